package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity
import com.valrera.petpal.core.entity.pet.PetMedicalHistorySecondItemNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPetMedicalHistorySecondBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVideoAnalyzeNurseSuggestionBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import java.io.Serializable
import com.luck.picture.lib.R as PictureR
import kotlin.Unit

/**
 * Types 1 and 2 of CompositeRecyclerAdapter, moved here as they were: PictureSelector's album-folder adapter
 * (PictureAlbumAdapter: folder rows with first image, name/count and select tag, the selected bucket highlighted) and
 * its preview pager adapter (PicturePreviewAdapter: image/video/audio preview holders kept per position, told when
 * attached/detached, released together), which a merging tool had put into that class. They use the library's
 * holders, layouts and config (BaseMediaViewHolder, PictureSelectorConfig, PreviewCallback, ...); nothing of the app
 * builds an adapter of type 1 or 2 (only the library's own preview code, copied elsewhere in the tree, reads
 * getHolder), and the served PictureSelector library has these adapters itself. This file stays out of the build.
 */
internal class CompositeRecyclerAdapterLibraryCopies : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @JvmField val type: Int
    @JvmField var source: Any? = null
    @JvmField var items: Serializable? = null
    @JvmField var selection: Any? = null

    /**
     * Album folders - type 1, media preview - type 2
     */
    constructor(
        viewModel: PictureSelectorConfig?,
        adapterMode: Int
    ) : super() {
        this.type = adapterMode
        // For type 2, selection maps positions to bound holders and source stays null. For type 1,
        // items must be assigned before the list is shown, because getItemCount casts it as
        // non-null.
        if (adapterMode == 2) {
            this.selection = LinkedHashMap<Int, BaseMediaViewHolder>()
        } else {
            this.source = viewModel
        }
    }


    /**
     * Only for type 2. Other types keep a different object in selection, so this cast throws.
     */
    fun releaseAll() {
        (selection as LinkedHashMap<Int, BaseMediaViewHolder>)
            .forEach { it.value?.release() }
    }

    /**
     * When items is null this returns a new empty list that is never stored, so changes to it are
     * not seen by the adapter.
     */
    fun getItems(): ArrayList<*> {
        return items as ArrayList<*>? ?: arrayListOf<Any>()
    }

    /**
     * Null until some holder has been bound at pos. Old keys are never removed, so a recycled
     * holder can appear under several positions.
     */
    fun getHolder(pos: Int): BaseMediaViewHolder? {
        return (selection as LinkedHashMap<Int, BaseMediaViewHolder>)[pos]
    }

    override fun getItemCount(): Int {
        return when (type) {
            1 -> (items as ArrayList<*>).size
            // Only type 2 allows null items, which gives zero rows.
            else -> (items as ArrayList<*>?)?.size ?: 0
        }
    }

    /**
     * Only type 2 has several view types: 2 for video, 3 for audio, 1 otherwise. All other types
     * return the default.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            2 -> (items as ArrayList<LocalMedia>)[position].run {
                when {
                    AppUtils2.isVideoMime(mimeType) -> 2
                    AppUtils2.isAudioMime(mimeType) -> 3
                    else -> 1
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (type) {
            1 -> {
                (holder as AlbumFolderViewHolder).run {
                    val viewModel = (source as PictureSelectorConfig)
                    val folder = (items as ArrayList<LocalMediaFolder>)[pos]
                    val folderName = folder.folderName
                    val imageNum = folder.folderTotalNum
                    val folderFirstUrl = folder.firstImagePath
                    // Select state
                    selectTag.visibility = if (folder.isSelectTag) View.VISIBLE else View.INVISIBLE
                    // Highlight the currently selected folder
                    itemView.isSelected =
                        viewModel.selectedFolder?.run { bucketId == folder.bucketId } ?: false
                    // Image loading
                    if (AppUtils2.isAudioMime(folder.firstMimeType)) {
                        // Audio folders have no image to load, so a fixed placeholder is shown
                        // instead.
                        firstImage.setImageResource(PictureR.drawable.ps_audio_placeholder)
                    } else {
                        viewModel.imageLoader?.load(itemView.context, folderFirstUrl, firstImage)
                    }
                    // Folder name and count
                    itemView.context.run {
                        folderNameView.text = getString(PictureR.string.ps_camera_roll_num, folderName, imageNum)
                    }
                    // The listener captures pos at bind time, so a rebind is needed after rows
                    // move.
                    itemView.setOnClickListener(ClickActionListener(this@CompositeRecyclerAdapterLibraryCopies, pos, folder, 2))
                }
            }

            2 -> {
                (holder as BaseMediaViewHolder).run {
                    // Set again on every bind so that recycled holders drop a stale callback.
                    callback = (source as PreviewCallback?)
                    val media =
                        if (pos <= (items as ArrayList<LocalMedia>).size) (items as ArrayList<LocalMedia>)[pos] else null
                    (selection as LinkedHashMap<Int, BaseMediaViewHolder>)[pos] = this
                    bind(media, pos)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapterMode: Int): RecyclerView.ViewHolder {
        return when (type) {
            1 -> AlbumFolderViewHolder(
                LayoutInflater.from(parent.context).inflate(PictureR.layout.ps_album_folder_item, parent, false)
            ).apply {
                this.firstImage = itemView.findViewById(PictureR.id.first_image)
                this.folderNameView = itemView.findViewById(PictureR.id.tv_folder_name)
                this.selectTag = itemView.findViewById(PictureR.id.tv_select_tag)
                (source as PictureSelectorConfig).imageEngine
            }

            2 -> when (adapterMode) {
                2 -> {
                    BaseMediaViewHolder.create(parent, adapterMode, PictureR.layout.ps_preview_video)
                }

                3 -> {
                    BaseMediaViewHolder.create(parent, adapterMode, PictureR.layout.ps_preview_audio)
                }

                else -> {
                    BaseMediaViewHolder.create(parent, adapterMode, PictureR.layout.ps_preview_image)
                }
            }

            else -> error("type 1 or 2 only")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (type) {
            // Type 2 holders are told after super when they become attached or detached.
            2 -> {
                val baseViewHolder = holder as BaseMediaViewHolder
                super.onViewAttachedToWindow(baseViewHolder)
                baseViewHolder.onAttached()
            }

            else -> {
                super.onViewAttachedToWindow(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (type) {
            2 -> {
                val baseViewHolder = holder as BaseMediaViewHolder
                super.onViewDetachedFromWindow(baseViewHolder)
                baseViewHolder.onDetached()
            }

            else -> {
                super.onViewDetachedFromWindow(holder)
            }
        }
    }
}
