package com.valrera.petpal.ui_feature.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.user.databinding.ItemUserPetTagBinding

/**
 * Tag grid of UserPetTagFragment: each cell shows a tag's title and description, with the check mark
 * and selected state for a chosen tag; a tap hands the tag to [onTagClickAction].
 */
class UserPetTagListAdapter(
    private val onTagClickAction: (UserTagDetailUIEntity) -> Unit
) : ListAdapter<UserTagDetailUIEntity, UserPetTagListAdapter.TagViewHolder>(TagDiffCallback()) {

    class TagViewHolder(val binding: ItemUserPetTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(ItemUserPetTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = getItem(position)
        holder.binding.apply {
            tvTitle.text = tag.title
            tvDesc.text = tag.tagDesc
            rlMain.isSelected = tag.isSelect
            ivCheckStatus.visibility = if (tag.isSelect) View.VISIBLE else View.GONE
            root.setClickDebounce { onTagClickAction(tag) }
        }
    }

    private class TagDiffCallback : DiffUtil.ItemCallback<UserTagDetailUIEntity>() {
        override fun areItemsTheSame(oldItem: UserTagDetailUIEntity, newItem: UserTagDetailUIEntity): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UserTagDetailUIEntity, newItem: UserTagDetailUIEntity): Boolean =
            oldItem == newItem
    }
}
