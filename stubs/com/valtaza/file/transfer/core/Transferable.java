// Stand-in for the file-transfer library's Transferable (com.valtaza.file.transfer.core).
package com.valtaza.file.transfer.core;

/**
 * One item that the send manager sends and the receive manager hands back.
 */
public interface Transferable {
    TransferableType getTransferType();
}
