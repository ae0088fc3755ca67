// Stand-in for the file-transfer library's FileInfo (com.valtaza.file.transfer.core).
package com.valtaza.file.transfer.core;

import stark.common.basic.constant.FileType;

/**
 * A file to send or a file received. On the sending side uriStr is a content:// or file:// uri or
 * a plain path; on the receiving side it is the file:// uri of the landed file.
 */
public class FileInfo implements Transferable {
    private String fileName;
    private String uriStr;
    private FileType fileType;
    private long size;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
