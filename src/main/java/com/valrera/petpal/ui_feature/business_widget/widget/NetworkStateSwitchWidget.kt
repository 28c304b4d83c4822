/*
 * Shows one of three children: the toggle, a loading indicator or an error icon. Which one is
 * decided by three flags: loading, error and whether the action area is visible. Each setter
 * writes one flag and calls updateState, which works out all three visibilities again from
 * scratch, so the order of the setter calls does not matter. The loading animation runs only while
 * the indicator is shown, and it also stops on detach. Retry clicks on the error icon go to a
 * listener that is read at click time.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNetworkStateSwitchBinding

/**
 * 网络请求的开关按钮状态组件
 */
internal class NetworkStateSwitchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetNetworkStateSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 加载中
     */
    private var loading = false

    /**
     * 是否出现错误
     */
    private var error = false

    /**
     * 重试按钮点击监听器
     */
    private var onRetryClickListener: (() -> Unit)? = null

    /**
     * 是否显示按钮
     */
    private var isActionVisible = true

    /**
     * Applies the default flags at construction, so a new widget shows only the toggle.
     */
    init {
        // 设置重试按钮点击监听器
        binding.ivError.setClickDebounce {
            onRetryClickListener?.invoke()
        }

        // 初始状态
        updateState()
    }

    /**
     * 更新当前状态
     */
    private fun updateState() {
        // 开关显示标准：Action模式，并且处于完成且没有错误的状态
        val switchVisible = isActionVisible && !loading && !error
        // 加载圈显示标准：Action模式，并且来到了加载状态
        val loadingVisible = isActionVisible && loading
        // 错误圈显示标准：Action模式，并且完成但是有错误
        val errorVisible = isActionVisible && !loading && error

        // At most one child is visible. Loading wins over error: with loading and error both true,
        // only the indicator shows, and the error icon appears once loading is set back to false.
        binding.switchToggle.isVisible = switchVisible
        binding.viewLoading.isVisible = loadingVisible
        binding.ivError.isVisible = errorVisible

        // 管理Loading动画状态
        if (loadingVisible) {
            binding.viewLoading.start()
        } else {
            binding.viewLoading.stop()
        }
    }

    /**
     * 设置开关切换监听器
     *
     * @param listener 监听器回调，true: 开启状态, false: 关闭状态
     */
    fun setOnToggleListener(listener: ((view: OpenCloseImageButton, isOn: Boolean, isByUser: Boolean) -> Unit)?) {
        // Passing null still installs a wrapper, and that wrapper then does nothing.
        binding.switchToggle.setOnToggleListener { o, oG, cG ->
            listener?.invoke(o as OpenCloseImageButton, oG, cG)
        }
    }

    /**
     * 设置 Action 视图是否可见
     *
     * @param visible true: 显示开关、加载或错误状态, false: 不显示任何内容
     */
    fun setActionVisible(visible: Boolean) {
        // false hides all three children and stops the animation. The loading and error flags are
        // kept and apply again once this is set back to true.
        isActionVisible = visible
        updateState()
    }

    /**
     * 设置重试按钮点击监听器
     */
    fun setOnRetryClickListener(listener: (() -> Unit)?) {
        // null removes the retry handler, and error icon clicks are then ignored.
        onRetryClickListener = listener
    }

    /**
     * 设置加载状态
     *
     * @param isLoading true: 显示加载状态, false: 显示开关或错误状态
     */
    fun setLoading(isLoading: Boolean) {
        this.loading = isLoading
        updateState()
    }

    /**
     * 设置错误状态
     */
    fun setError(isError: Boolean) {
        this.error = isError
        updateState()
    }

    override fun onDetachedFromWindow() {
        // 停止加载动画
        binding.viewLoading.stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
