/*
 * Makes the window draw edge to edge with transparent system bars and dark bar icons on create,
 * and offers helpers that subclasses call for back presses and for a loading indicator. Back
 * handling goes through three levels in order: the fragment back stack, then the overlay container
 * from obtainFrameLayout, then finishing the activity after an optional suspend check. The loading
 * helpers all go through loadingCoordinator. Because they use it through safe calls,
 * setupDefaultLoading must run before any register or unregister call, or those calls do nothing.
 */
package com.valrera.petpal.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.LoadingCoordinator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class Base100ParentActivity : Hilt_Base100ParentActivity() {

    /**
     * Kept in a var and exposed through the getTAG and setTAG overrides, so a subclass can replace
     * the tag at runtime.
     */
    private var TAG = "Base100ParentActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The window changes below run only after the superclass onCreate has finished.
        super.onCreate(savedInstanceState)

        // 内容延伸到系统栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 关键：设置cutoutMode，兼容API 28+
        val params = window.attributes
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES exists from API 28 and lets content extend
        // into cutout areas on the short edges of the screen.
        params.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // The params object is assigned back to the window so the changed cutout mode takes
        // effect.
        window.attributes = params

        // 状态栏和导航栏透明
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // 系统栏使用深色图标
        val systemUiController = WindowInsetsControllerCompat(window, window.decorView)
        // A true value here gives dark icons, which suits the light content now drawn behind the
        // transparent bars.
        systemUiController.isAppearanceLightStatusBars = true
        systemUiController.isAppearanceLightNavigationBars = true

        // 网络状态监听
        handleNetWorkEvent(true)

    }

    // <editor-fold desc="@<返回按钮事件处理">

        private var conditionalBackPressedCallback: OnBackPressedCallback? = null

        // 注册默认的返回键回调
        fun addDefaultBackPressedCallback(onFinish: (suspend () -> Boolean)? = null) {
            // The callback is tied to this activity's lifecycle and is enabled from the start.
            // Each call adds one more callback, and the dispatcher calls the most recently added
            // enabled one.
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // FragmentManager 的返回栈数量大于 1 时，弹出栈顶
                        if (supportFragmentManager.backStackEntryCount > 1) {
                            d("函数（handleOnBackPressed），返回键点击，backStackEntryCount: ${supportFragmentManager.backStackEntryCount}，执行popBackStack")
                            supportFragmentManager.popBackStack()
                        }

                        // 栈为空或当前Activity是最底层Activity时
                        else if (obtainFrameLayout().childCount != 0) {
                            d("函数（handleOnBackPressed），返回键点击，backStackEntryCount: ${supportFragmentManager.backStackEntryCount}，frameLayout不为空，执行removeAllViews")
                            // 删除容器中的所有子视图
                            obtainFrameLayout().removeAllViews()
                        } else {
                            d("函数（handleOnBackPressed），返回键点击，backStackEntryCount: ${supportFragmentManager.backStackEntryCount}，frameLayout为空，执行finish")
                            // onFinish is a suspend function, so the check runs in lifecycleScope.
                            // A null onFinish counts as true, and a false result keeps the
                            // activity open.
                            lifecycleScope.launch {
                                val canFinish = onFinish?.invoke() ?: true // 默认允许关闭
                                if (canFinish) {
                                    finish()
                                }
                            }
                        }
                    }
                }
            )
        }

        /**
         * Works on the FragmentManager the caller passes in. When 1 or fewer entries remain,
         * finish() runs once onFinish has completed, whatever it returns.
         */
        fun onBackPressed(
            fragmentManager: FragmentManager,
            onFinish: (suspend () -> Boolean)? = null
        ) {
            if (fragmentManager.backStackEntryCount > 1) {
                fragmentManager.popBackStack()
            } else {
                lifecycleScope.launch {
                    onFinish?.invoke()
                    finish()
                }
            }
        }

    // </editor-fold>


    // <editor-fold desc="@<LoadingCoordinator模块">

        private var loadingCoordinator: LoadingCoordinator? = null

        /**
         * hideDelay is passed on as the minimum show time. The defaults are 200 ms before showing
         * and 400 ms of minimum visibility. Calling this again replaces the stored coordinator
         * reference.
         */
        fun setupDefaultLoading(
            rootView: View,
            showDelay: Long = 200L,
            hideDelay: Long = 400L,
            customDataDealWithTypeCallback: ((Any) -> Unit)? = null
        ) {
            loadingCoordinator = LoadingCoordinator(
                indicatorView = rootView,
                showDelayMs  = showDelay,
                minShowTimeMs = hideDelay,
                onError      = customDataDealWithTypeCallback
            )
        }

        // 函数（registerLoadingBoolean）
        fun registerLoadingBoolean(
            lifecycleOwner: LifecycleOwner = this,
            key: String,
            stateFlowProvider: () -> Flow<Boolean>
        ) {
            // Has no effect while setupDefaultLoading has not been called.
            loadingCoordinator?.registerBoolean(
                lifecycleOwner    = lifecycleOwner,
                key               = key,
                flowProvider      = stateFlowProvider
            )
        }
        fun unregisterLoadingBoolean(key: String) {
            loadingCoordinator?.unregister(key)
        }

        // 函数（registerLoadingNetState）
        fun registerLoadingNetState(
            lifecycleOwner: LifecycleOwner = this,
            key: String,
            stateFlowProvider: () -> Flow<NetState>
        ) {
            // Loading starts the indicator, and Success, Idle or Error stops it. For errorPayload,
            // any non-Error state gives null. An Error with code 10002 also gives null, and any
            // other Error is passed on as the state itself.
            loadingCoordinator?.register(
                lifecycleOwner    = lifecycleOwner,
                key               = key,
                flowProvider      = stateFlowProvider,
                isStart           = { state -> state is NetState.Loading },
                isStop            = { state ->
                    state is NetState.Success ||
                            state is NetState.Idle || state is NetState.Error
                },
                // 错误回调：强制升级错误码（10002）不透传给调用方
                errorPayload      = { state ->
                    if (state is NetState.Error) {
                        e("函数（registerLoadingNetState错误处理），$state")
                        if (isForceUpgradeError(state)) null else state
                    } else {
                        null
                    }
                }
            )
        }
        fun unregisterLoadingNetState(key: String) {
            loadingCoordinator?.unregister(key)
        }

        /**
         * Each view model is keyed by its class simple name. Two instances of the same class
         * therefore get the same key, and unregisterLoadingNetState with that name addresses both.
         */
        fun registerNetViewModels(vararg viewModels: NetViewModel) {
            viewModels.forEach { viewModel ->
                registerLoadingNetState(
                    key = viewModel::class.java.simpleName,
                    stateFlowProvider = { viewModel.netState }
                )
            }
        }

        fun unregisterAllLoading() {
            loadingCoordinator?.unregisterAll()
        }

        /**
         * Matches exactly one error code. It is used by registerLoadingNetState to drop that error
         * from the payload.
         */
        private fun isForceUpgradeError(err: NetState.Error) = err.errorCode == 10002

    // </editor-fold>


}
