// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// what a transferable is.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
