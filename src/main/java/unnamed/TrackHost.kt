package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valrera.petpal.core.domain.track.ITrackNet
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.resource.EnableConfig
import java.util.UUID

/**
 * Follows which tracked fragment pages are on screen, for the click and view events: a page
 * whose fragment class has a name in PageNameRegistry is added to pages when it resumes and
 * removed when it pauses, so the last entry is the current page. Each event gets a new page id
 * from nextPageId; the caller keeps the previous one in lastPageId. All of it is off when
 * tracking is disabled in the app's config.
 */
class TrackHost(
    val trackNet: ITrackNet,
    val myAccountRepository: IMyAccountRepository,
    context: Context,
) : Application.ActivityLifecycleCallbacks {

    val enabled: Boolean = EnableConfig.INSTANCE.isTrackEnabled(context)

    /** Names of the tracked pages now resumed, oldest first. */
    val pages: MutableList<String> = ArrayList()

    var sessionId: String? = null
        private set

    var lastPageId: String? = null

    /** Starts a session id the first time one is needed; later calls keep it. */
    @Synchronized
    fun prepareSession() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
        }
    }

    fun nextPageId(): String = UUID.randomUUID().toString()

    private fun pageNameOf(fragment: Fragment): String? =
        PageNameRegistry.pageNames[fragment.javaClass.name] as? String

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            val name = pageNameOf(f) ?: return
            synchronized(pages) { pages.add(name) }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            val name = pageNameOf(f) ?: return
            synchronized(pages) {
                val index = pages.lastIndexOf(name)
                if (index >= 0) pages.removeAt(index)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (enabled && activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
    }
}
