// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload; not served by Maven Central).
// There is no VOD service here: start() copies each queued file into the app's files/vod_uploads
// folder and answers a video id (the copy's name) and the copy's file URI as imageUrl.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VODUploadClientImpl {
    private final File folder;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private volatile boolean released;

    public VODUploadClientImpl(Context context) {
        folder = new File(context.getFilesDir(), "vod_uploads");
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    public void resumeWithAuth(String uploadAuth) {
    }

    public void release() {
        released = true;
    }

    public void start() {
        final VODUploadCallback cb = callback;
        final List<UploadFileInfo> queue = new ArrayList<>(files);
        files.clear();
        new Thread(() -> {
            for (UploadFileInfo info : queue) {
                if (released || cb == null) {
                    return;
                }
                cb.onUploadStarted(info);
                File source = new File(info.getFilePath());
                if (!source.isFile()) {
                    cb.onUploadFailed(info, "FileNotExist", "file not found: " + info.getFilePath());
                    continue;
                }
                String name = source.getName();
                int dot = name.lastIndexOf('.');
                String videoId = UUID.randomUUID().toString().replace("-", "");
                File target = new File(folder, dot > 0 ? videoId + name.substring(dot) : videoId);
                try {
                    copy(source, target, info, cb);
                } catch (IOException e) {
                    cb.onUploadFailed(info, "UploadFailed", String.valueOf(e.getMessage()));
                    continue;
                }
                cb.onUploadSucceed(info, new VodUploadResult(videoId, Uri.fromFile(target).toString()));
            }
        }, "vod-upload").start();
    }

    private static void copy(File source, File target, UploadFileInfo info, VODUploadCallback cb) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                cb.onUploadProgress(info, done, total);
            }
        }
    }
}
