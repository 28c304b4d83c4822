package unnamed

// Moved verbatim from MixedItemAdapter.kt: modes 1 (sub-comments) and 2 (symptom search results), their
// constructors, bind branches and create branches. Nothing in this tree calls either constructor (the
// app's sub-comments are CommentAdapter.SubCommentAdapter, its symptom results DiseaseBodyFragment's
// SymptomSearchResultAdapter), and they are written against holders and listeners that exist nowhere
// in this tree (CommentItemViewHolder, CommentActionListener, CommentClickAction, CommentLongClickListener,
// SymptomItemViewHolder, ViewCallback, BoundClickAction = ViewClickDispatcher2 kind 20, ColorManager.getPrimary).
// MixedItemAdapter keeps mode 0 (chat photos). This file STAYS OUT of the build.

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.entity.square.PostCommentContentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUserUIEntity
import com.valrera.petpal.core.resource.ColorManager
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.ItemSymptomSearchResultBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetFromAddPhotoBinding
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView
import com.valrera.petpal.ui_feature.square.databinding.ItemCommentSubBinding
import com.google.android.material.imageview.ShapeableImageView
import unnamed.MultiTypeListAdapter as BaseListAdapter

class MixedItemAdapterOtherVersion : BaseListAdapter<Any> {

    val type: Int
    val listener0: AdapterCallback
    var listener1: Any? = null
    var listener2: Any? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            1 -> {
                holder as CommentItemViewHolder
                val entity = getItem(position) as PostCommentSubUIEntity
                val commentUser: PostCommentUserUIEntity? = entity.commentUser
                val binding = holder.binding
                val uawCommentUserAvatar: UserAvatarImage = binding.uawCommentUserAvatar
                uawCommentUserAvatar.setUrl(commentUser?.image ?: "")
                val headPicUrl = commentUser?.headPicUrl ?: ""
                // Visibility is set on both outcomes so a recycled row never keeps another user's
                // avatar.
                binding.ivUserAvatar.visibility = if (!headPicUrl.isBlank()) View.VISIBLE else View.GONE
                if (!headPicUrl.isBlank()) {
                    Glide.with(binding.root.context).load(headPicUrl).into(binding.ivUserAvatar)
                }
                binding.tvCommentUserName.text = commentUser?.nickName ?: ""
                var currentLevel = commentUser?.currentLevel ?: 0
                val vipStatus = commentUser?.vipStatus ?: 0
                // A negative level is clamped to 0, so it takes the same hidden-tag path as level
                // 0.
                if (currentLevel < 0) {
                    currentLevel = 0
                }
                if (currentLevel <= 0) {
                    binding.llLevelTag.visibility = View.GONE
                    binding.ivVipLevelTag.visibility = View.GONE
                    binding.tvLevelTag.visibility = View.GONE
                } else {
                    binding.llLevelTag.visibility = View.VISIBLE
                    // Level 3 gives "V3" followed by the fixed suffix. This text stays the
                    // fallback whenever no image tag applies.
                    binding.tvLevelTag.text = "V" + currentLevel + "\u7528\u6237"
                    if (vipStatus == 1) {
                        // Only VIP users at levels 1 to 4 get an image tag. Level 5 and above
                        // falls through to null and shows the text tag.
                        val levelTagRes: Int? = if (currentLevel in 1 until 5) {
                            when (currentLevel) {
                                1 -> R.drawable.style832_ic_user_level_tag_member_name_1
                                2 -> R.drawable.style833_ic_user_level_tag_member_name_2
                                3 -> R.drawable.style834_ic_user_level_tag_member_name_3
                                4 -> R.drawable.style835_ic_user_level_tag_member_name_4
                                else -> null
                            }
                        } else {
                            null
                        }
                        if (levelTagRes != null) {
                            binding.ivVipLevelTag.visibility = View.VISIBLE
                            binding.ivVipLevelTag.setImageResource(levelTagRes)
                            binding.tvLevelTag.visibility = View.GONE
                        } else {
                            binding.ivVipLevelTag.visibility = View.GONE
                            binding.tvLevelTag.visibility = View.VISIBLE
                        }
                    } else {
                        binding.ivVipLevelTag.visibility = View.GONE
                        binding.tvLevelTag.visibility = View.VISIBLE
                    }
                }
                binding.tvAuthorTag.visibility = if (entity.isAuthor) View.VISIBLE else View.GONE
                val content: PostCommentContentUIEntity? = entity.content
                val contentDesc = content?.contentDesc
                // Whitespace-only content still counts as present here, unlike the blank check
                // used for the avatar URL.
                if (!contentDesc.isNullOrEmpty()) {
                    binding.tvCommentContent.visibility = View.VISIBLE
                    binding.tvCommentContent.text = contentDesc
                } else {
                    binding.tvCommentContent.visibility = View.GONE
                }
                val imageUrl = entity.content?.imageUrl
                if (!imageUrl.isNullOrEmpty()) {
                    binding.ivCommentImage.visibility = View.VISIBLE
                    Glide.with(binding.root.context).load(imageUrl).into(binding.ivCommentImage)
                } else {
                    binding.ivCommentImage.visibility = View.GONE
                }
                binding.tvCommentTime.text = entity.dateDesc
                // Cleared on every bind so a recycled row shows no stale position.
                binding.tvCommentPosition.text = ""
                val clCommentUserAvatarContainer: ConstraintLayout = binding.clCommentUserAvatarContainer
                clCommentUserAvatarContainer.setClickDebounce(action = CommentClickAction(holder, entity))
                val ivCommentImage: ShapeableImageView = binding.ivCommentImage
                ivCommentImage.setClickDebounce(action = CommentClickAction(entity, holder))
                binding.root.setOnLongClickListener(CommentLongClickListener(holder, entity, 0))
            }
            else -> {
                holder as SymptomItemViewHolder
                val entity = getItem(position) as SymptomListItemCacheEntity
                val keyword = listener1 as String?
                val highlightColor = listener2 as Int?
                val binding = holder.binding
                if (keyword != null && !keyword.isBlank()) {
                    val tvSymptomName: TextView = binding.tvSymptomName
                    var name: CharSequence = entity.name
                    // Case-insensitive, first match only. For a name of "Eye discharge" and a
                    // keyword of "DIS", start is 4 and end is 7, so only "dis" is colored.
                    val start = name.indexOf(keyword, 0, true)
                    if (start != -1) {
                        val end = keyword.length + start
                        val string = SpannableString(name)
                        // With no color supplied, the theme primary color from ColorManager is
                        // used.
                        val color = highlightColor ?: ColorManager.getPrimary(holder.itemView.context)
                        string.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        name = string
                    }
                    tvSymptomName.text = name
                } else {
                    binding.tvSymptomName.text = entity.name
                }
                // 从最上层的父级到直接父级依次排列
                val list = ArrayList<Any?>()
                // Each ancestor is inserted at the front, giving root first. For root A, child B
                // and entity C, the path is "A > B". The entity's own name is left out.
                var parent = entity.parent
                while (parent != null) {
                    list.add(0, parent.name)
                    parent = parent.parent
                }
                val path = list.joinToString(" > ")
                // A top-level entity has no parents, which gives an empty path, so the line is
                // hidden.
                if (path.length > 0) {
                    binding.tvSymptomPath.text = path
                    binding.tvSymptomPath.visibility = View.VISIBLE
                } else {
                    binding.tvSymptomPath.visibility = View.GONE
                }
                val llItem: LinearLayout = binding.llItem
                llItem.setClickDebounce(action = BoundClickAction(20, holder, entity))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listener0 = this.listener0
        return when (type) {
            1 -> {
                val b = ItemCommentSubBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CommentItemViewHolder(
                    b,
                    listener0 as CommentActionListener,
                    listener1 as CommentUserProvider,
                    listener2 as CommentActionListener
                )
            }

            else -> {
                val b = ItemSymptomSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Symptom rows receive only listener0. listener1 and listener2 serve as highlight
                // data, not callbacks.
                SymptomItemViewHolder(b, listener0 as ViewCallback)
            }
        }
    }

    /**
     * listener1 and listener2 stay null until the caller sets the keyword and color.
     */
    constructor(listener0: ViewCallback) : super(ItemDiffCallback(17)) {
        type = 2
        this.listener0 = listener0
    }

    constructor(
        listener0: CommentActionListener,
        listener1: CommentUserProvider,
        listener2: CommentActionListener
    ) : super(MultiTypeDiffCallback(18)) {
        type = 1
        this.listener0 = listener0
        this.listener1 = listener1
        this.listener2 = listener2
    }
}
