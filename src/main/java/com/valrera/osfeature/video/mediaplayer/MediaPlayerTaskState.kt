package com.valrera.osfeature.video.mediaplayer

/**
 * State of one media player task (MediaPlayerTask), in the order a task passes through them;
 * ERROR can follow any of them.
 */
enum class MediaPlayerTaskState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOPPED,
    COMPLETED,
    ERROR,
}
