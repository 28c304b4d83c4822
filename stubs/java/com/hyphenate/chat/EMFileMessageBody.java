// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/** A body with a file: the local copy's path and, once "uploaded", the same path as remote URL. */
public class EMFileMessageBody extends EMMessageBody {
    private String fileName;
    private String localUrl;
    private String remoteUrl;
    private long fileSize;

    public EMFileMessageBody(String localUrl) {
        setLocalUrl(localUrl);
    }

    public EMFileMessageBody(Uri localUri) {
        this(localUri == null ? null : ("file".equals(localUri.getScheme()) ? localUri.getPath() : localUri.toString()));
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public Uri getLocalUri() {
        return localUrl == null ? null : (localUrl.contains("://") ? Uri.parse(localUrl) : Uri.fromFile(new File(localUrl)));
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
        if (localUrl != null && !localUrl.contains("://")) {
            File f = new File(localUrl);
            fileName = f.getName();
            fileSize = f.length();
        }
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileLength(long length) {
        fileSize = length;
    }
}
