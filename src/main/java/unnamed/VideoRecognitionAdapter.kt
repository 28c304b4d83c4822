/*
 * Shows one video-analysis exchange as a multi-row list, choosing a row kind (loading, uploaded
 * video, waveform, result or error) for each PetVideoRecognitionResponseUIEntity from its type
 * string or, failing that, from which of its sections is non-null. onCreateViewHolder inflates the
 * matching binding and gives each holder only the callbacks that row fires. The two-argument
 * onBindViewHolder fills a row completely. The payload overload handles partial updates: result
 * rows pass "recommend_voice_*" strings on to their nested InteractionSuggestionAdapter, and
 * waveform rows change progress or the play icon without a full rebind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeAnalysisResultBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeVideoBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoAnalyzeWaveformBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoErrorBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationVideoLoadingBinding
import kotlin.Unit

/**
 * The video-analysis list of the vocalization screens (VocalizationVideoFragment, VocalizationFragment). The six
 * callbacks are the hosts' view-model listeners, in the hosts' order; the holders call them with the item's id (the
 * video callback with the video's URL).
 */
class VideoRecognitionAdapter(
    /** (itemId, audioUrl): an interaction suggestion's recommended voice (result card). */
    private val recommendAudioListener: (itemId: String, audioUrl: String) -> Unit,
    /** (itemId, playUrl): the voice of the video-analysis (waveform) row. */
    private val waveformAudioListener: (itemId: String, playUrl: String) -> Unit,
    /** (videoUrl): the uploaded video (and the result's monologue video picture); the hosts open it in the preview. */
    private val videoListener: (videoUrl: String) -> Unit,
    /** (itemId): analysis-result feedback. */
    private val analysisResultFeedbackListener: (itemId: String) -> Unit,
    /** (itemId): share of the result. */
    private val shareListener: (itemId: String) -> Unit,
    /** (itemId, suggestion): nurse suggestion handed to the agent. */
    private val nurseToAgentListener: (itemId: String, suggestion: NurseSuggestionUIEntity) -> Unit,
) : BaseListAdapter<PetVideoRecognitionResponseUIEntity, RecyclerView.ViewHolder>(
    // Kind 23 = this entity: same id; playback changes come as "recommend_voice_*" / "waveform_*" payloads.
    ListItemDiffCallback<PetVideoRecognitionResponseUIEntity>(23)
) {

    // 使用常量定义视图类型
    companion object {
        /**
         * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they
         * must stay distinct, and a new id without a branch there makes creation throw
         * IllegalArgumentException.
         */
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_USER_UPLOAD = 1
        private const val VIEW_TYPE_VIDEO_ANALYZE = 2
        private const val VIEW_TYPE_RESULT = 3
        private const val VIEW_TYPE_ERROR = 4
    }

    /**
     * An explicit known type string wins over the sections, so type "result" with a non-null
     * loading still gives VIEW_TYPE_RESULT; only null or unrecognised types fall through to the
     * section checks.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.type) {
            "loading" -> VIEW_TYPE_LOADING
            "userUpload" -> VIEW_TYPE_USER_UPLOAD
            "videoAnalyse" -> VIEW_TYPE_VIDEO_ANALYZE
            "result" -> VIEW_TYPE_RESULT
            "error" -> VIEW_TYPE_ERROR
            else -> when {
                // When several sections are set, the order decides: loading beats videoAnalyse,
                // then result, error, and userUpload last; an item with no section at all shows as
                // a loading row.
                item.loading != null -> VIEW_TYPE_LOADING
                item.videoAnalyse != null -> VIEW_TYPE_VIDEO_ANALYZE
                item.result != null -> VIEW_TYPE_RESULT
                item.error != null -> VIEW_TYPE_ERROR
                item.userUpload != null -> VIEW_TYPE_USER_UPLOAD
                else -> VIEW_TYPE_LOADING
            }
        }
    }

    /**
     * Partial-update bind, reached when the list is updated with change payloads.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a normal full bind, so the work goes to the base class; holder
        // types other than result and waveform also go there below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // The item is read from the current list so nested updates use the latest result and
        // waveform data.
        val item = getItem(position)
        when (holder) {
            is VideoAnalyzeResultViewHolder -> {
                //播放互动建议的多个录音按钮
                payloads.forEach { payload ->
                    if (payload is List<*>) {
                        // Only payloads that are lists are read here; any other payload object is
                        // ignored for a result row.
                        payload.forEach { subPayload ->
                            when {
                                // The suggestion index follows the last underscore:
                                // "recommend_voice_playing_2" gives itemPosition 2 and isPlaying
                                // true, while a suffix that isn't a number gives null and the
                                // entry is skipped.
                                subPayload.toString().startsWith("recommend_voice_playing_") || subPayload.toString().startsWith("recommend_voice_idle_") -> {
                                    val itemPosition = subPayload.toString().substringAfterLast("_").toIntOrNull()
                                    val isPlaying = subPayload.toString().startsWith("recommend_voice_playing_")
                                    // The nested adapter gets the current suggestion list before
                                    // the single-item notify, so the changed row binds fresh data;
                                    // if result or interactionSuggestion is null, the let returns
                                    // early and nothing is notified.
                                    if (itemPosition != null) {
                                        (holder.binding.viewPagerVideoAnalyzeResult.adapter as? InteractionSuggestionAdapter)?.let { interactionAdapter ->
                                            //更新互动建议数据
                                             interactionAdapter.items = item.result?.interactionSuggestion?: return@let
                                            // 只更新特定项目的播放状态
                                            interactionAdapter.notifyItemChanged(itemPosition, if(isPlaying) "playing" else "idle")
                                        }

                                    }
                                }

                                else -> {
                                    // Any other sub-payload rebinds the whole result card, once
                                    // for each such entry in the list.
                                    holder.bindResult(item)
                                }
                            }
                        }
                    }
                }

            }

            is WaveformViewHolder -> {
                // Records whether any known waveform payload was handled; if none was, the row
                // gets a full bind after the loop.
                var hasSpecificPayload = false
                //播放录音
                payloads.forEach { payload ->
                    if (payload is List<*>) {
                        payload.forEach { subPayload ->
                            when (subPayload.toString()) {
                                "waveform_progress" -> {
                                    hasSpecificPayload = true
                                    //更新波形图的进度
                                    val progress = item.videoAnalyse?.waveformProgress ?: 0f
                                    // A missing videoAnalyse section resets the waveform progress
                                    // to 0.
                                    holder.binding.soundsWave.setProgress(progress)
                                }

                                "waveform_playing", "waveform_idle" -> {
                                    hasSpecificPayload = true
                                    // The icon shows the stop drawable while playing and the play
                                    // drawable when idle.
                                    val isPlaying = subPayload.toString() == "waveform_playing"
                                    holder.binding.ivSoundsPlay.let { imageView ->
                                        if (isPlaying) {
                                            imageView.setImageResource(R.drawable.style322_vocalization_ic_sounds_stop)
                                        } else {
                                            imageView.setImageResource(R.drawable.style218_ic_sounds_play)
                                        }
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                    }
                }
                // Unknown sub-payloads, or payloads that aren't lists, make this fallback full
                // bind run.
                if (!hasSpecificPayload) {
                    holder.bind(item)
                }
            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The view type comes from getItemViewType; the upload and result rows both get videoListener,
     * and each other callback goes to a single row kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding = ItemVocalizationVideoLoadingBinding.inflate(inflater, parent, false)
                VideoLoadingViewHolder(binding)
            }

            VIEW_TYPE_USER_UPLOAD -> {
                val binding = ItemVocalizationVideoAnalyzeVideoBinding.inflate(inflater, parent, false)
                VideoAnalyzeViewHolder(binding, videoListener)
            }

            VIEW_TYPE_VIDEO_ANALYZE -> {
                val binding = ItemVocalizationVideoAnalyzeWaveformBinding.inflate(inflater, parent, false)
                WaveformViewHolder(binding, waveformAudioListener)
            }

            VIEW_TYPE_RESULT -> {
                val binding = ItemVocalizationVideoAnalyzeAnalysisResultBinding.inflate(inflater, parent, false)
                VideoAnalyzeResultViewHolder(
                    binding,
                    recommendAudioListener,
                    analysisResultFeedbackListener,
                    shareListener,
                    nurseToAgentListener,
                    videoListener,
                )
            }

            VIEW_TYPE_ERROR -> {
                val binding = ItemVocalizationVideoErrorBinding.inflate(inflater, parent, false)
                VocalizationVideoErrorViewHolder(binding)
            }

            else -> {
                // 未识别的 viewType
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    /**
     * Full bind of each row kind; loading, upload and error rows are filled here directly, while
     * waveform and result rows use their holders' own bind methods.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is VideoLoadingViewHolder -> {
                // 绑定加载状态
                val loadingText = item.loading?.loadingText ?: "处理中..."
                // When loading or its loadingText is null, a fixed default text is shown instead.
                holder.binding.tvVideoAnalyzeLoadingText.text = loadingText
            }

            is VideoAnalyzeViewHolder -> {
                with(holder.binding) {
                    val coverUrl = item.userUpload?.videoCover
                    // A missing or blank cover clears the image, so a recycled row does not keep
                    // the previous item's cover.
                    if (!coverUrl.isNullOrBlank()) {
                        Glide.with(holder.itemView.context)
                            .load(coverUrl)
                            .centerCrop()
                            .into(sivVideoPhoto)
                    } else {
                        sivVideoPhoto.setImageDrawable(null)
                    }
                    // The click handler is set again on every bind so it captures this bind's item
                    // and not one from an earlier use of the recycled row.
                    holder.itemView.setClickDebounce { _ ->
                        holder.onVideoClick(item)
                    }
                }
            }

            is WaveformViewHolder -> holder.bind(item)
            is VideoAnalyzeResultViewHolder -> holder.bindResult(item)
            is VocalizationVideoErrorViewHolder -> {
                with(holder.binding) {
                    val errorMessage = item.error?.message
                    // A missing or blank error message falls back to a fixed default text.
                    if (!errorMessage.isNullOrBlank()) {
                        tvErrorMessage.text = errorMessage
                    } else {
                        tvErrorMessage.text = "网络异常，请稍后再试"
                    }
                    val errorType = item.error?.type
                    // Only "businessError" gets the request-error icon; "systemError", any other
                    // type and a null type all show the network-error icon.
                    if (errorType == "systemError") {
                        ivError.setImageResource(R.drawable.style216_ic_error_net)
                    } else if (errorType == "businessError") {
                        ivError.setImageResource(R.drawable.style323_vocalization_ic_error_request)
                    } else {
                        ivError.setImageResource(R.drawable.style216_ic_error_net)
                    }
                }
            }
        }
    }
}
