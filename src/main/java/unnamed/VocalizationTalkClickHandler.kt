/*
 * Decides what tapping a voice talk item does. Kind 0 makes only items whose network status is
 * NETWORK_ERROR or OSS_UPLOAD_FAILED clickable, sends the tap to onRetryClick, and reports the
 * click as handled. Every other kind defers to the base handler.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkNetworkStatusType
import com.valrera.petpal.os.fast.setClickDebounce

//发送失败—重试
class VocalizationTalkClickHandler(
    adapter: VocalizationTalkStrategyConfig,
    private val kind: Int,
) : VocalizationTalkBaseClickHandler(adapter) {
    override fun handleClick(
        currentList: VocalizationTalkItemUiEntity,
        holder: RecyclerView.ViewHolder,
        listeners: VocalizationTalkClickCallbacks
    ): Boolean {
        when (kind) {
            0 -> {
                // The status is read when this runs, so a later status change takes effect only
                // when this method is called again.
                when (currentList.networkStatusType) {
                    VocalizationTalkNetworkStatusType.NETWORK_ERROR,
                    VocalizationTalkNetworkStatusType.OSS_UPLOAD_FAILED
                        -> {
                        holder.itemView.setClickDebounce {
                            listeners.onRetryClick(currentList)
                        }
                    }

                    else -> {
                        // Clearing matters because RecyclerView reuses view holders: a retry
                        // listener left from an earlier failed item would otherwise fire for this
                        // one.
                        holder.itemView.setOnClickListener(null)
                    }
                }
                return true //已处理
            }

            else -> {
                return super.handleClick(
                    currentList,
                    holder,
                    listeners
                )
            }
        }
    }

}
