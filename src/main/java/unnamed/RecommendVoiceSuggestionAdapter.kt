package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.perception.ComponentUIEntity
import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultListSubBinding

/**
 * The item list inside one nurse suggestion page of a video analysis result: one icon + content row per
 * component, bound by the tree's VideoAnalyzeSubViewHolder (the video-analysis result's sub-list row).
 * [mode] is the list style the caller asks for; the nurse page passes 1, the only style this tree has a row for.
 */
class RecommendVoiceSuggestionAdapter(
    private val list: List<ComponentUIEntity>,
    private val mode: Int,
) : RecyclerView.Adapter<VideoAnalyzeSubViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoAnalyzeSubViewHolder =
        VideoAnalyzeSubViewHolder(
            WidgetVideoAnalyzeResultListSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: VideoAnalyzeSubViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
