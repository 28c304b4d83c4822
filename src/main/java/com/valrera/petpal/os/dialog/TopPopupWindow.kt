package com.valrera.petpal.os.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow

import com.valrera.petpal.os.R
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.setActivityMask

import androidx.lifecycle.Lifecycle as ActionHandler
import androidx.lifecycle.DefaultLifecycleObserver as FragmentLifecycleListener
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycle.State as LifecycleState
import unnamed.PlatformCompat
import unnamed.PplogHelper

/**
 * A popup window that shows content from the top of the screen.
 *
 * This class provides a custom implementation of a popup window that slides down from
 * the top of the screen. It includes features like:
 * - Animated appearance and dismissal
 * - Customizable background (transparent or with round corners)
 * - Fragment support with automatic fragment management
 * - Lifecycle management
 * - Error handling and recovery
 * - Activity mask support
 * - Cancelable behavior
 *
 * Error Handling:
 * The class includes comprehensive error handling:
 * - Exception logging with context information
 * - Optional error callback via setOnErrorListener
 * - Automatic retry mechanism for show operations
 * - Safe cleanup on errors
 * - Graceful handling of edge cases (null view, invalid context/view)
 *
 * Memory Leak Prevention:
 * - Fragment manager references are cleared on cleanup
 * - View references are cleared after popup dismissal
 * - Error listener is cleared on cleanup
 * - All cached references are cleared in cleanup() method
 * - Context references are validated before use
 * - Activity mask is properly restored
 *
 * Edge Case Handling:
 * - Null or invalid view handling
 * - Context validation (destroyed, finishing)
 * - Retry mechanism with a delay growing with each attempt
 * - Safe fragment operations
 *
 * @param context Activity context for the window
 * @param layoutResId Layout resource ID for the popup content
 * @param fragment Optional fragment to display in the popup
 * @param animationStyle Animation style, defaults to Animation_PetPal_TopSheet
 */
class TopPopupWindow(
    private val context: FragmentActivity,
    private val layoutResId: Int = R.layout.dialog_top_popup_window,
    private val fragment: Fragment? = null,
    private val animationStyle: Int = R.style.Animation_PetPal_TopSheet,
) : PopupWindow(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private var contentView: View? = null
    private var fragmentContainer: ViewGroup? = null
    private var backgroundCallback: (() -> Unit)? = null // 实时记住 setRoundWhiteBackground/setTransparentBackground 调用意图

    private var isAttachedToWindow = false
    private var isDismissing = false
    private var retryCount = 0
    private val maxRetryCount = 3

    private var externalFragmentManager: FragmentManager? = null
    private var externalFragmentTag: String? = null

    private var onErrorListener: ((Exception) -> Unit)? = null

    private var TAG = TopPopupWindow::class.java.simpleName

    private var isActivityMaskEnabled = true
    private var activityMaskAlpha = 0.8f // 遮罩透明度：0.8表示明显，但不是黑色
    private var originalActivityAlpha = 1.0f
    private var originalActivityDimAmount = 0.0f

    private var activityLifecycleObserver: FragmentLifecycleListener? = null

    init {
        initPopupWindow()
        initContentView()
        setupFragmentIfNeeded()
    }

    override fun dismiss() {
        if (isDismissing) {
            return
        }
        isDismissing = true
        try {
            // Call LifecycleRegistry.handleLifecycleEvent let LifecycleRegistry auto-observe, ensuring correct order
            if (lifecycleRegistry.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
            }
            if (lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
            }
            if (lifecycleRegistry.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY)
            }

            // super.dismiss fires the dismiss listener, so onDismiss runs inside this call; it
            // sees isDismissing set and skips its own lifecycle events, so PAUSE, STOP and DESTROY
            // are sent once.
            super.dismiss()
            cleanup()
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG, "Dismiss failed", e)
            handleDismissException(e)
        } finally {
            // Cleared even when dismissal throws, so a failed dismiss does not leave show() and
            // dismiss() returning early forever.
            isDismissing = false
        }
    }

    /**
     * Shows the popup window at the specified anchor view
     *
     * @param fragmentManager The fragment manager for fragment support
     * @param fragmentTag Unique tag for the fragment
     * @param anchorView The view to anchor the popup to. If null, shows at top of decor view
     */
    fun show(fragmentManager: FragmentManager, fragmentTag: String, anchorView: View? = null) {
        // The fragment view is attached before showing, so it is already in the container when the
        // window appears.
        setFragmentManager(fragmentManager, fragmentTag)
        show(anchorView)
    }

    /**
     * Shows the popup window at the specified anchor view
     *
     * @param anchorView The view to anchor the popup to. If null, shows at top of decor view
     */
    @SuppressLint("RtlHardcoded", "WrongConstant")
    fun show(anchorView: View? = null) {
        if (isShowing || isDismissing) {
            return
        }

        if (!isValidContextAndView()) {
            PplogHelper.warn(TAG, "Context or view is invalid, cannot show popup")
            return
        }

        if (contentView == null) {
            PplogHelper.error(TAG, "ContentView is null, cannot show popup")
            onErrorListener?.invoke(IllegalStateException("ContentView is null"))
            return
        }

        try {
            // Use LifecycleRegistry to auto-observe ON_CREATE event
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE)

            // Set activity mask BEFORE showing
            if (isActivityMaskEnabled) {
                // Runs before the window is shown and records the window's current alpha and
                // dimAmount, which cleanup writes back.
                setActivityMask()
            }

            if (anchorView != null) {
                val location = IntArray(2)
                // The anchor's Y in window coordinates becomes the popup's top offset under
                // Gravity.TOP; X stays 0 because the popup is centered horizontally.
                anchorView.getLocationInWindow(location)
                // 以anchorView在窗口中的Y坐标作为弹窗顶部位置，水平居中
                showAtLocation(
                    getRootView(),
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    0, location[1]
                )
            } else {
                showAtLocation(getRootView(), Gravity.TOP, 0, 0)
            }
            // Use LifecycleRegistry to auto-observe ON_START event
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START)

            // Use post method to deliver the ON_RESUME event
            contentView?.post {
                if (isShowing && !isDismissing) {
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME)
                }
            }
            // Only set when showAtLocation did not throw.
            isAttachedToWindow = true
            retryCount = 0
            // Focus on the content view lets its OnKeyListener receive the back key set up in
            // setCancelable.
            contentView?.requestFocus()
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG, "Show failed", e)
            handleShowException(e)
        }
    }

    /**
     * Returns the decor view of the activity window
     */
    private fun getRootView(): View {
        return context.window.decorView
    }

    /**
     * Cleans up resources and releases references
     * This method clears all cached view and fragment references to prevent memory leaks
     */
    private fun cleanup() {
        // Restore activity mask if enabled
        if (isActivityMaskEnabled) {
            restoreActivityMask()
        }

        activityLifecycleObserver?.let { context.lifecycle.removeObserver(it) }
        activityLifecycleObserver = null

        // The container is told about the detach before its views are removed. This uses the
        // constructor fragment, not one found by tag.
        fragmentContainer?.let { container ->
            if (container is IFragmentContainer) {
                container.onFragmentWillDetach(fragment)
            }
            container.removeAllViews()
        }

        externalFragmentManager?.let { fragmentManager ->
            externalFragmentTag?.let { tag ->
                try {
                    fragmentManager.findFragmentByTag(tag)?.let { existingFragment ->
                        fragmentManager.commit(allowStateLoss = true) {
                            remove(existingFragment)
                        }
                    }
                } catch (e: Exception) {
                    PplogHelper.errorWithThrowable(TAG, "Cleanup fragment failed", e)
                }
            }
        }

        // contentView is only assigned during construction, so after cleanup isValidContextAndView
        // fails and show() returns early; a dismissed instance cannot be shown again.
        contentView = null
        fragmentContainer = null
        isAttachedToWindow = false

        externalFragmentManager = null
        externalFragmentTag = null
        onErrorListener = null
    }

    /**
     * Handles dismiss exceptions
     */
    private fun handleDismissException(e: Exception) {
        PplogHelper.errorWithThrowable(TAG, "Handle dismiss exception", e)
        onErrorListener?.invoke(e)

        // Every branch ends in cleanup, so references are released even when dismissal fails; each
        // cleanup is wrapped so its own failure is only logged.
        when (e) {
            is IllegalArgumentException -> {
                try {
                    cleanup()
                } catch (ce: Exception) {
                    PplogHelper.errorWithThrowable(TAG, "Cleanup failed", ce)
                }
            }
            is android.view.WindowManager.BadTokenException -> {
                isAttachedToWindow = false
                try {
                    cleanup()
                } catch (ce: Exception) {
                    PplogHelper.errorWithThrowable(TAG, "Cleanup failed", ce)
                }
            }
            else -> {
                PplogHelper.errorWithThrowable(TAG, "Dismiss failed", e)
                try {
                    cleanup()
                } catch (ce: Exception) {
                    PplogHelper.errorWithThrowable(TAG, "Cleanup failed", ce)
                }
            }
        }
    }

    /**
     * Handles show exceptions with retry mechanism
     */
    @SuppressLint("WrongConstant")
    private fun handleShowException(e: Exception) {
        PplogHelper.errorWithThrowable(TAG, "Handle show exception", e)
        if (isActivityMaskEnabled) {
            restoreActivityMask()
        }
        onErrorListener?.invoke(e)

        when (e) {
            is android.view.WindowManager.BadTokenException -> {
                if (retryCount < maxRetryCount) {
                    retryCount++
                    val retryDelay = retryCount * 100L
                    // Posted on contentView, so nothing is scheduled once cleanup has nulled it;
                    // the delayed block re-checks isDestroyed because the activity may have gone
                    // in the meantime.
                    contentView?.postDelayed({
                        if (context.isDestroyed) {
                            return@postDelayed
                        }
                        // The retry calls show() without the anchor, so a retried popup appears at
                        // the top of the decor view.
                        show()
                    }, retryDelay)
                } else {
                    retryCount = 0
                }
            }
            is IllegalArgumentException -> {
                isValidContextAndView()
            }
            else -> {
                PplogHelper.errorWithThrowable(TAG, "Show failed", e)
            }
        }
    }

    private fun initPopupWindow() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformCompat.setClippedToScreen(this)
        }

        animationStyle.let {
            // A style id of 0 falls back to the default top-sheet animation instead of disabling
            // animation.
            setAnimationStyle(if (it == 0) R.style.Animation_PetPal_TopSheet else it)
        }

        isOutsideTouchable = true

        // A focusable popup takes key events, which the back-key handling in setCancelable depends
        // on.
        isFocusable = true

        elevation = 8f

        setOnDismissListener { onDismiss() }

        // 初始化背景，默认圆角
        setRoundWhiteBackground()
    }

    /**
     * Initializes the content view and fragment container
     */
    private fun initContentView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so layout params declared on the layout root are not applied;
        // width and height come from the popup settings.
        contentView = inflater.inflate(layoutResId, null)
        setContentView(contentView)

        // Replays whichever background setter ran last, now that contentView exists; later setter
        // calls apply at once and replace the stored closure.
        backgroundCallback?.let {
            it.invoke()
        }

        fragmentContainer = findFragmentContainer(contentView)
        setupLifecycleObservation()
    }

    /**
     * Finds a fragment container view in the view hierarchy
     */
    private fun findFragmentContainer(view: View?): ViewGroup? {
        // Strategies run in this order and the first hit wins. Because any FrameLayout matches the
        // type search, including the root, the name search is only reached when the tree holds no
        // FrameLayout.
        return view?.let {
            findFragmentContainerByInterface(it)
                ?: findFragmentContainerById(it)
                ?: findFragmentContainerByTag(it)
                ?: findFragmentContainerByType(it)
                ?: findFragmentContainerByName(it)
        }
    }

    /**
     * Finds fragment container by checking if view implements IFragmentContainer interface
     */
    private fun findFragmentContainerByInterface(view: View): ViewGroup? {
        if (view is IFragmentContainer && view is ViewGroup) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                findFragmentContainerByInterface(child)?.let { return it }
            }
        }
        return null
    }

    /**
     * Finds fragment container by common IDs
     */
    private fun findFragmentContainerById(view: View): ViewGroup? {
        val commonIds = listOf(
            android.R.id.content,
            android.R.id.custom
        )
        return searchById(commonIds, view)
    }

    /**
     * Finds fragment container by common tags
     */
    private fun findFragmentContainerByTag(view: View): ViewGroup? {
        val commonTags = listOf("fragment_container", "popup_fragment_container")
        return searchByTag(commonTags, view)
    }

    /**
     * Finds fragment container by view type (FrameLayout is most commonly used)
     */
    private fun findFragmentContainerByType(view: View): ViewGroup? {
        if (view is FrameLayout) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                findFragmentContainerByType(child)?.let { return it }
            }
        }
        return null
    }

    /**
     * Finds fragment container by resource name pattern
     */
    private fun findFragmentContainerByName(view: View): ViewGroup? {
        // Try to get resource name
        if (view.id != View.NO_ID && view is ViewGroup) {
            try {
                // Ids with no resource entry, such as generated ones, throw here; the error is
                // logged and the search continues in the children.
                val resourceName = context.resources.getResourceEntryName(view.id)
                if (resourceName.contains("fragment") ||
                    resourceName.contains("container")) {
                    return view
                }
            } catch (e: Exception) {
                PplogHelper.errorWithThrowable(TAG, "Get resource entry name failed", e)
            }
        }

        // Recursively search children
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                findFragmentContainerByName(child)?.let { return it }
            }
        }

        return null
    }

    /**
     * Helper method to search by ID recursively
     */
    private fun searchById(ids: List<Int>, view: View): ViewGroup? {
        if (ids.contains(view.id) && view is ViewGroup) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                searchById(ids, child)?.let { return it }
            }
        }
        return null
    }

    /**
     * Helper method to search by tag recursively
     */
    private fun searchByTag(tags: List<String>, view: View): ViewGroup? {
        // view.tag is any object, so only a String equal to one of these names matches.
        if (tags.contains(view.tag) && view is ViewGroup) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                searchByTag(tags, child)?.let { return it }
            }
        }
        return null
    }

    /**
     * 创建底部圆角白色背景，顶部无圆角，自动从 dialog 的 context 获取 dp->px
     */
    private fun createBottomRoundWhiteBackground(radiusDp: Float): GradientDrawable {
        val radiusPx = radiusDp.dpToPxF(context)
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.WHITE)
            // 左上、右上无圆角(0)，左下、右下带圆角
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx)
        }
    }

    /**
     * 对外暴露的设置圆角背景方法
     */
    fun setRoundWhiteBackground(radiusDp: Float = 16f) {
        backgroundCallback = {
            contentView?.background = createBottomRoundWhiteBackground(radiusDp)
        }
        backgroundCallback?.invoke()
    }

    /**
     * Sets a transparent background for the popup content
     *
     * This replaces the background with a transparent drawable.
     * Useful when you want to handle the background appearance yourself.
     */
    fun setTransparentBackground() {
        backgroundCallback = {
            contentView?.background = ColorDrawable(Color.TRANSPARENT)
        }
        backgroundCallback?.invoke()
    }

    /**
     * Sets up lifecycle observation for the popup
     */
    private fun setupLifecycleObservation() {
        // Mirrors activity resume and pause into this popup's lifecycle while it shows, and
        // dismisses it when the activity is destroyed.
        activityLifecycleObserver = object : FragmentLifecycleListener {
            override fun onResume(owner: LifecycleOwner) {
                // Requires STARTED so a resume never arrives before show() has sent ON_START.
                if (isShowing && lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME)
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                if (isShowing && lifecycleRegistry.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (isShowing) {
                    dismiss()
                }
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onCreate(owner: LifecycleOwner) {
            }
        }
        activityLifecycleObserver?.let { context.lifecycle.addObserver(it) }
    }

    /**
     * Handles dismissal cleanup
     */
    private fun onDismiss() {
        // Sends the downward events only when the dismiss listener fires outside this class's
        // dismiss(); cleanup runs in both cases.
        if (!isDismissing) {
            if (lifecycleRegistry.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
            }
            if (lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
            }
            if (lifecycleRegistry.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY)
            }
        }
        cleanup()
    }

    /**
     * Checks if the context and view are valid
     */
    private fun isValidContextAndView(): Boolean {
        return !context.isDestroyed && !context.isFinishing && contentView != null
    }

    /**
     * Sets the fragment manager for fragment support
     */
    private fun setFragmentManager(fragmentManager: FragmentManager, tag: String): TopPopupWindow {
        externalFragmentManager = fragmentManager
        externalFragmentTag = tag

        try {
            // Runs a second time here because during construction no manager was known, so a
            // fragment without a view could not be attached then.
            setupFragmentIfNeeded()
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG, "Setup fragment failed", e)
            onErrorListener?.invoke(e)
        }

        return this
    }

    /**
     * Sets up the fragment if one was provided
     */
    private fun setupFragmentIfNeeded() {
        fragment?.let { fragment ->
            var view = fragment.view ?: createFragmentViewViaManager(fragment)

            val container = fragmentContainer
            if (container != null) {
                if (view != null) {
                    val supportsEvents = container is IFragmentContainer
                    if (supportsEvents) {
                        // When the container is not ready the fragment view is not added, and this
                        // path does not retry.
                        if (!container.isReadyForFragment()) {
                            return
                        }
                        container.onFragmentWillAttach(fragment)
                    }

                    // A view that still has a parent would make addView throw
                    // IllegalStateException, so it is detached first.
                    val parent = view.parent
                    if (parent is ViewGroup) {
                        parent.removeView(view)
                    }
                    container.addView(view)

                    if (supportsEvents) {
                        container.onFragmentAttached(fragment)
                    }
                }
            }
        }
    }

    /**
     * Creates fragment view using FragmentManager
     *
     * This creates temporary container in Activity and then detaches the view from it
     */
    @SuppressLint("RestrictedApi")
    private fun createFragmentViewViaManager(fragment: Fragment): View? {
        val fragmentManager = externalFragmentManager ?: return null

        return try {
            val existingFragment = fragmentManager.findFragmentByTag(externalFragmentTag)
            // Frees the tag synchronously so the add below does not leave two fragments under the
            // same tag.
            if (existingFragment != null && existingFragment != fragment) {
                fragmentManager.commitNow(allowStateLoss = true) {
                    remove(existingFragment)
                }
            }

            val decorView = context.findViewById<ViewGroup>(android.R.id.content)
            // Fragment add needs a container id inside the activity hierarchy; this hidden,
            // zero-sized host supplies one, and commitNow ensures fragment.view exists right
            // after.
            val tempContainer = FrameLayout(context).apply {
                id = View.generateViewId()
                // Hidden, zero-sized temporary host for the fragment
                visibility = View.GONE
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }

            decorView.addView(tempContainer)

            try {
                externalFragmentManager?.commitNow(allowStateLoss = true) {
                    add(tempContainer.id, fragment, externalFragmentTag)
                }
            } catch (e: Exception) {
                decorView.removeView(tempContainer)
                throw e
            }

            val fragmentView = fragment.view

            // Detach view from temporary container
            if (fragmentView != null) {
                val parent = fragmentView.parent
                if (parent is ViewGroup) {
                    // The view is detached before the temporary host is removed; the fragment
                    // itself stays added to the manager.
                    parent.removeView(fragmentView)
                }
            }

            decorView.removeView(tempContainer)

            fragmentView
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG, "createFragmentViewViaManager failed", e)
            // A null result makes setupFragmentIfNeeded skip attaching, leaving the container
            // empty.
            null
        }
    }

    /**
     * Gets the fragment container view
     */
    fun getFragmentContainer(): ViewGroup? = fragmentContainer

    /**
     * Gets the popup content view
     */
    fun getPopupContentView(): View? = contentView

    /**
     * Gets the lifecycle of this popup
     */
    override val lifecycle: ActionHandler
        get() = lifecycleRegistry

    /**
     * Checks if the popup is currently attached to a window
     */
    fun isAttachedToWindow() = isAttachedToWindow

    /**
     * Checks if the popup is dismissing
     */
    fun isDismissing() = isDismissing

    /**
     * Sets whether the popup can be dismissed with the back key.
     */
    fun setCancelable(cancelable: Boolean): TopPopupWindow {
        isFocusable = cancelable
        contentView?.let {
            // Focusable in touch mode lets the content view keep focus so back-key events reach
            // the listener below.
            it.isFocusableInTouchMode = cancelable
        }

        contentView?.setOnKeyListener { _, keyCode, event ->
            if (cancelable && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }

        return this
    }

    /**
     * Sets whether the popup can be dismissed by touching outside
     */
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): TopPopupWindow {
        isOutsideTouchable = canceledOnTouchOutside
        return this
    }


    /**
     * Sets the container that receives the fragment view
     */
    fun setFragmentContainer(container: ViewGroup): TopPopupWindow {
        // Only setup calls made after this point use the new container; setup during construction
        // already used the one found by search.
        this.fragmentContainer = container
        return this
    }

    /**
     * Sets the callback for handling errors
     */
    fun setOnErrorListener(listener: (Exception) -> Unit): TopPopupWindow {
        this.onErrorListener = listener
        return this
    }

    /**
     * Sets the popup width
     */
    fun setPopupWidth(width: Int): TopPopupWindow {
        this.width = width
        return this
    }

    /**
     * Sets the popup height
     */
    fun setPopupHeight(height: Int): TopPopupWindow {
        this.height = height
        return this
    }

    /**
     * Sets activity mask alpha value (0.0-1.0)
     * 
     * @param alpha Alpha value between 0.0 (completely transparent) and 1.0 (completely opaque)
     * @return This TopPopupWindow for method chaining
     */
    fun setActivityMaskAlpha(alpha: Float): TopPopupWindow {
        // Out-of-range values are clamped: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.activityMaskAlpha = alpha.coerceIn(0.0f, 1.0f)
        return this
    }

    /**
     * Sets whether activity mask is enabled when popup is shown
     * When enabled, the activity background will be darkened/masked
     * 
     * @param enabled Whether to enable activity mask, default is true
     * @return This TopPopupWindow for method chaining
     */
    fun setActivityMaskEnabled(enabled: Boolean): TopPopupWindow {
        this.isActivityMaskEnabled = enabled
        return this
    }

    /**
     * Sets activity mask to enhance popup visibility
     */
    private fun setActivityMask() {
        try {
            // Save original activity state
            val lp = context.window.attributes
            originalActivityAlpha = lp.alpha
            originalActivityDimAmount = lp.dimAmount
            
            // Use extension function to set activity mask
            context.setActivityMask(activityMaskAlpha)
            
            PplogHelper.debug(TAG, "Activity mask applied: alpha=$activityMaskAlpha")
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG, "Failed to set activity mask", e)
        }
    }

    /**
     * Restores original activity properties
     */
    private fun restoreActivityMask() {
        try {
            val lp = context.window.attributes
            lp.alpha = originalActivityAlpha
            lp.dimAmount = originalActivityDimAmount
            // Reassigning the attributes applies the change to the window; editing the returned
            // object alone does not.
            context.window.attributes = lp
            
            PplogHelper.debug(TAG, "Activity mask restored: alpha=$originalActivityAlpha, dimAmount=$originalActivityDimAmount")
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable(TAG, "Failed to restore activity mask", e)
        }
    }
}
