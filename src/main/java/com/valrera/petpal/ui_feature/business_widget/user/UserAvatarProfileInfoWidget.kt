/*
 * Combines an avatar with a name line, an optional original-nickname line and an optional YesHi ID
 * line. Each of the five data properties stores its value and then calls updateDisplay, which
 * rebuilds every text and visibility from the whole current state, so the properties can be set in
 * any order. Sizing and spacing methods change layout params or text sizes of the bound views
 * directly and leave that state alone.
 */
package com.valrera.petpal.ui_feature.business_widget.user

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserAvatarProfileInfoBinding

/**
 * 自定义组合控件：头像 + 用户昵称(带有性别标识)、原始昵称、yesHiID
 * <p>
 * 功能： 1. 自动拼接文案 2. 控制组件可见性 3. 提供 setter 方法
 */
class UserAvatarProfileInfoWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout immediately, so the bound views are ready for every
     * setter.
     */
    private val binding = WidgetUserAvatarProfileInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // --- 数据状态 ---

    var remarkName: String = ""
        set(value) {
            field = value
            updateDisplay()
        }

    var nickName: String = ""
        set(value) {
            field = value
            updateDisplay()
        }

    var yesHiId: String = ""
        set(value) {
            // Trimmed before it is stored: "  abc " is kept and shown as "abc", and an
            // all-whitespace ID becomes empty, which hides the ID line.
            field = value.trim()
            updateDisplay()
        }

    var isOriginalNickNameVisible: Boolean = true
        set(value) {
            field = value
            updateDisplay()
        }

    var isYesHiIdVisible: Boolean = true
        set(value) {
            field = value
            updateDisplay()
        }

    /**
     * No initializer calls this, so until one of the data properties is assigned, the views keep
     * whatever the layout gives them.
     */
    private fun updateDisplay() {
        // 有备注名时优先显示备注名
        if (remarkName.isBlank()) {
            binding.widgetUserNameSex.setNiceName(nickName)
        } else {
            binding.widgetUserNameSex.setNiceName(remarkName)
        }

        // Shown only when a remark has taken the nickname's place on the name line. With
        // remarkName "Bo" and nickName "Lily", the name shows "Bo" and this line shows "昵称：Lily".
        // With a blank remark, the name shows "Lily" and this line is hidden.
        val showNickName = isOriginalNickNameVisible && remarkName.isNotBlank() && nickName.isNotBlank()
        binding.tvOriginalNickName.visibility = if (showNickName) View.VISIBLE else View.GONE
        // The text is cleared whenever the line is hidden, so no stale value stays behind.
        binding.tvOriginalNickName.text = if (showNickName) "昵称：$nickName" else ""

        // Both conditions must hold: turning the flag on does nothing while the ID is blank.
        val showYesHiId = isYesHiIdVisible && yesHiId.isNotBlank()
        binding.tvYeshiId.visibility = if (showYesHiId) View.VISIBLE else View.GONE
        binding.tvYeshiId.text = if (showYesHiId) "YesHi ID：$yesHiId" else ""
    }

    fun setSex(sex: Boolean?) {
        binding.widgetUserNameSex.setSex(sex)
    }

    // --- UI 调整方法 ---

    // 设置头像
    fun setAvatar(url: String?) {
        binding.ivAvatar.setUrl(url)
    }

    fun setAvatarSize(dp: Float) {
        val px = dp.dpToPx(context)
        binding.ivAvatar.apply {
            // Reuses the layout params from the inflated layout and assigns them back so the
            // change takes effect. Width and height both get the same pixel value, so the avatar
            // stays square.
            val params = layoutParams
            params.width = px
            params.height = px
            layoutParams = params
        }
    }

    // --- 间距调节方法 ---
    // 设置头像与内容的间距
    fun setContentSpacing(dp: Float) {
        // Assumes the name widget's container carries LinearLayout params, since the casts throw
        // otherwise. Only its start margin is changed.
        val sexContainer = binding.widgetUserNameSex.parent as View
        val params = sexContainer.layoutParams as LinearLayout.LayoutParams
        params.marginStart = dp.dpToPx(context)
        sexContainer.layoutParams = params
    }

    // 设置性别图标间距
    fun setSexSpacing(dp: Float) {
        binding.widgetUserNameSex.setSpacing(dp)
    }

    fun setNameTextSize(sp: Float) {
        binding.widgetUserNameSex.setNiceNameSize(sp)
    }

    fun setOriginalNickNameTextSize(sp: Float) {
        binding.tvOriginalNickName.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    fun setOnAvatarClickListener(block: (() -> Unit)?) {
        // Passing null still installs the click handler, which then does nothing.
        binding.ivAvatar.setClickDebounce {
            block?.invoke()
        }
    }
}
