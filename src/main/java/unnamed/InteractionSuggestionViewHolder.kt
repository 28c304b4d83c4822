package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.perception.RecommendVoiceUIEntity
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVideoAnalyzeInteractionSuggestionBinding

/**
 * One interaction-suggestion row of a video analysis result; keeps the binding (the adapter binds it) and what the
 * adapter creates it with: the source tag and the recommended-voice click listener (voice, position).
 */
class InteractionSuggestionViewHolder(
    val binding: ItemVideoAnalyzeInteractionSuggestionBinding,
    val source: String?,
    val listener: (RecommendVoiceUIEntity, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
