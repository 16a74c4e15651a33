/*
 * Joins a received contact list into one bracketed, comma-separated string.
 */
package util;

import com.stark.file.transfer.core.TfContactInfo;

import stark.common.basic.bean.ContactInfo;

/**
 * Received contacts as text for the log: "name:phone" pairs.
 */
public class ContactInfoFormatter {
    public static String format(TfContactInfo info) {
        StringBuilder sb = new StringBuilder("[");
        for (ContactInfo c : info.getContactInfoList()) {
            // A length over 1 means an entry is already in, so two contacts give "[a:1, b:2]" and
            // none gives "[]".
            if (sb.length() > 1) sb.append(", ");
            sb.append(c.getName()).append(':').append(c.getPhone());
        }
        return sb.append(']').toString();
    }
}
