package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.perception.ComponentUIEntity
import com.valrera.petpal.core.entity.perception.MonologueOtherUIEntity
import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultGridListSubBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultInducementListSubBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultListSubBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.WidgetVideoAnalyzeResultMonologueListSubBinding

/**
 * The sub-lists of a video-analysis result card (VideoAnalyzeResultViewHolder), one row layout per section;
 * `kind` is the section number the result holder passes (the tree's merged component-list adapter used the
 * same numbers):
 * - [KIND_BASIS] (2): basis rows, ComponentUIEntity, widget_video_analyze_result_list_sub (VideoAnalyzeSubViewHolder);
 * - [KIND_CAUSE_GRID] (3): cause grid cells, ComponentUIEntity, widget_video_analyze_result_grid_list_sub;
 * - [KIND_INDUCEMENT] (4): inducement rows, ComponentUIEntity, widget_video_analyze_result_inducement_list_sub
 *   (VideoAnalyzeResultInducementViewHolder);
 * - [KIND_MONOLOGUE_OTHER] (5): the monologue's other lines, MonologueOtherUIEntity,
 *   widget_video_analyze_result_monologue_list_sub.
 * (The nurse / interaction suggestion pages use ComponentAdapter.)
 */
class VideoAnalyzeSectionAdapter(
    private val items: List<Any>,
    private val kind: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val KIND_BASIS = 2
        const val KIND_CAUSE_GRID = 3
        const val KIND_INDUCEMENT = 4
        const val KIND_MONOLOGUE_OTHER = 5
    }

    private class GridHolder(val binding: WidgetVideoAnalyzeResultGridListSubBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class MonologueOtherHolder(val binding: WidgetVideoAnalyzeResultMonologueListSubBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = kind

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            KIND_BASIS -> VideoAnalyzeSubViewHolder(WidgetVideoAnalyzeResultListSubBinding.inflate(inflater, parent, false))
            KIND_CAUSE_GRID -> GridHolder(WidgetVideoAnalyzeResultGridListSubBinding.inflate(inflater, parent, false))
            KIND_INDUCEMENT -> VideoAnalyzeResultInducementViewHolder(
                WidgetVideoAnalyzeResultInducementListSubBinding.inflate(inflater, parent, false)
            )
            KIND_MONOLOGUE_OTHER -> MonologueOtherHolder(
                WidgetVideoAnalyzeResultMonologueListSubBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown result section: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is VideoAnalyzeSubViewHolder -> holder.bind(item as ComponentUIEntity)
            is GridHolder -> {
                val component = item as ComponentUIEntity
                holder.binding.tvGridListSubTitle.text = component.title.orEmpty()
                holder.binding.tvGridListSubContent.text = component.content.orEmpty()
                loadIcon(holder.binding.ivGridListSubTitleIcon, component.icon)
            }
            is VideoAnalyzeResultInducementViewHolder -> {
                val component = item as ComponentUIEntity
                holder.binding.tvInducementListSubTitle.text = component.title.orEmpty()
                holder.binding.tvInducementListSubContent.text = component.content.orEmpty()
                loadIcon(holder.binding.ivInducementListSubIcon, component.icon)
            }
            is MonologueOtherHolder -> {
                val other = item as MonologueOtherUIEntity
                holder.binding.tvMonologueListSubTitle.text = other.title.orEmpty()
                holder.binding.tvMonologueListSubContent.text = other.content.orEmpty()
                // No tag, no tag view (a recycled row must not keep the previous row's tag).
                holder.binding.tvMonologueListSubTag.text = other.tag.orEmpty()
                holder.binding.tvMonologueListSubTag.visibility =
                    if (other.tag.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /** A null or blank icon clears the image, as VideoAnalyzeSubViewHolder does. */
    private fun loadIcon(view: ImageView, icon: String?) {
        if (icon.isNullOrBlank()) {
            Glide.with(view.context).clear(view)
            view.setImageDrawable(null)
        } else {
            Glide.with(view.context).load(icon).into(view)
        }
    }
}
