/*
 * Runs one of several coroutine bodies for AccountManagerFragment, picked by kind: kind 0 waits a
 * second and then fires the view model's third-party info request listener. Kinds 1 to 3 collect
 * the phone number, WeChat and Douyin flows into the view, and kind 4 registers the top view for
 * height updates. Any other kind reruns kind 4 whenever the view lifecycle is at least STARTED.
 * The companion block wraps construction plus invoke as a lambda that can be launched.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountManagerCoroutine(val fragment: AccountManagerFragment, val kind: Int) {

    @JvmName("invoke")
    suspend fun invoke(): Unit {
        when (kind) {
            0 -> {
                kotlinx.coroutines.delay(1000)
                // The safe call skips the request when no listener is set.
                fragment.accountManagerUIViewModel.onRequestUserThirdInfoListener?.invoke()
            }
            1 -> {
                fragment.accountManagerUIViewModel.phoneNumber.collect { value -> fragment.binding.includePhoneNumber.tvText2.setText(value as String?) }
            }
            2 -> {
                fragment.accountManagerUIViewModel.isWechat.collect(WechatAccountBindingCollector(fragment))
            }
            3 -> {
                fragment.accountManagerUIViewModel.isDouyin.collect(DouyinAccountBindingCollector(fragment))
            }
            4 -> {
                fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
            }
            else -> {
                val lifecycleOwner = fragment.getViewLifecycleOwner()
                val lifecycleState = Lifecycle.State.STARTED
                // repeatOnLifecycle suspends until the view lifecycle is destroyed, starting the
                // kind 4 body each time the view reaches STARTED and cancelling it when it drops
                // below.
                lifecycleOwner.repeatOnLifecycle(lifecycleState) { launch { AccountManagerCoroutine(fragment, 4).invoke() } }
            }
        }
    }

    companion object {
        /** The block AccountManagerFragment launches for kind, as a suspend CoroutineScope function for BuildersKt.launch. */
        @JvmStatic
        fun block(fragment: AccountManagerFragment, kind: Int): suspend CoroutineScope.() -> Unit = { AccountManagerCoroutine(fragment, kind).invoke() }
    }
}
