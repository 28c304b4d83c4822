/*
 * Horizontal bar with an avatar, a title, an optional subtitle, a follow toggle and a choose icon,
 * all inflated into this LinearLayout when it is constructed. Each property and setter writes
 * straight to one bound child view. The follow state is read back from the toggle rather than
 * stored here, and follow changes leave the bar only through the callback given to
 * setOnFollowToggle.
 */
package com.valrera.petpal.ui_feature.business_widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetGroupBarBinding

class GroupHorizontalBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this bar as parent, so the child views already exist when init sets the
     * orientation.
     */
    private val binding: WidgetGroupBarBinding =
        WidgetGroupBarBinding.inflate(LayoutInflater.from(context), this)

    var titleText: String? = null
        set(value) {
            field = value
            // A null title is shown as empty text.
            binding.tvTitle.text = value ?: ""
        }

    var subtitleText: String? = null
        set(value) {
            field = value
            // Null, empty and blank strings all hide the subtitle row, but a blank value such as "
            // " is still written as its text.
            val hide = value.isNullOrBlank()
            binding.tvSubtitle.visibility = if (hide) GONE else VISIBLE
            binding.tvSubtitle.text = value ?: ""
        }

    // 使用 get/set 模式透传给 ToggleIconView
    var followed: Boolean
        get() = binding.btnFollow.selected
        set(value) {
            binding.btnFollow.setSelectedWithNotify(value, false)
        }

    init {
        orientation = HORIZONTAL
    }

    fun setOnFollowToggle(listener: (isFollow: Boolean) -> Unit) {
        // Toggle events with fromUser false are dropped, so only changes the toggle marks as
        // user-made reach the listener.
        binding.btnFollow.setOnToggleListener { _, isFollow, fromUser -> if (fromUser) listener(isFollow) }
    }

    /**
     *  设置粉丝模式
     */
    fun setFans(isFans: Boolean) {
        binding.btnFollow.setFans(isFans)
    }

    /**
     * 选择键
     */
    fun setChoose(isSelect: Boolean) {
        // This is the only way the choose icon changes state, because setEnabledChooseIcon turns
        // off the icon's own toggling.
        binding.ivChoose.setSelectedWithNotify(isSelect, false)
    }

    /**
     * 是否显示选择图标
     */
    fun setEnabledChooseIcon(enable: Boolean) {
        // GONE removes the whole choose area from layout rather than just hiding it, so the
        // remaining views take up its space.
        binding.chooseLayout.visibility = if (enable) VISIBLE else GONE
        // 选择图标自身始终不响应点击切换
        binding.ivChoose.setToggleEnabled(false)
    }

    fun setImageUrl(url: String) {
        binding.ivAvatar.setUrl(url)
    }

    fun setImageRes(@DrawableRes drawableRes: Int) {
        binding.ivAvatar.setImageResource(drawableRes)
    }

    fun setOnAvatarClickListener(block: () -> Unit) {
        // 可以只在avatar布局设置
        binding.ivAvatar.setClickDebounce {
            block()
        }
    }

    /**
     * 控制是否显示关注按钮
     */
    fun setFollowedButtonVisible(isVisible: Boolean) {
        binding.btnFollow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
