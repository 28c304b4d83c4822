/*
 * Keeps the system state, keyboard height and top and bottom bar heights in systemStateViewModel,
 * using a safe-area listener that onCreate attaches to the decor view. Each positive keyboard
 * height is also saved through globalViewModel. obtainFrameLayout lazily builds one overlay
 * FrameLayout, attaches it to the decor view and ties its bottom padding to the view model.
 */
package com.valrera.petpal.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.safearea.SafeAreaManager
import kotlinx.coroutines.launch

/**
 * 处理安全区：监听系统栏和软键盘高度并同步到 SystemStateViewModel
 */
open class Base21SafeAreaActivity : Base19OnlyDialogActivity() {

    // <editor-fold desc="@<FrameLayout对象(@r)">

        private var frameLayout: FrameLayout? = null

        // 懒加载覆盖在 decorView 上的 FrameLayout 容器
        open fun obtainFrameLayout(): FrameLayout {
            // Created only on the first call and reused after that. Elevation 1 draws it above
            // decor children that have lower elevation.
            frameLayout = frameLayout ?: FrameLayout(this).apply {
                id = View.generateViewId()
                elevation = 1f
            }
            // The container is added only while it is detached, so repeated calls never add it
            // twice.
            if(frameLayout!!.parent == null){
                (window.decorView as? ViewGroup?)?.addView(frameLayout)
            }
            // Each call launches a new coroutine that hands the container to
            // setListener4ViewPaddingBottom.
            lifecycleScope.launch {
                systemStateViewModel.setListener4ViewPaddingBottom(frameLayout!!)
            }
            return frameLayout!!
        }

    // </editor-fold>


    // <editor-fold desc="@<初始化(@i)">

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            SafeAreaManager.setSafeRectListener(
                window.decorView
            ) { systemState, imeHeight, _, topHeight, _, bottomHeight ->
                systemStateViewModel.setSystemState(systemState)// 系统状态
                systemStateViewModel.setSoftKeyboardHeight(imeHeight)// 软键盘高度
                systemStateViewModel.setTopbarHeight(topHeight)
                systemStateViewModel.setBottombarHeight(bottomHeight) // 底部工具条高度

                // 持久化保存键盘弹出高度
                if (imeHeight > 0) {
                    lifecycleScope.launch {
                        globalViewModel.saveSoftKeyboardHeight(height = imeHeight)
                    }
                }
            }

        }

    // </editor-fold>


}
