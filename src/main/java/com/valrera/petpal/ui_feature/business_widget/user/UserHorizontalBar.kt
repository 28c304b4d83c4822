/*
 * Horizontal user bar that shows an avatar, a title, an optional subtitle, a follow toggle and a
 * choose icon inside this LinearLayout. Callers push state in through the properties and setters,
 * and each one updates a single bound child view. The follow state lives in the toggle view and is
 * only read through here. User-made follow changes are passed out through the callback set with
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
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserBarBinding

/**
 * 横向用户条组件 功能：集成头像、标题、副标题、关注按钮
 */
class UserHorizontalBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this bar as parent when it is constructed, before init sets the horizontal
     * orientation.
     */
    private val binding: WidgetUserBarBinding =
        WidgetUserBarBinding.inflate(LayoutInflater.from(context), this)

    var titleText: String? = null
        set(value) {
            field = value
            // A null title is displayed as an empty string.
            binding.tvTitle.text = value ?: ""
        }

    var subtitleText: String? = null
        set(value) {
            field = value
            // The subtitle is hidden for null, empty or blank input, but a blank value like " " is
            // still set as its text.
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

    fun setOnFollowToggle(listener: (isChecked: Boolean) -> Unit) {
        // Events the toggle reports with fromUser false never reach the listener, so only
        // user-made changes are forwarded.
        binding.btnFollow.setOnToggleListener { _, isFollow, fromUser -> if (fromUser) listener(isFollow) }
    }

    /**
     *  给外面设置是否展示fans效果
     */
    fun setFans(isFans: Boolean) {
        binding.btnFollow.setFans(isFans)
    }

    /**
     * 选择
     */
    fun setChoose(isSelect: Boolean) {
        // This is the only way the check icon changes, because setEnabledChooseIcon always
        // disables the icon's own toggling.
        binding.ivChoose.setSelectedWithNotify(isSelect, false)
    }

    /**
     * 控制是否显示勾选图标
     */
    fun setEnabledChooseIcon(enable: Boolean) {
        // GONE takes the whole choose area out of the layout, not just its icon.
        binding.chooseLayout.visibility = if (enable) VISIBLE else GONE
        // 勾选图标自身始终不响应点击切换
        binding.ivChoose.setToggleEnabled(false)
    }

    fun setImageUrl(url: String) {
        binding.ivAvatar.setUrl(url)
    }

    fun setImageRes(@DrawableRes res: Int) {
        binding.ivAvatar.setImageResource(res)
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
