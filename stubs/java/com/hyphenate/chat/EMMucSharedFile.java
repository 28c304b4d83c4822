// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

public class EMMucSharedFile {
    private final String fileId;
    private final String fileName;
    private final String fileOwner;
    private final long fileSize;

    public EMMucSharedFile(String fileId, String fileName, String fileOwner, long fileSize) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileOwner = fileOwner;
        this.fileSize = fileSize;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }
}
