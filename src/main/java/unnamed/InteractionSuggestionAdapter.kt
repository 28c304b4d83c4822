/*
 * Binds suggestion entries into rows that show a title, content, an optional nested list drawn by
 * ComponentAdapter and an optional recommended-voice block. Clicking the voice block passes that
 * voice and its row position to listener. A full bind rewrites every view. A partial bind with a
 * "playing" or "idle" payload only starts or stops the voice animation, so playback state can
 * change without rebinding the whole row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.perception.InteractionSuggestionUIEntity
import com.valrera.petpal.core.entity.perception.RecommendVoiceUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVideoAnalyzeInteractionSuggestionBinding
import kotlin.Unit

class InteractionSuggestionAdapter(
    var items: List<InteractionSuggestionUIEntity>,
    private val source: String?,
    private val listener: (RecommendVoiceUIEntity, Int) -> Unit
) : RecyclerView.Adapter<InteractionSuggestionViewHolder>() {

    override fun onBindViewHolder(
        holder: InteractionSuggestionViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.binding.run {
            // The title falls back to theme, then to an empty string.
            tvInteractionSuggestionTitle.text = item.title ?: item.theme ?: ""

            tvInteractionSuggestionContent.text = item.content.orEmpty()

            val suggestionList = item.list
            // A null list and an empty list both hide the nested list.
            if (suggestionList?.isNotEmpty() == true) {
                rvInteractionSuggestionList.visibility = View.VISIBLE
                // Recycled holders keep their layout manager, so it is set only once per holder.
                // The adapter is replaced on every bind.
                if (rvInteractionSuggestionList.layoutManager == null) {
                    rvInteractionSuggestionList.layoutManager = LinearLayoutManager(holder.itemView.context)
                }
                rvInteractionSuggestionList.adapter =
                    ComponentAdapter(suggestionList)
            } else {
                rvInteractionSuggestionList.visibility = View.GONE
            }

            val recommendVoice = item.recommendVoice
            if (recommendVoice != null) {
                llRecommendVoice.visibility = View.VISIBLE
                // The description is hidden when it is null or blank.
                tvRecommendVoiceDesc.visibility =
                    if (!item.recommendVoiceDesc.isNullOrBlank()) View.VISIBLE else View.GONE
                tvRecommendVoiceDesc.text = item.recommendVoiceDesc ?: ""
                tvRecommendVoiceContent.text = recommendVoice.name.orEmpty()
                tvRecommendVoiceTips.text = recommendVoice.desc.orEmpty()
                // Set on every full bind so a recycled row does not keep the previous row's
                // animation.
                if (recommendVoice.isVoicePlaying) {
                    voiceIconRecommendVoice.startAnimation()
                } else {
                    voiceIconRecommendVoice.stopAnimation()
                }
                // The lambda captures the position at bind time, not the adapter position at the
                // moment of the click.
                llRecommendVoiceContent.setClickDebounce {
                    listener.invoke(recommendVoice, position)
                }
            } else {
                llRecommendVoice.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InteractionSuggestionViewHolder {
        val binding = ItemVideoAnalyzeInteractionSuggestionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // source and listener are also handed to the holder itself.
        return InteractionSuggestionViewHolder(binding, source, listener)
    }

    override fun onBindViewHolder(
        holder: InteractionSuggestionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = holder.binding

        if (payloads.isNotEmpty()) {
            // Only the first payload is read. Any other value falls through to super, which in
            // RecyclerView performs a full bind.
            when (payloads.firstOrNull()?.toString()) {
                "playing" -> binding.voiceIconRecommendVoice.startAnimation()
                "idle" -> binding.voiceIconRecommendVoice.stopAnimation()
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
