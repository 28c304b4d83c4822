// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; its artifacts are no longer served by Maven Central).
package com.arthenica.ffmpegkit;

public enum SessionState { CREATED, RUNNING, FAILED, COMPLETED }
