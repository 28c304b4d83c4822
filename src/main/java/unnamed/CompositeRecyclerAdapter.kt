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
 * One adapter for four lists picked by type. The three untyped fields hold different objects for
 * each type, so every access casts them according to type.
 */
class CompositeRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction. The second constructor copies adapterMode, so any value other than 0,
     * 1 or 2 takes the else branches meant for type 3.
     */
    @JvmField val type: Int
    @JvmField var source: Any? = null
    @JvmField var items: Serializable? = null
    @JvmField var selection: Any? = null

    /**
     * Medical history list - type 0
     */
    constructor(itemClickListener: MedicalHistoryChooseHandler) : super() {
        // For type 0, source is the click handler, items the entity list and selection the set of
        // selected ids.
        this.type = 0
        this.source = itemClickListener
        this.items = arrayListOf<PetMedicalHistorySecondItemNetEntity>()
        this.selection = LinkedHashSet<String>()
    }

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
     * Nurse suggestions - type 3
     */
    constructor(
        list: List<NurseSuggestionUIEntity>,
        text: String?,
        onAction: ((Any?, Any?) -> Unit)?
    ) : super() {
        // For type 3, text and onAction are only passed into each holder when it is created.
        this.type = 3
        this.source = list
        this.items = text
        this.selection = onAction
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
            0 -> (items as ArrayList<*>).size
            1 -> (items as ArrayList<*>).size
            // Only type 2 allows null items, which gives zero rows.
            2 -> (items as ArrayList<*>?)?.size ?: 0
            else -> (source as List<*>).size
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
            0 -> {
                (holder as MedicalHistoryViewHolder).run {
                    val item = (items as ArrayList<PetMedicalHistorySecondItemNetEntity>)[pos]
                    (selection as LinkedHashSet<String>).contains(item.id).let { selected ->
                        binding.root.context.run {
                            val textColor =
                                ContextCompat.getColor(this, if (selected) R.color.color015_semantic_primary else R.color.color016_semantic_text_primary)
                            binding.tvName.text = item.name ?: ""
                            binding.tvName.setTextColor(textColor)
                            binding.ivCheck.visibility = if (selected) View.VISIBLE else View.GONE
                        }
                        binding.root.setClickDebounce {
                            ((source as MedicalHistoryChooseHandler)).clickItem(item)
                        }
                    }
                }
            }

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
                    itemView.setOnClickListener(ClickActionListener(this@CompositeRecyclerAdapter, pos, folder, 2))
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

            else -> {
                (holder as NurseSuggestionViewHolder).run {
                    val item = (source as List<NurseSuggestionUIEntity>)[pos]
                    val temp = binding

                    temp.rvNurseSuggestionList.run {
                        item.list?.takeIf { it.isNotEmpty() }?.let {
                            visibility = View.VISIBLE
                            // The layout manager is created once per inner list, but its adapter
                            // is replaced on every bind.
                            if (layoutManager == null) layoutManager = LinearLayoutManager(temp.root.context)
                            adapter = RecommendVoiceSuggestionAdapter(it, 1)
                        } ?: run {
                            visibility = View.GONE
                        }
                    }

                    // Matched case-insensitively. A null or unknown type hides the shortcut image.
                    val res = when (item.type?.lowercase()) {
                        "inquiry" -> R.drawable.style320_vocalization_image_to_inquiry
                        "nutrition" -> R.drawable.style321_vocalization_image_to_nutrition
                        else -> null
                    }
                    temp.ivNurseToAgent.run {
                        if (res != null) {
                            visibility = View.VISIBLE
                            setImageResource(res)
                            setClickDebounce {
                                onNurseToAgent(item)
                            }
                        } else visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * For type 2, adapterMode is the view type from getItemViewType and selects the video, audio
     * or image layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, adapterMode: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> MedicalHistoryViewHolder(
                ItemPetMedicalHistorySecondBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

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

            else -> NurseSuggestionViewHolder(
                ItemVideoAnalyzeNurseSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                items as String?,
                (selection as ((Any?, Any?) -> Unit)?)
            )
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
