/*
 * Base activity that copies the window's safe-area measurements into a SystemStateViewModel and
 * offers back handling and bottom-bar padding built on them. onCreate registers the listener on
 * the decor view, and the listener forwards system state, keyboard height and bar heights to the
 * view model. defaultBottomBarHeight then collects bottombarHeight for as long as lifecycleScope
 * lives. It extends AppCompatActivity directly, not ParentActivity.
 */
package com.valrera.petpal.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.safearea.SafeAreaManager
import com.valrera.petpal.os.safearea.SystemStateViewModel
import kotlinx.coroutines.launch

open class SafeAreaActivity : AppCompatActivity() {

    val systemStateViewModel: SystemStateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 把安全区回调的数值同步到 SystemStateViewModel
        SafeAreaManager.setSafeRectListener(window.decorView) { systemState, softKeyboardHeight, topBarHeight, topbarHeight, bottomBarHeight, bottombarHeight ->
            systemStateViewModel.setSystemState(systemState)
            systemStateViewModel.setSoftKeyboardHeight(softKeyboardHeight)
            systemStateViewModel.setTopbarHeight(topbarHeight)
            systemStateViewModel.setBottombarHeight(bottombarHeight)
        }
    }

    /**
     * Registered with this activity as owner, so the dispatcher removes the callback when the
     * activity is destroyed.
     */
    fun addDefaultBackPressedCallback(onFinish: (suspend () -> Unit)? = null) {
        /**
         * 是 OnBackPressedDispatcher 提供的注册方法，用来给“返回键/返回手势（OnBackPressed）” 添加一个自定义处理器（OnBackPressedCallback）。*/
        onBackPressedDispatcher.addCallback(
            this,//提供“生命周期”
            //是一个 回调对象，用来定义当系统要执行“返回”操作时该怎么处理。
            object : OnBackPressedCallback(true) {//传入 enabled = true 表示这个回调“一开始就被激活”
                //这是用户按下“返回键”或执行“返回手势”时触发的方法。你可以在这里拦截或自定义返回逻辑。
                override fun handleOnBackPressed() {
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                    } else {
                        // If the scope is cancelled while onFinish is suspended, finish is never
                        // reached.
                        lifecycleScope.launch {
                            onFinish?.invoke()
                            finish()
                        }
                    }
                }
            })
    }

    fun defaultBottomBarHeight(viewCallback: ((Int) -> Unit)? = null) {
        // Each call starts a new collector, and every emitted height is applied again.
        lifecycleScope.launch {
            systemStateViewModel.bottombarHeight.collect { bottomBarHeight ->

                if (viewCallback == null){
                    // Only the bottom padding changes; for a height of 48 the decor view gets
                    // bottom padding 48 and keeps its left, top and right values.
                    window.decorView.apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            bottomBarHeight // 底部 padding
                        )
                    }
                } else {
                    viewCallback.invoke(bottomBarHeight)
                }
            }
        }
    }

}
