/*
 * A swipeable row for the medical record list. It inflates its layout straight into itself and
 * offers setters that write text and a cover image into the inflated views. It also offers click
 * hooks for the content card and for the delete button that swiping reveals. The cover comes
 * either from a URL loaded by Glide or from a drawable resource, and a blank URL removes the cover
 * card.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMrListItemBinding

/**
 * 病历列表子项view
 */
internal class MedicalRecordListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : SwipeRevealLayout(context, attrs, defStyleAttr) {

    /**
     * Public and a plain Java field, so callers can reach the inflated views directly. The
     * two-argument ViewBinding inflate is the form generated for merge-rooted layouts, so the
     * children attach to this layout itself.
     */
    @JvmField
    val binding = WidgetMrListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Back to the closed state at once, without the slide animation: a recycled row must not show
     * the delete button that was swiped open on the row it held before (MedicalRecordListAdapter).
     */
    fun reset() {
        contentView?.translationX = 0f
        // The open flag is cleared together with the offset, so the layout's state matches the
        // content that now sits at zero.
        isOpen = false
    }

    /**
     * 设置封面图链接
     */
    fun setCoverImage(url: String) {
        // An empty or whitespace-only URL counts as no cover. GONE also frees the space the card
        // would take.
        if (!url.isBlank()) {
            binding.cvCover.visibility = View.VISIBLE
            // centerCrop fills the image view and crops whatever overflows.
            Glide.with(binding.ivCover).load(url).centerCrop().into(binding.ivCover)
        } else {
            binding.cvCover.visibility = View.GONE
        }
    }

    /**
     * 设置封面图资源id
     */
    fun setCoverImageRes(@DrawableRes resId: Int) {
        binding.cvCover.visibility = View.VISIBLE
        // Clearing cancels any Glide load still pending on this view, so a URL requested for an
        // earlier record cannot land later and replace the resource set next.
        Glide.with(binding.ivCover).clear(binding.ivCover)
        binding.ivCover.setImageResource(resId)
    }

    /**
     * 日期文本
     */
    fun setDate(date: String) {
        binding.tvDate.text = date
    }

    /**
     * 主标题文本
     */
    fun setMainTitle(title: String) {
        binding.tvMainTitle.text = title
    }

    /**
     * 当左右滑动触发删除按钮点击事件回调
     */
    fun setOnDeleteClickListener(listener: () -> Unit) {
        binding.tvDelete.setClickDebounce { listener.invoke() }
    }

    /**
     * 内容项点击事件回调
     */
    fun setOnItemClickListener(listener: () -> Unit) {
        binding.cardContent.setClickDebounce { listener.invoke() }
    }

    /**
     * 设置机构标签
     */
    fun setOrgLabel(label: String) {
        binding.tvOrgLabel.text = label
    }

    /**
     * 设置机构值
     */
    fun setOrgValue(value: String) {
        binding.tvOrgValue.text = value
    }

    /**
     * 设置病历类别
     */
    fun setTypeName(name: String) {
        binding.tvTypeName.text = name
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
