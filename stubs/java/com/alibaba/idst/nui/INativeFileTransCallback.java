// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui; not served by Maven Central).
package com.alibaba.idst.nui;

public interface INativeFileTransCallback {
    void onFileTransEventCallback(Constants.NuiEvent event, int resultCode, int finish, AsrResult asrResult, String taskId);

    void onFileTransLogTrackCallback(Constants.LogLevel level, String log);
}
