/*
 * Sends click and exposure events through the inherited clickTrackerViewModel and hooks follow,
 * unfollow and square-feed events through static callbacks on PostFragment and FollowNetViewModel.
 * Those callbacks hold this activity only through a weak reference. For follow and unfollow
 * clicks, the page source is found by matching the originating activity against activity classes
 * supplied by the route providers subclasses return.
 */
package com.valrera.petpal.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.user.OtherUserCenterActivity
import com.valrera.petpal.core.domain.route.IImRouteProvider
import com.valrera.petpal.core.domain.route.ISquareRouteProvider
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.track.ClickTrackerViewModel
import com.valrera.petpal.ui_feature.square.core.PostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

open class Base50TrackerActivity : Base49InitStateActivity() {
    /**
     * An empty set, the default here, makes every IM or square class check return false, so the
     * source falls through to other cases or "unknown".
     */
    open fun provideImRouteProviders(): Set<IImRouteProvider> = emptySet()

    open fun provideSquareRouteProviders(): Set<ISquareRouteProvider> = emptySet()

    /**
     * Prefers the first provider reporting isAvailable and falls back to the first in the set even
     * if unavailable; the result is null only when the set is empty.
     */
    private fun resolveSquareRouteProvider(): ISquareRouteProvider? {
        return provideSquareRouteProviders().firstOrNull { it.isAvailable() }
            ?: provideSquareRouteProviders().firstOrNull()
    }

    private fun resolveImRouteProvider(): IImRouteProvider? {
        return provideImRouteProviders().firstOrNull { it.isAvailable }
            ?: provideImRouteProviders().firstOrNull()
    }

    /**
     * isInstance also matches subclasses of the provider's activity class; a null class from the
     * provider means no match.
     */
    private fun isSquareActivity(activity: Activity, activityClassOf: (ISquareRouteProvider) -> Class<out Activity>?): Boolean {
        val provider = resolveSquareRouteProvider() ?: return false
        val targetClass = activityClassOf(provider) ?: return false
        return targetClass.isInstance(activity)
    }

    private fun isImActivity(activity: Activity, activityClassOf: (IImRouteProvider) -> Class<out Activity>?): Boolean {
        val provider = resolveImRouteProvider() ?: return false
        val targetClass = activityClassOf(provider) ?: return false
        return targetClass.isInstance(activity)
    }

    /**
     * The View is throwaway, built only to carry rIndex as its id and the optional map as a tag
     * under the same key; rIndex must be a resource id, since View.setTag(int, Object) rejects
     * other keys.
     */
    fun addClickTracker(rIndex: Int, map: Map<String, Any>? = null) {
        lifecycleScope.launch(Dispatchers.Default) {
            clickTrackerViewModel.trackClickByView(View(this@Base50TrackerActivity).apply {
                id = rIndex
                map?.let { setTag(rIndex, it) }
            })
        }
    }

    fun addExposure(eventName: String, value: Map<String, Any>? = null) {
        lifecycleScope.launch(Dispatchers.Default) {
            clickTrackerViewModel.trackViewByView(eventName, value)
        }
    }

    private fun clickTracker(trackId: Int, userId: String, activity: Activity, viewModel: ClickTrackerViewModel) {
        // Derive the page source from the activity the click came from
        val source = when {
            viewModel.isMainPage(activity) -> "main_page/feed_card"
            isSquareActivity(activity) { it.noteActivity } -> "feed_detail"
            activity is OtherUserCenterActivity -> "user_detail"
            isSquareActivity(activity) { it.squareSearchCenterActivity } -> "search_page"
            isImActivity(activity) { it.followMessageListActivity } -> "follow_message_page"
            isImActivity(activity) { it.otherTalkUserCenterActivity } -> "chat_detail"
            isSquareActivity(activity) { it.buyCenterActivity } -> "adopt_page/feed_card"
            isSquareActivity(activity) { it.sellCenterActivity } -> "givePet_page/feed_card"
            isSquareActivity(activity) { it.shareCenterActivity } -> "daily_page/feed_card"
            isSquareActivity(activity) { it.fansActivity } -> "fans_list_page"
            else -> "unknown"
        }

        // The tag map is read back by trackClickByView under the same trackId key, combining the
        // derived source with the followed or unfollowed userId.
        val view = View(activity).apply {
            id = trackId
            setTag(trackId, mapOf("source" to source, "userId" to userId))
        }
        viewModel.trackClickByView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These hooks are registered again on each onCreate and onResume of every subclass instance.
        registerTrackerHooks()
    }

    override fun onResume() {
        super.onResume()
        registerTrackerHooks()
    }

    private fun registerTrackerHooks() {
        // Each registration overwrites the FollowNetViewModel fields set by whichever activity
        // registered last, and once this activity is collected the callbacks do nothing.
        val ref = WeakReference(this)
        PostFragment.setRouterMissionCallback {
            ref.get()?.trackSquareFeedView(it)
        }

        // The activity passed in is where the follow happened and may not be this one; the source
        // is derived from it, not from this activity.
        FollowNetViewModel.clickTracker4Follow = { userId, activity ->
            ref.get()?.trackClick113(userId, activity)
        }

        FollowNetViewModel.clickTracker4unFollow = { userId, activity ->
            ref.get()?.trackClick114(userId, activity)
        }
    }

    private fun trackSquareFeedView(item: FeedItemV2UiEntity) {
        clickTrackerViewModel.trackViewByView("view_square_feeds", mapOf("id" to item.postId))
    }

    /**
     * track113 marks a follow click and track114 an unfollow click, both routed through
     * clickTracker with the same source lookup.
     */
    private fun trackClick113(userId: String, activity: Activity) {
        clickTracker(R.id.track113, userId, activity, clickTrackerViewModel)
    }

    private fun trackClick114(userId: String, activity: Activity) {
        clickTracker(R.id.track114, userId, activity, clickTrackerViewModel)
    }

}
