package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity
import com.valrera.petpal.ui_feature.agent.databinding.WidgetFromAddPhotoBinding
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView
import unnamed.MultiTypeListAdapter as BaseListAdapter

/**
 * 按构造方式区分三种Item：
 * 0.聊天图片
 * 1.子评论
 * 2.症状搜索结果
 * Modes 1 and 2, whose constructors nothing in this tree calls, are in MixedItemAdapterOtherVersion.kt.
 */
class MixedItemAdapter : BaseListAdapter<Any> {

    /**
     * Chosen by the constructor: 0 for chat photos, 1 for sub-comments, 2 for symptom results.
     * Both bind and create branch on it rather than on viewType, so one adapter instance only ever
     * shows one kind of row.
     */
    val type: Int
    /**
     * Stored as Any but cast back in onCreateViewHolder to the type its own
     * constructor took. Assigning a listener of another type fails with ClassCastException at view
     * creation.
     */
    val listener0: Any

    var listener1: Any? = null
    /**
     * In mode 0 these hold listeners that onCreateViewHolder casts. Overwriting them there breaks
     * view creation.
     */
    var listener2: Any? = null

    constructor(
        listener0: (Int) -> Unit,
        listener1: (Int) -> Unit,
        listener2: (Int) -> Unit
    ) : super(MultiTypeDiffCallback(15)) {
        type = 0
        this.listener0 = listener0
        this.listener1 = listener1
        this.listener2 = listener2
    }

    /**
     * Items are cast to the mode's entity class. Any other item type in the list throws here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                holder as AddPhotoViewHolder
                val entity = getItem(position) as ChatFromPhotoUIEntity
                val imageLoader = CallbackDispatcher4(holder, 4)
                val binding = holder.binding
                val photoEditor: PhotoEditorView = binding.photoEditor
                photoEditor.setImageLoader(imageLoader)
                photoEditor.setEnableClearButton(true)
                // Each branch resets the image, because a recycled holder may still show the
                // previous row's picture. The add-photo slot wins over any URI, and a local URI
                // wins over a remote URL.
                if (entity.isAddPhoto) {
                    photoEditor.setImageUri(null)
                    photoEditor.clearImage()
                } else if (!entity.localUri.isBlank()) {
                    photoEditor.setImageUri(Uri.parse(entity.localUri))
                } else if (!entity.imageUrl.isBlank()) {
                    photoEditor.setImageUrl(entity.imageUrl)
                } else {
                    photoEditor.setImageUri(null)
                    photoEditor.clearImage()
                }
                val photoEditor1: PhotoEditorView = binding.photoEditor
                // Each listener captures the position at bind time and gets its own code, 0, 1 or
                // 2, for image, edit or clear.
                photoEditor1.setOnImageClickListener(PhotoActionListener(holder, position, 0))
                photoEditor1.setOnEditClickListener(PhotoActionListener(holder, position, 1))
                photoEditor1.setOnClearClickListener(PhotoActionListener(holder, position, 2))
            }
        }
    }

    /**
     * viewType is ignored. The holder class and its listener casts depend only on type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listener0 = this.listener0
        // Only mode 0 is built in this tree (modes 1 and 2 are in MixedItemAdapterOtherVersion.kt).
        val b = WidgetFromAddPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddPhotoViewHolder(
            b,
            listener0 as (Int) -> Unit,
            listener1 as (Int) -> Unit,
            listener2 as (Int) -> Unit
        )
    }
}
