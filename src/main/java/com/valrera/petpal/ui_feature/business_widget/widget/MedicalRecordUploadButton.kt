/*
 * A horizontal, centred button that is built in code. Its init block sets the background drawable,
 * a 10dp elevation and 32dp of horizontal padding, and then inflates the child views into the
 * layout. A click anywhere on the button is debounced and passed on with the view.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMedicalRecordUploadButtonBinding

/**
 * 病历上传按钮
 */
internal class MedicalRecordUploadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // 设置布局属性
        orientation = HORIZONTAL
        // Centres the inflated children on both axes.
        gravity = Gravity.CENTER
        // 设置背景
        setBackgroundResource(R.drawable.shape_bg_mr_upload_btn)
        // 设置阴影
        elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
        )
        // 设置内边距
        val paddingHorizontal =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics).toInt()
        // The dp values are converted using the display density. For example, a density of 3 gives
        // 96px on each side. Vertical padding is zero, so the height comes from the content alone.
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

        // 从 ViewBinding 加载布局
        WidgetMedicalRecordUploadButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 设置点击监听器
     */
    fun setOnUploadClickListener(listener: (view:View) -> Unit) {
        // The handler is set on the layout itself, so the padding area also responds to clicks.
        setClickDebounce(action = listener)
    }
}
