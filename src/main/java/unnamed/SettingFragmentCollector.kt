package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.mine.SettingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the setting page's collecting jobs, chosen by [index].
 */
internal class SettingFragmentCollector(
    private val settingFragment: SettingFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: SettingFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)


    override suspend operator fun invoke(scope: CoroutineScope) {
        // Cases 2 and every unlisted index collect only while the view is STARTED. They restart on
        // each start and suspend until the view lifecycle is destroyed.
        when (index) {
            0 -> settingFragment.collectShowAboutUs()
            1 -> settingFragment.collectShowBlacklist()
            2 -> settingFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SettingLoadCoroutine(settingFragment, null, 0))
            3 -> settingFragment.collectTopbarHeight()
            4 -> settingFragment.collectBottombarHeight()
            else -> settingFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SettingLoadCoroutine(settingFragment, null, 1))
        }
    }
}
