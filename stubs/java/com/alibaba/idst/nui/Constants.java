// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui; not served by Maven Central).
// Only the enum values this app reads.
package com.alibaba.idst.nui;

public final class Constants {
    private Constants() {
    }

    public enum LogLevel { LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE }

    public enum NuiEvent {
        EVENT_VAD_START, EVENT_VAD_END, EVENT_ASR_STARTED, EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT,
        EVENT_ASR_ERROR, EVENT_MIC_ERROR, EVENT_FILE_TRANS_RESULT
    }

    public enum AudioState { STATE_OPEN, STATE_PAUSE, STATE_CLOSE }

    public enum VadMode { TYPE_P2T, TYPE_VAD, TYPE_KWS }

    public enum NuiVprEvent { VPR_START, VPR_END }
}
