/*
 * Drives the pet identity card guide on the main screen: a red dot on the "我的" tab and an overlay
 * that highlights a target view. Lifecycle hooks for resume, network start and home start run an
 * auto request that asks AnalyzeViewModel whether the guide may show. The answer, together with
 * the per-user read flag in globalViewModel, decides the red dot. Clicking or resuming the "我的"
 * tab consumes the dot and then either asks MineUIViewModel for the target view at once or repeats
 * the API request with a flag to show the overlay afterwards. The target comes back through a
 * listener registered once, and the overlay is shown only while a request is pending and after it
 * has a laid-out, non-zero size.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.perception.AnalyzeViewModel
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.mine.MineUIViewModel
import kotlinx.coroutines.launch

open class Main105NewUserGuideActivity : Main104TabMineActivity() {

    /**
     * Backs getTAG and setTAG, so a call to setTAG changes the tag used by every log line in this
     * class.
     */
    private var TAG = "Main105NewUserGuideActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val analyzeViewModel: AnalyzeViewModel by viewModels()
    private val newUserGuideMineUIViewModel: MineUIViewModel by viewModels()

    /**
     * Guards setupNewUserGuideObservers so the target listener is registered only once, even if
     * setupMainActivityObservers runs again.
     */
    private var newUserGuideObserversSetup = false
    /**
     * True only while the network call is in flight. A request that arrives meanwhile skips the
     * API but has already stored its overlay flags, so the in-flight result serves it too.
     */
    private var petIdentityGuideRequesting = false
    /**
     * The server answer from the last completed request for the current user; a null or false
     * answer leaves this false.
     */
    private var petIdentityGuideOverlayAllowed = false
    /**
     * Set once the overlay has actually been shown. Together with petIdentityGuideOverlayAllowed
     * it stops repeat showings until the next API result resets it.
     */
    private var petIdentityGuideOverlayShownInProcess = false
    /**
     * Set when a target view is requested. It is cleared on dismiss, on failure and on layout
     * timeout, and targets that arrive while it is false are ignored.
     */
    private var pendingPetIdentityGuideOverlay = false
    private var petIdentityGuideRedDotVisible = false
    /**
     * The owner of the visible dot, so a request made for a different user can clear a dot left
     * over from an earlier account.
     */
    private var petIdentityGuideRedDotUserId: String? = null

    // Carried over from a user-triggered request until its API result arrives
    private var petIdentityGuideShowOverlayAfterRequest = false
    /**
     * ORed in rather than assigned, so a later mineResume request cannot clear a mineClick request
     * before its result arrives.
     */
    private var petIdentityGuideConsumeRedDotAfterRequest = false
    private var petIdentityGuideOverlayRequestReason: String? = null

    /**
     * Created on first use by obtainPetIdentityGuideOverlayView and reused afterwards.
     */
    private var petIdentityGuideOverlayView: NewUserGuideOverlayView? = null

    /**
     * The guide handling runs before super, and the return value of super is passed through
     * unchanged.
     */
    override fun handleTabClick(tabName: String): Boolean {
        Log.i(TAG, "PetIdentityGuide handleTabClick tabName=$tabName")
        if (tabName == "我的") {
            handlePetIdentityGuideMineTabClick()
        }
        return super.handleTabClick(tabName)
    }

    override fun onDestroy() {
        // Unregisters the target-ready listener installed in setupNewUserGuideObservers before the
        // base teardown runs.
        newUserGuideMineUIViewModel.setOnPetIdentityGuideTargetReadyListener(null)
        super.onDestroy()
    }

    /**
     * Runs after the base class has finished its own mine resume work.
     */
    override fun onMineResumeCallFinished() {
        super.onMineResumeCallFinished()
        handlePetIdentityGuideMineResume()
    }

    override fun onResume() {
        super.onResume()
        requestNewUserGuidesIfNeeded("mainResume")
    }

    override fun requestMainActivityNet() {
        super.requestMainActivityNet()
        requestNewUserGuidesIfNeeded("mainNet")
    }

    override fun setupMainActivityObservers() {
        super.setupMainActivityObservers()
        setupNewUserGuideObservers()
    }

    override fun startAppHomeActivity() {
        super.startAppHomeActivity()
        requestNewUserGuidesIfNeeded("startHome")
    }

    private fun requestNewUserGuidesIfNeeded(trigger: String) {
        // Every trigger is ignored until the main activity has been initialised, so an early
        // onResume does not start the guide request.
        if (!isInitMainActivityExecuted) {
            Log.i(TAG, "PetIdentityGuide requestNewUserGuidesIfNeeded skip: mainActivityNotInit trigger=$trigger")
            return
        }
        Log.i(TAG, "PetIdentityGuide requestNewUserGuidesIfNeeded start trigger=$trigger")
        requestPetIdentityCardGuideForAutoTrigger(trigger)
    }

    private fun requestPetIdentityCardGuideForAutoTrigger(trigger: String) {
        val userId = obtainCurrentGuideUserId()
        if (userId == null) {
            Log.i(TAG, "PetIdentityGuide autoRequest skip: userNotLoginOrBlank trigger=$trigger")
            // With no valid user, all guide state, the red dot and any overlay are cleared.
            resetPetIdentityGuideState()
            return
        }
        requestPetIdentityCardGuideIfNeeded(isAutoRequest = true, trigger = trigger)
    }

    private fun requestPetIdentityCardGuideIfNeeded(
        isAutoRequest: Boolean = false,
        showOverlayAfterAllow: Boolean = false,
        trigger: String
    ) {
        // The suspend API call runs in lifecycleScope, so it is cancelled when the activity
        // lifecycle is destroyed.
        lifecycleScope.launch {
            // The user is checked again inside the coroutine, because the user may have changed
            // since the caller checked.
            val userId = obtainCurrentGuideUserId() ?: run {
                Log.i(TAG, "PetIdentityGuide request skip: userNotLoginOrBlank trigger=$trigger")
                resetPetIdentityGuideState()
                return@launch
            }

            // The overlay intent is recorded before the in-flight check, so a request that gets
            // skipped still has its wish honoured by the result of the running request.
            if (showOverlayAfterAllow) {
                petIdentityGuideShowOverlayAfterRequest = true
                petIdentityGuideOverlayRequestReason = trigger
                petIdentityGuideConsumeRedDotAfterRequest =
                    petIdentityGuideConsumeRedDotAfterRequest || trigger == "mineClick"
            }

            // A dot that belongs to another user is removed before the new user's result decides
            // whether it comes back.
            if (petIdentityGuideRedDotVisible && petIdentityGuideRedDotUserId != userId) {
                Log.i(
                    TAG,
                    "PetIdentityGuide request clear old redDot oldUser=$petIdentityGuideRedDotUserId newUser=$userId"
                )
                setPetIdentityGuideRedDotVisible(userId = null, visible = false)
            }

            if (petIdentityGuideRequesting) {
                Log.i(
                    TAG,
                    "PetIdentityGuide request skip: requesting userId=$userId trigger=$trigger isAutoRequest=$isAutoRequest showOverlayAfterAllow=$showOverlayAfterAllow"
                )
            } else {
                Log.i(
                    TAG,
                    "PetIdentityGuide request api start userId=$userId trigger=$trigger isAutoRequest=$isAutoRequest showOverlayAfterAllow=$showOverlayAfterAllow"
                )
                petIdentityGuideRequesting = true
                // The finally block clears the in-flight flag even when the call throws, so later
                // requests are not blocked; the exception still leaves the coroutine.
                val rawShouldShowGuide: Boolean? = try {
                    analyzeViewModel.requestPetIdentityCardGuidePopUpFromNetwork()
                } finally {
                    petIdentityGuideRequesting = false
                }

                val shouldShowGuide = resolvePetIdentityGuidePopUpResult(rawShouldShowGuide)
                val currentUserId = obtainCurrentGuideUserId()
                // If the user changed during the call, the result is discarded and the recorded
                // overlay flags stay set for the next request.
                if (currentUserId != userId) {
                    Log.i(
                        TAG,
                        "PetIdentityGuide request drop: userChanged requestUserId=$userId currentUserId=$currentUserId"
                    )
                    return@launch
                }

                // The result is compared with true, so null, as in a failed call, counts as not
                // allowed.
                petIdentityGuideOverlayAllowed = shouldShowGuide == true
                petIdentityGuideOverlayShownInProcess = false
                val shouldShowOverlayAfter =
                    shouldShowGuide == true && petIdentityGuideShowOverlayAfterRequest
                val shouldConsumeRedDotAfter =
                    shouldShowGuide == true && petIdentityGuideConsumeRedDotAfterRequest
                val overlayRequestReason = petIdentityGuideOverlayRequestReason ?: trigger
                // The one-shot flags are cleared whether or not they are used, so each recorded
                // intent applies to exactly one API result.
                petIdentityGuideShowOverlayAfterRequest = false
                petIdentityGuideConsumeRedDotAfterRequest = false
                petIdentityGuideOverlayRequestReason = null
                // The read flag is looked up only when the server allows the guide.
                val hasReadPetIdentityCardGuide = shouldShowGuide == true &&
                        globalViewModel.hasReadPetIdentityCardGuide(userId)
                // Example: allowed, unread and auto-triggered gives shouldShowRedDot true. The
                // same result for a mineClick request gives false, because that request consumes
                // the dot instead of showing it.
                val shouldShowRedDot = shouldShowGuide == true &&
                        !hasReadPetIdentityCardGuide &&
                        !shouldConsumeRedDotAfter

                Log.i(
                    TAG,
                    "PetIdentityGuide request api result " +
                            "userId=$userId rawShouldShowGuide=$rawShouldShowGuide shouldShowGuide=$shouldShowGuide " +
                            "overlayAllowed=$petIdentityGuideOverlayAllowed shouldShowRedDot=$shouldShowRedDot " +
                            "isAutoRequest=$isAutoRequest trigger=$trigger showOverlayAfterRequest=$shouldShowOverlayAfter " +
                            "currentTab=${binding.tabView.currentTabText}"
                )
                setPetIdentityGuideRedDotVisible(
                    userId = userId,
                    visible = shouldShowRedDot
                )
                // The overlay is requested only while the user is still on the "我的" tab. Otherwise
                // petIdentityGuideOverlayAllowed keeps the result for the next click or resume.
                if (shouldShowOverlayAfter && binding.tabView.currentTabText == "我的") {
                    if (shouldConsumeRedDotAfter) {
                        consumePetIdentityGuideRedDot(userId, "apiAllowAfter-$overlayRequestReason")
                    }
                    requestPetIdentityGuideOverlayTarget(userId, "apiAllowAfter-$overlayRequestReason")
                }
            }
        }
    }

    /**
     * Returns the raw value unchanged, so null passes through to the comparisons with true in the
     * caller.
     */
    private fun resolvePetIdentityGuidePopUpResult(rawShouldShowGuide: Boolean?): Boolean? {
        return rawShouldShowGuide
    }

    private fun requestPetIdentityGuideOverlayTarget(userId: String, reason: String) {
        // Pending is set first, because showPetIdentityGuideOverlay drops any target that arrives
        // while it is false. The target request itself is posted to run after the current
        // main-thread message.
        pendingPetIdentityGuideOverlay = true
        Log.i(TAG, "PetIdentityGuide requestTarget userId=$userId reason=$reason")
        binding.root.post {
            newUserGuideMineUIViewModel.requestPetIdentityGuideTarget()
        }
    }

    private fun handlePetIdentityGuideMineTabClick() {
        val userId = obtainCurrentGuideUserId()
        if (userId == null) {
            Log.i(TAG, "PetIdentityGuide mineClick reset: userNotLoginOrBlank")
            resetPetIdentityGuideState()
            return
        }

        Log.i(
            TAG,
            "PetIdentityGuide mineClick " +
                    "userId=$userId redDotVisible=$petIdentityGuideRedDotVisible " +
                    "redDotUserId=$petIdentityGuideRedDotUserId overlayAllowed=$petIdentityGuideOverlayAllowed " +
                    "overlayShown=$petIdentityGuideOverlayShownInProcess"
        )
        // The dot is consumed only when it belongs to the user who clicked.
        if (petIdentityGuideRedDotVisible && petIdentityGuideRedDotUserId == userId) {
            consumePetIdentityGuideRedDot(userId, "mineClick")
        }

        // If the overlay is already allowed and has not been shown, it goes straight to the
        // target. Otherwise the API is asked again, and the overlay follows only if the answer is
        // true.
        if (shouldShowPetIdentityGuideOverlay()) {
            requestPetIdentityGuideOverlayTarget(userId, "mineClick")
        } else {
            Log.i(
                TAG,
                "PetIdentityGuide mineClick refreshOverlayState userId=$userId overlayAllowed=$petIdentityGuideOverlayAllowed"
            )
            requestPetIdentityCardGuideIfNeeded(
                isAutoRequest = false,
                showOverlayAfterAllow = true,
                trigger = "mineClick"
            )
        }
    }

    private fun handlePetIdentityGuideMineResume() {
        // Resume is ignored when no user is logged in, when another tab is current, or when an
        // overlay is already pending or has been shown.
        val userId = obtainCurrentGuideUserId() ?: return
        if (binding.tabView.currentTabText != "我的") return
        if (pendingPetIdentityGuideOverlay || petIdentityGuideOverlayShownInProcess) return

        Log.i(
            TAG,
            "PetIdentityGuide mineResume userId=$userId redDotVisible=$petIdentityGuideRedDotVisible " +
                    "redDotUserId=$petIdentityGuideRedDotUserId overlayAllowed=$petIdentityGuideOverlayAllowed"
        )
        if (shouldShowPetIdentityGuideOverlay()) {
            requestPetIdentityGuideOverlayTarget(userId, "mineResume")
        } else {
            requestPetIdentityCardGuideIfNeeded(
                isAutoRequest = false,
                showOverlayAfterAllow = true,
                trigger = "mineResume"
            )
        }
    }

    private fun consumePetIdentityGuideRedDot(userId: String, reason: String) {
        Log.i(
            TAG,
            "PetIdentityGuide consumeRedDot " +
                    "userId=$userId reason=$reason visible=$petIdentityGuideRedDotVisible"
        )
        // The dot is hidden at once, and the read flag is stored afterwards in a coroutine.
        setPetIdentityGuideRedDotVisible(userId = null, visible = false)
        markPetIdentityGuideRead(userId, reason)
    }

    private fun markPetIdentityGuideRead(userId: String, reason: String) {
        lifecycleScope.launch {
            Log.i(TAG, "PetIdentityGuide markRead userId=$userId reason=$reason")
            // The read state is persisted per user id; later API results check it with
            // hasReadPetIdentityCardGuide.
            globalViewModel.markPetIdentityCardGuideRead(userId)
        }
    }

    private fun shouldShowPetIdentityGuideOverlay(): Boolean {
        return petIdentityGuideOverlayAllowed &&
                !petIdentityGuideOverlayShownInProcess
    }

    private fun obtainCurrentGuideUserId(): String? {
        if (!userViewModel.hasUserLogin()) return null
        val userId = userViewModel.obtainUserId()
        // A blank id is treated the same as being logged out.
        return userId.takeIf { !it.isBlank() }
    }

    private fun setPetIdentityGuideRedDotVisible(userId: String?, visible: Boolean) {
        // The fields are updated before the tab lookup, so state stays correct even if the tab
        // view cannot be found.
        petIdentityGuideRedDotVisible = visible
        petIdentityGuideRedDotUserId = if (visible) userId else null
        Log.i(TAG, "PetIdentityGuide setRedDot visible=$visible userId=$userId")
        val tabView = binding.tabView
        // The "我的" tab is found by name; if it is missing or is not a BaseTabItemView, only the
        // stored state changes.
        val mineTabIndex = tabView.tabIndexByName["我的"] as? Int ?: return
        val mineTab = tabView.tabItemViews.getOrNull(mineTabIndex) as? BaseTabItemView ?: return
        mineTab.setRedDot(visible)
    }

    private fun resetPetIdentityGuideState() {
        Log.i(TAG, "PetIdentityGuide resetState")
        petIdentityGuideRequesting = false
        petIdentityGuideOverlayAllowed = false
        petIdentityGuideOverlayShownInProcess = false
        pendingPetIdentityGuideOverlay = false
        petIdentityGuideShowOverlayAfterRequest = false
        petIdentityGuideConsumeRedDotAfterRequest = false
        petIdentityGuideOverlayRequestReason = null
        setPetIdentityGuideRedDotVisible(userId = null, visible = false)
        petIdentityGuideOverlayView?.dismissGuide()
    }

    private fun obtainPetIdentityGuideOverlayView(): NewUserGuideOverlayView? {
        // The overlay can only be attached to a FrameLayout root, where it is added at full size
        // over the content.
        val rootFrameLayout = binding.root as? FrameLayout ?: run {
            Log.i(
                TAG,
                "PetIdentityGuide obtainOverlay fail: rootNotFrameLayout root=${binding.root::class.java.simpleName}"
            )
            return null
        }
        // A reused overlay is moved to the front again, so views added since it was created do not
        // cover it.
        petIdentityGuideOverlayView?.let {
            Log.i(TAG, "PetIdentityGuide obtainOverlay reuse")
            it.bringToFront()
            return it
        }

        Log.i(TAG, "PetIdentityGuide obtainOverlay create")
        return NewUserGuideOverlayView(this).apply {
            // Closing the overlay ends the pending state and consumes the red dot, which also
            // marks the guide read for the current user.
            setOnGuideDismissListener {
                val userId = obtainCurrentGuideUserId()
                Log.i(TAG, "PetIdentityGuide overlayDismiss userId=$userId")
                pendingPetIdentityGuideOverlay = false
                if (userId != null) {
                    consumePetIdentityGuideRedDot(userId, "overlayDismiss")
                }
            }
            rootFrameLayout.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            petIdentityGuideOverlayView = this
            bringToFront()
        }
    }

    private fun setupNewUserGuideObservers() {
        if (newUserGuideObserversSetup) return
        newUserGuideObserversSetup = true
        Log.i(TAG, "PetIdentityGuide setupNewUserGuideObservers registered")

        // The callback value is cast to View before the overlay is positioned over it.
        newUserGuideMineUIViewModel.setOnPetIdentityGuideTargetReadyListener { view -> val targetView = view as View
            Log.i(
                TAG,
                "PetIdentityGuide targetReady callback " +
                        "view=${targetView::class.java.simpleName} isShown=${targetView.isShown} " +
                        "size=${targetView.width}x${targetView.height}"
            )
            showPetIdentityGuideOverlay(targetView)
        }
    }

    private fun showPetIdentityGuideOverlay(targetView: View) {
        // Targets that arrive with no pending request, for example after a dismiss or a failure,
        // are ignored.
        if (!pendingPetIdentityGuideOverlay) {
            Log.i(TAG, "PetIdentityGuide showOverlay skip: pending=false")
            return
        }
        val overlay = obtainPetIdentityGuideOverlayView() ?: run {
            Log.i(TAG, "PetIdentityGuide showOverlay skip: overlayViewNull")
            pendingPetIdentityGuideOverlay = false
            return
        }

        // The overlay stays invisible while waiting for layout, so it is not seen before it has a
        // size.
        overlay.visibility = View.INVISIBLE
        overlay.requestLayout()
        overlay.post {
            showPetIdentityGuideOverlayWhenReady(overlay, targetView, attempt = 1)
        }
    }

    // Retries on the next frames until the overlay has been laid out with a non-zero size
    private fun showPetIdentityGuideOverlayWhenReady(
        overlay: NewUserGuideOverlayView,
        targetView: View,
        attempt: Int
    ) {
        if (!pendingPetIdentityGuideOverlay) {
            Log.i(TAG, "PetIdentityGuide showOverlay wait skip: pending=false")
            return
        }
        // Example with MAX_OVERLAY_LAYOUT_WAIT_COUNT 5: attempts 1 to 4 with a zero size each post
        // another check, and attempt 5 gives up and clears pending.
        if (overlay.width <= 0 || overlay.height <= 0) {
            if (attempt >= MAX_OVERLAY_LAYOUT_WAIT_COUNT) {
                Log.i(
                    TAG,
                    "PetIdentityGuide showOverlay wait fail: overlaySize=${overlay.width}x${overlay.height} attempt=$attempt"
                )
                pendingPetIdentityGuideOverlay = false
                return
            }
            Log.i(
                TAG,
                "PetIdentityGuide showOverlay wait layout overlaySize=${overlay.width}x${overlay.height} attempt=$attempt"
            )
            overlay.visibility = View.INVISIBLE
            overlay.requestLayout()
            overlay.post {
                showPetIdentityGuideOverlayWhenReady(overlay, targetView, attempt + 1)
            }
            return
        }

        Log.i(
            TAG,
            "PetIdentityGuide showOverlay ready " +
                    "targetShown=${targetView.isShown} targetSize=${targetView.width}x${targetView.height} " +
                    "overlaySize=${overlay.width}x${overlay.height}"
        )
        // The guide image and the top expansion in dp are passed along with the target to the
        // overlay's highlight.
        val shown = overlay.showForTarget(
            targetView,
            R.drawable.style937_new_user_guide_pet_identity_card,
            PET_IDENTITY_GUIDE_HIGHLIGHT_TOP_EXPAND_DP
        )
        Log.i(TAG, "PetIdentityGuide showOverlay result shown=$shown")
        // Success blocks repeat showings for this result. Failure clears pending so that a later
        // click or resume can try again.
        if (shown) {
            petIdentityGuideOverlayShownInProcess = true
        } else {
            pendingPetIdentityGuideOverlay = false
        }
    }

    private companion object {
        const val LOG_PREFIX = "PetIdentityGuide"

        /**
         * Extra highlight space above the target, in dp, passed to showForTarget.
         */
        const val PET_IDENTITY_GUIDE_HIGHLIGHT_TOP_EXPAND_DP = 5f

        /**
         * The maximum number of posted layout checks before the overlay attempt is abandoned.
         */
        const val MAX_OVERLAY_LAYOUT_WAIT_COUNT = 5
    }
}
