// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// contacts sent as data.
package com.stark.file.transfer.core;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo implements Transferable {
    private final List<ContactInfo> contactInfoList;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        this.contactInfoList = contactInfoList;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }

    public List<ContactInfo> getContactInfoList() {
        return contactInfoList;
    }
}
