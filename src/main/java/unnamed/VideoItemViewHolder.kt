package unnamed

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.delay

import com.valrera.petpal.core.domain.video.IVideoPlayer
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget

class VideoItemViewHolder(
    val videoWidget: VidVideoItemWidget,
    val player: IVideoPlayer,
    val listener: (String) -> Any?
) : ViewHolder(videoWidget) {
    var playingUrl: String? = null
    var feedItem: FeedItemV2UiEntity? = null
    var videoReady: Boolean = false
    /**
     * The player is tied to this widget's texture view once, looping, for the holder's whole life.
     */
    init {
        player.bindTextureView(videoWidget.textureView)
        player.setLooping(true)
        // The player reports prepared, completion, error and progress (it has no state or
        // buffering callback): the center image hides once prepared and shows again on an error.
        player.setupListeners(
            onPrepared = {
                videoReady = true
                videoWidget.setCenterImageVisible(false)
            },
            onCompletion = {

            },
            onError = { _, _ ->
                videoReady = false
                // 错误时显示 center_image
                 videoWidget.setCenterImageVisible(true)
            },
            onProgress = { currentPos, totalDuration ->
                videoWidget.updateProgressFromPosition(currentPos, totalDuration)
            }
        )

        videoWidget.setOnSeekBarSeekListener { progressValue ->
            val targetMs = progressValue.toLong()
            player.seekToMs(targetMs)
        }

        videoWidget.setOnVideoClickListener {
            if (player.isPlaying()) player.pause() else player.resume()
        }
    }


    /** The holder's player (the list pauses and releases it). */
    val mediaPlayer: IVideoPlayer
        get() = player

    /** Makes post the item this page plays; the strategy has already bound its views. */
    fun onBindViewData(position: Int, post: FeedItemV2UiEntity) {
        feedItem = post
    }

    /** The page became the current one: start, resume or switch playback for the bound item. */
    suspend fun onMediaPlayerResumed() {
        autoPlay()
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
                videoWidget.seekBarCurrentPosition = 0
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
