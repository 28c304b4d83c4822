/*
 * Compound view that inflates its layout into itself and offers one debounced click on its content
 * area, which reports the whole view to the caller.
 */
package com.valrera.petpal.ui_feature.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.mine.databinding.ViewPetIdentityStatusBinding

class PetIdentityStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Attached to this FrameLayout during construction, so the child views exist as soon as the
     * view is built.
     */
    val binding = ViewPetIdentityStatusBinding.inflate(LayoutInflater.from(context), this, true)

    // 设置点击监听器
    fun setOnIdentityClickListener(listener: (PetIdentityStatusView) -> Unit) {
        // The callback gets this outer view, not the child that was tapped.
        binding.identityStatusContent.setClickDebounce {
            listener(this)
        }
    }
}
