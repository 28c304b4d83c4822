package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.perception.ComponentUIEntity
import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultListSubBinding

/**
 * The component list inside a video analysis result (its result sections, interaction suggestions and nurse
 * suggestion pages): one icon + content row per ComponentUIEntity, bound by the tree's VideoAnalyzeSubViewHolder (the
 * result's sub-list row, on widget_video_analyze_result_list_sub).
 */
class ComponentAdapter(
    private val list: List<ComponentUIEntity>,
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
