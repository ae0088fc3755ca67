// Stand-in for the file-transfer library's TransferableType (com.valtaza.file.transfer.core).
package com.valtaza.file.transfer.core;

/**
 * Kind of a transferable item: a file or a group of contacts.
 */
public enum TransferableType {
    FILE,
    CONTACT
}
