/*
 * A panel of album, camera, file and voice buttons whose clicks are forwarded to optional
 * callbacks set by the host. Showing or hiding the voice or file button re-runs
 * updateButtonLayout. That method switches the buttons between equal-weight sharing and
 * wrap-content widths with gaps, so only buttons holding LinearLayout params are adjusted.
 */
package com.valrera.petpal.ui_feature.business_widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetChatPanelBinding

class ChatPanelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = WidgetChatPanelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each callback stays null until its setter is called, so a click before then does nothing,
     * and passing null detaches it again.
     */
    private var albumClickListener: (() -> Unit)? = null
    private var cameraClickListener: (() -> Unit)? = null
    private var fileClickListener: (() -> Unit)? = null
    private var voiceClickListener: (() -> Unit)? = null

    init {
        binding.btnAlbum.setClickDebounce { albumClickListener?.invoke() }
        binding.btnCamera.setClickDebounce { cameraClickListener?.invoke() }
        binding.btnFile.setClickDebounce { fileClickListener?.invoke() }
        binding.btnVoice.setClickDebounce { voiceClickListener?.invoke() }
        // Runs once after inflation so the visibilities from the layout XML get matching widths,
        // weights and margins.
        updateButtonLayout()
    }

    fun setOnCameraClickListener(listener: (() -> Unit)?) {
        cameraClickListener = listener
    }

    fun setOnAlbumClickListener(listener: (() -> Unit)?) {
        albumClickListener = listener
    }

    fun setOnFileClickListener(listener: (() -> Unit)?) {
        fileClickListener = listener
    }

    fun setOnVoiceClickListener(listener: (() -> Unit)?) {
        voiceClickListener = listener
    }

    /**
     * Enables or disables every panel button, following whether the user may talk in the chat.
     */
    fun setTalkEnabled(enabled: Boolean) {
        listOf(binding.btnAlbum, binding.btnCamera, binding.btnFile, binding.btnVoice).forEach { it.isEnabled = enabled }
    }

    /**
     * 设置录音按钮是否可见
     */
    fun setVoiceButtonVisible(visible: Boolean) {
        binding.btnVoice.visibility = if (visible) VISIBLE else GONE
        updateButtonLayout()
    }

    /**
     * 设置文件按钮是否可见
     */
    fun setFileButtonVisible(visible: Boolean) {
        binding.btnFile.visibility = if (visible) VISIBLE else GONE
        updateButtonLayout()
    }

    /**
     * 更新按钮布局：
     * - 全部显示（4个）：等分，均分宽度，无间隔
     * - 部分显示：按钮宽度自适应包裹内容，自动间隔
     */
    private fun updateButtonLayout() {
        // This order, with voice before file, decides which visible button comes first and so
        // which ones get the leading gap.
        val buttons = listOf(binding.btnAlbum, binding.btnCamera, binding.btnVoice, binding.btnFile)
        val visibleButtons = buttons.filter { it.visibility == VISIBLE }
        val isAllVisible = visibleButtons.size == 4
        val gapDp = 24 // 自动间隔间距（dp）
        val density = resources.displayMetrics.density
        // Converts 24dp to whole pixels, truncated: at density 2.75 this is 66, at 1.5 it is 36.
        val gapPx = (gapDp * density).toInt()

        // A button whose params are not LinearLayout.LayoutParams is skipped and keeps its current
        // layout.
        buttons.forEachIndexed { index, button ->
            val params = button.layoutParams as? LinearLayout.LayoutParams ?: return@forEachIndexed

            if (isAllVisible) {
                // 全部显示：等分，均分宽度，无间隔
                params.width = 0
                params.weight = 1f
                params.marginStart = 0
            } else {
                // 部分显示：按钮宽度自适应包裹内容，自动间隔
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.weight = 0f
                if (button.visibility == VISIBLE) {
                    // 第一个可见按钮左起无间隔
                    val visibleIndex = visibleButtons.indexOf(button)
                    // Example: with voice hidden, album gets margin 0 while camera and file each
                    // get gapPx as start margin.
                    params.marginStart = if (visibleIndex > 0) gapPx else 0
                } else {
                    // Hidden buttons have the margin reset to 0 so no stale gap remains when they
                    // are shown again.
                    params.marginStart = 0
                }
            }
            button.layoutParams = params
        }
    }
}
