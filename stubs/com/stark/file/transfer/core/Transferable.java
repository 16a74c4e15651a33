// Working replacement of the maker's file-transfer library (com.stark.file.transfer), not served:
// one item that the sender serves and the receiver gets.
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
