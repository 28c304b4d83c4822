package unnamed

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.delay

import com.valrera.petpal.core.domain.video.IVideoPlayer
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget

class VideoItemViewHolder(
    val videoWidget: VidVideoItemWidget,
    val player: IVideoPlayer,
    val listener: ActionCallback
) : ViewHolder(videoWidget) {
    var playingUrl: String? = null
    var feedItem: FeedItemV2UiEntity? = null
    var videoReady: Boolean = false
    /**
     * The player is tied to this widget's texture view once, looping, for the holder's whole life.
     */
    init {
        player.bindTextureView(videoWidget.getTextureView())
        player.setLooping(true)
        player.setupListeners(
            onPrepared = { _ ->
                videoReady = true
            },
            onCompleted = { mediaPlayer ->

            },
            onStateChanged = { _, _, _, _, state ->
                when (state) {
                    // The center image hides once the player is prepared. The error callback shows
                    // it again and resets videoReady.
                    VideoPlayerState.PREPARED -> videoWidget.setCenterImageVisible(false)
                }
            },
            onError = { _, _, _ ->
                videoReady = false
                // 错误时显示 center_image
                 videoWidget.setCenterImageVisible(true)
            },
            onBufferingUpdate = { _, percent ->
                Logger.info("VideoAdapter", "ViewHolder:onBufferingUpdate:${percent}")
                videoWidget.updateBufferedProgress(percent)
            }
        )

        videoWidget.setOnSeekBarSeekListener { progressValue, totalDuration ->
            val targetMs = progressValue.toLong()
            player.seekTo(targetMs)
        }

        videoWidget.setOnVideoClickListener {
            if (player.isPlaying()) player.pause() else player.resume()
        }
    }


    /**
     * Compares the feed item's URL with the last URL started, then picks first start, same video,
     * or switch.
     */
    suspend fun autoPlay() {
        val nextUrl = feedItem?.videoInfo?.videoUrl

        when (val currentUrl = playingUrl) {
            null -> {
                //第一次进入
                videoReady = false
                // A null or blank URL starts nothing and leaves playingUrl null.
                if (nextUrl.isNullOrBlank().not()) {
                    val startResult = player.playUrl(nextUrl!!)
                    if (startResult.isSuccess == true) {
                        // 启动成功后隐藏 center_image
                        videoWidget.setCenterImageVisible(false)
                        playingUrl = nextUrl
                    } else {
                        // 启动失败保持显示 center_image
                        videoWidget.setCenterImageVisible(true)
                    }
                }
            }

            // Reached only when playingUrl is set and equals nextUrl, so nextUrl is non-null here.
            nextUrl -> {
                // Same URL - check if resume or restart
                val resumeMs = player.obtainCurrentPositionMs() ?: 0L
                // 同一视频 -  继续播放
                if (resumeMs > 1) {
                    player.resume()
                } else {
                    // 同一视频 -  重新播放
                    val startResult = player.playUrl(nextUrl!!)
                    if (startResult.isSuccess == true) {
                        videoWidget.setCenterImageVisible(false)
                    } else {
                        videoWidget.setCenterImageVisible(true)
                    }
                }
            }

            else -> {
                // 不是同一个视频
                player.stop()
                player.clearFrame()  // Clear old video's first frame
                // The old video is stopped and its frame cleared before the widget is reset, so
                // its picture does not linger on the new item.
                delay(100L)  // short pause after stopping the previous video

                videoWidget.setCenterImageVisible(false)
                videoWidget.updateProgressFromPosition(0L, 0L)
                videoWidget.setSeekBarCurrentPosition(0)
                videoReady = false
                if (nextUrl.isNullOrBlank().not()) {
                    val startResult = player.playUrl(nextUrl!!)
                    if (startResult.isSuccess == true) {
                        videoWidget.setCenterImageVisible(false)
                        playingUrl = nextUrl
                    } else {
                        videoWidget.setCenterImageVisible(true)
                    }
                } else {
                    // With no new URL, playingUrl is cleared so the next call takes the
                    // first-start branch.
                    playingUrl = null
                }
            }
        }
    }

}
