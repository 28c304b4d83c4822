/*
 * A horizontal row with an avatar, a title, a subtitle and a follow toggle, set up from XML
 * attributes when built and from properties afterwards. The constructor inflates the layout into
 * this view, and applyAttributes then copies styleable values onto the title, subtitle and toggle.
 * The titleText and subtitleText setters write straight into their text views, and the subtitle is
 * hidden when empty. followed, setFollowIcons and setOnFollowToggle pass through to the
 * ToggleIconView.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.valrera.petpal.os.R
import com.valrera.petpal.os.databinding.WidgetUserItemBinding
import com.valrera.petpal.os.widget.btn.ToggleIconView
import com.google.android.material.imageview.ShapeableImageView

class UserItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetUserItemBinding

    var titleText: String? = null
        set(value) {
            field = value
            // Null shows as an empty string, and the title stays visible.
            binding.tvTitle.text = value ?: ""
        }

    var subtitleText: String? = null
        set(value) {
            field = value
            // Null, empty or whitespace-only values such as "  " hide the subtitle with GONE, so
            // it takes no space, and clear its text; any other value shows it.
            val isEmptyText = value.isNullOrBlank()
            binding.tvSubtitle.visibility = if (isEmptyText) GONE else VISIBLE
            if (!isEmptyText) {
                binding.tvSubtitle.text = value
            }else{
                binding.tvSubtitle.text = ""
            }
        }

    /**
     * Drawable resource ids, where 0 means no icon was given.
     */
    private var selectedIconRes = 0
    private var unselectedIconRes = 0

    init {
        val inflater = LayoutInflater.from(context)
        // The two-argument inflate attaches the layout into this view; orientation is set next so
        // the children sit side by side.
        binding = WidgetUserItemBinding.inflate(inflater, this)
        orientation = HORIZONTAL
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // When the view is built from code without attributes, nothing is applied and the layout's
        // defaults stand.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserItemWidget)
        try {
            selectedIconRes = ta.getResourceId(R.styleable.UserItemWidget_selectedIcon, 0)
            unselectedIconRes = ta.getResourceId(R.styleable.UserItemWidget_unselectedIcon, 0)

            // 初始化按钮的图标状态
            if (selectedIconRes != 0) {
                binding.ivFollow.setSelectedIcon(selectedIconRes)
            }
            if (unselectedIconRes != 0) {
                binding.ivFollow.setUnselectedIcon(unselectedIconRes)
            }

            // 标题文字与样式
            val titleText = ta.getString(R.styleable.UserItemWidget_userTitleText)
            // Assigned through the property so the setter updates the text view.
            if (titleText != null) this.titleText = titleText
            val titleColor = ta.getColor(R.styleable.UserItemWidget_userTitleTextColor, 0)
            // A color equal to 0 is treated as absent, and the layout's own color is kept.
            if (titleColor != 0) binding.tvTitle.setTextColor(titleColor)
            val titleSize = ta.getDimension(R.styleable.UserItemWidget_userTitleTextSize, 0f)
            if (titleSize > 0) binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            val titleAppearance = ta.getResourceId(R.styleable.UserItemWidget_userTitleTextAppearance, 0)
            // setTextAppearance runs after the color and size, so any color or size defined in the
            // appearance overrides those attributes.
            if (titleAppearance != 0) binding.tvTitle.setTextAppearance(titleAppearance)
            val titleMaxLines = ta.getInt(R.styleable.UserItemWidget_userTitleMaxLines, -1)
            // The default is -1, so only a positive count is applied.
            if (titleMaxLines > 0) binding.tvTitle.maxLines = titleMaxLines
            // A missing attribute defaults to 3 (END), 0 clears ellipsizing, and any other number
            // leaves the view's own setting.
            when (ta.getInt(R.styleable.UserItemWidget_userTitleEllipsize, 3)) {
                1 -> binding.tvTitle.ellipsize = TextUtils.TruncateAt.START
                2 -> binding.tvTitle.ellipsize = TextUtils.TruncateAt.MIDDLE
                3 -> binding.tvTitle.ellipsize = TextUtils.TruncateAt.END
                4 -> binding.tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                0 -> binding.tvTitle.ellipsize = null
            }

            // 副标题文字与样式
            val subtitleText = ta.getString(R.styleable.UserItemWidget_userSubtitleText)
            // Going through the property also sets the subtitle's visibility.
            if (subtitleText != null) this.subtitleText = subtitleText
            val subtitleColor = ta.getColor(R.styleable.UserItemWidget_userSubtitleTextColor, 0)
            if (subtitleColor != 0) binding.tvSubtitle.setTextColor(subtitleColor)
            val subtitleSize = ta.getDimension(R.styleable.UserItemWidget_userSubtitleTextSize, 0f)
            if (subtitleSize > 0) binding.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize)
            val subtitleAppearance = ta.getResourceId(R.styleable.UserItemWidget_userSubtitleTextAppearance, 0)
            if (subtitleAppearance != 0) binding.tvSubtitle.setTextAppearance(subtitleAppearance)
            val subtitleMaxLines = ta.getInt(R.styleable.UserItemWidget_userSubtitleMaxLines, -1)
            if (subtitleMaxLines > 0) binding.tvSubtitle.maxLines = subtitleMaxLines
            when (ta.getInt(R.styleable.UserItemWidget_userSubtitleEllipsize, 3)) {
                1 -> binding.tvSubtitle.ellipsize = TextUtils.TruncateAt.START
                2 -> binding.tvSubtitle.ellipsize = TextUtils.TruncateAt.MIDDLE
                3 -> binding.tvSubtitle.ellipsize = TextUtils.TruncateAt.END
                4 -> binding.tvSubtitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                0 -> binding.tvSubtitle.ellipsize = null
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            ta.recycle()
        }
    }

    /**
     * Exposes the avatar view directly so callers can set its image.
     */
    fun getAvatarView(): ShapeableImageView = binding.ivAvatar

    /**
     * Reads and writes the toggle's selection state.
     */
    var followed: Boolean
        get() = binding.ivFollow.isUserSelected
        set(value) {
            binding.ivFollow.setUserSelected(value)
        }

    /**
     * Takes the unselected icon first, records both ids, and pushes them to the toggle.
     */
    fun setFollowIcons(@DrawableRes unselectedIcon: Int, @DrawableRes selectedIcon: Int) {
        this.unselectedIconRes = unselectedIcon
        this.selectedIconRes = selectedIcon
        binding.ivFollow.setUnselectedIcon(unselectedIcon)
        binding.ivFollow.setSelectedIcon(selectedIcon)
    }

    fun setOnFollowToggle(listener: (Boolean) -> Unit) {
        // Adapts the toggle's three-argument callback to one that receives only its second,
        // Boolean argument.
        binding.ivFollow.setOnToggleListener { _: ToggleIconView, value, _ ->
            listener.invoke(value)
        }
    }

    /**
     * A null or blank subtitle hides the subtitle line through its setter.
     */
    fun setTexts(title: String?, subtitle: String?) {
        this.titleText = title
        this.subtitleText = subtitle
    }
}
