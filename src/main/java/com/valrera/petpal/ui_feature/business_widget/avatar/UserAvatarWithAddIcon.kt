/*
 * Shows an avatar image with a white 2 dp ring and an optional add icon, inflated into this
 * FrameLayout. Callers supply the image URL, the icon's visibility and separate tap callbacks for
 * the avatar and the icon.
 */
package com.valrera.petpal.ui_feature.business_widget.avatar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserAvatarWithAddBinding

class UserAvatarWithAddIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding: WidgetUserAvatarWithAddBinding =
        WidgetUserAvatarWithAddBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * The handler wired in init reads this at tap time, so changing it needs no new registration;
     * while it is null, avatar taps do nothing.
     */
    private var avatarClickListener: (() -> Unit)? = null

    init {
        binding.ivUserAvatar.setClickDebounce {
            avatarClickListener?.invoke()
        }
        binding.ivUserAvatar.strokeWidth = dpToPx(2F, this.context).toFloat()
        binding.ivUserAvatar.strokeColor = ColorStateList.valueOf(
            Color.WHITE
        )
    }

    fun setAvatarUrl(url: String?) {
        binding.ivUserAvatar.setUrl(url)
    }

    fun setAddIconVisible(visible: Boolean) {
        binding.ivAddIcon.isVisible = visible
    }

    fun setOnAddClickListener(onAddClick: (() -> Unit)?) {
        // Unlike the avatar, the icon's callback is captured here, so each call registers a fresh
        // handler through setClickDebounce; with null, a tap invokes nothing.
        binding.ivAddIcon.setClickDebounce {
            onAddClick?.invoke()
        }
    }

    fun setOnAvatarClickListener(listener: (() -> Unit)?) {
        avatarClickListener = listener
    }
}
