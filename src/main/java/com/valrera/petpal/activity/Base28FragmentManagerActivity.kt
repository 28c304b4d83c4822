/*
 * Tracks whether each fragment in this activity, nested ones included, is visible to the user, and
 * reports changes to listeners registered under string keys. Several paths lead to one comparison
 * in checkAndNotifyFragmentVisibility: a recursive lifecycle callback registered in onCreate, a
 * delayed pass in onResume, and the manual checkAllFragmentsVisibility. That comparison asks
 * FragmentVisibilityHelper for the current state, checks it against a cache, and notifies only
 * when the state has changed. Listeners, cache and callback are cleared in onDestroy. The activity
 * also places the fragment from createInitFragment into a container.
 */
package com.valrera.petpal.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.os.fragment.FragmentVisibilityHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("unused")
open class Base28FragmentManagerActivity : Base27SelectFileActivity() {
    /**
     * Kept mutable so setTAG can replace the tag that getTAG returns.
     */
    private var TAG = "Base28FragmentManagerActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Registering again with the same key replaces the earlier listener.
     */
    private val fragmentVisibilityListenerMap = mutableMapOf<String, (Fragment, Boolean) -> Unit>()

    // Fragment 可见性缓存
    private val fragmentVisibilityCache = mutableMapOf<Int, Boolean>()

    private var fragmentLifecycleCallback = object : FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            checkAndNotifyFragmentVisibility(f)
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            checkAndNotifyFragmentVisibility(f)
        }

        // The 50 ms wait runs in the activity's lifecycleScope, so it is cancelled if the activity
        // is destroyed first.
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // Fragment view 创建后，立即检查可见性
            lifecycleScope.launch {
                // 给一点时间让可见性状态稳定
                delay(50)
                checkAndNotifyFragmentVisibility(f)
            }
        }
    }

    /**
     * Subclasses override this to supply the fragment that setContentViewByFragment adds; the
     * default is an empty Fragment.
     */
    open fun createInitFragment(): Fragment {
        val f = Fragment()
        return f
    }

    /**
     * 设置当前的容器视图为初始化Fragment
     */
    fun setContentViewByFragment(containerID: Int = R.id.fragment_container) {
        // State loss is allowed, so this may commit after state is saved and the change can be
        // lost on restore. On the back stack the initial fragment is the first entry, which the
        // default back callback leaves in place: it pops only above one entry.
        supportFragmentManager.commit(allowStateLoss = true) {
            add(containerID, createInitFragment())
                .addToBackStack(null)
        }
    }

    /**
     * 检查并通知 Fragment 可见性变化
     */
    private fun checkAndNotifyFragmentVisibility(fragment: Fragment) {
        val fragmentId = fragment.hashCode()
        val lastVisibility = fragmentVisibilityCache[fragmentId] ?: false
        val isVisible = FragmentVisibilityHelper.INSTANCE.isFragmentVisibleToUser(fragment)

        // Example: a fragment resumed while visible has no cache entry, so false differs from
        // true, true is stored and listeners get true. Pausing it into invisibility then sends
        // false, and a second pause with no change sends nothing.
        if (lastVisibility != isVisible) {
            fragmentVisibilityCache[fragmentId] = isVisible
            notifyFragmentVisibilityChanged(fragment, isVisible)
        }
    }

    /**
     * 获取所有 Fragment（包括嵌套）
     */
    private fun getAllFragmentsRecursively(fragmentManager: FragmentManager): List<Fragment> {
        val result = mutableListOf<Fragment>()
        val fragments = fragmentManager.fragments
        // Depth-first, with each parent listed before its children.
        fragments.forEach { fragment ->
            result.add(fragment)
            result.addAll(getAllFragmentsRecursively(fragment.childFragmentManager))
        }
        return result
    }

    /**
     * 注册 Fragment 可见性变化回调
     */
    fun registerFragmentVisibilityListener(key: String, listener: (Fragment, Boolean) -> Unit) {
        fragmentVisibilityListenerMap[key] = listener
    }

    /**
     * 移除 Fragment 可见性变化回调
     */
    fun removeFragmentVisibilityListener(key: String) {
        fragmentVisibilityListenerMap.remove(key)
    }

    /**
     * 手动触发所有 Fragment 的可见性检查
     * 在 Activity 状态发生重要变化时调用，如从后台返回等
     */
    fun checkAllFragmentsVisibility() {
        // Runs three passes: immediately, after 50 ms, and after a further 300 ms (350 ms in
        // total). The cache keeps the passes from reporting the same state twice.
        lifecycleScope.launch {
            // 立即检查一次
            getAllFragmentsRecursively(supportFragmentManager).forEach { fragment ->
                checkAndNotifyFragmentVisibility(fragment)
            }

            // 延迟再检查，处理状态异步变化的情况
            delay(50)
            getAllFragmentsRecursively(supportFragmentManager).forEach { fragment ->
                checkAndNotifyFragmentVisibility(fragment)
            }

            // 再次延迟检查，处理快速页面切换的情况
            delay(300)
            getAllFragmentsRecursively(supportFragmentManager).forEach { fragment ->
                checkAndNotifyFragmentVisibility(fragment)
            }
        }
    }

    private fun notifyFragmentVisibilityChanged(fragment: Fragment, isVisible: Boolean) {
        // Each listener receives the fragment and its new state. The coroutine belongs to
        // lifecycleScope, so nothing is delivered once the activity is destroyed.
        lifecycleScope.launch {
            for ((key, listener) in fragmentVisibilityListenerMap) {
                listener(fragment, isVisible)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fragment 生命周期监听
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, true)
    }

    override fun onDestroy() {
        // 清理资源
        fragmentVisibilityListenerMap.clear()
        fragmentVisibilityCache.clear()

        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Activity 恢复时检查所有 Fragment 可见性
        lifecycleScope.launch {
            // Waits the same 50 ms as the view-created callback before walking every fragment.
            delay(50)
            getAllFragmentsRecursively(supportFragmentManager).forEach { fragment ->
                checkAndNotifyFragmentVisibility(fragment)
            }
        }
    }

}
