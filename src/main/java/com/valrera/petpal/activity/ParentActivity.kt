/*
 * Base activity that opens the login screen when its NetViewModel fires the re-login listener, and
 * feeds loading flows into one LoadingCoordinator that drives an indicator view. The coordinator
 * starts as null and is created only by setupDefaultLoading, so that call must come before
 * registerLoadingBoolean, registerLoadingNetState or registerNetViewModels; earlier registrations
 * are dropped without notice. NetState flows count Loading as start and Success, Idle or Error as
 * stop, and errors are logged, toasted and handed on as payload.
 */
package com.valrera.petpal.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.login.LoginActivity1
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.help.LoadingCoordinator
import com.valrera.petpal.os.help.toActivity
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class ParentActivity : Hilt_ParentActivity() {

    private var loadingCoordinator: LoadingCoordinator? = null

    private val netViewModel: NetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 基类主动订阅重新登录回调，触发时跳转到登录页
        netViewModel.retryLoginAddListener {
            toActivity(LoginActivity1::class.java)
        }
    }

    /**
     * With two or more fragments on the back stack it pops one; with one or zero it runs onFinish
     * inside lifecycleScope and then finishes, so a suspending onFinish delays finish.
     */
    fun FragmentManager.onBackPressed(onFinish: (suspend () -> Unit)? = null) {
        if (this.backStackEntryCount > 1) {
            this.popBackStack()
        } else {
            lifecycleScope.launch {
                onFinish?.invoke()
                finish()
            }
        }
    }

    fun registerLoadingBoolean(
        owner: LifecycleOwner = this,
        sourceId: String,
        flowProvider: () -> Flow<Boolean>
    ) {
        // Safe call: does nothing until setupDefaultLoading has set the coordinator.
        loadingCoordinator?.registerBoolean(owner, sourceId, flowProvider)
    }

    fun registerLoadingNetState(
        owner: LifecycleOwner = this,
        sourceId: String,
        flowProvider: () -> Flow<NetState>
    ) {
        loadingCoordinator?.register(
            owner = owner,
            sourceId = sourceId,
            flowProvider = flowProvider,
            isStart = { it is NetState.Loading },
            isStop = {
                it is NetState.Success || it is NetState.Idle || it is NetState.Error
            },
            errorPayload = { state ->
                (state as? NetState.Error)?.let {
                    Log.e("NetState", "request=${it.request}, error=${it.message}")

                    // A null inner message makes the let block return null, so no toast is shown
                    // but the error is still returned below.
                    toast(it.message.message ?: return@let null, this@ParentActivity)
                }
                // the error also reaches the setupDefaultLoading callback
                state as? NetState.Error
            }
        )
    }

    /**
     * Each view model is keyed by its simple class name, so two instances of the same class share
     * one sourceId.
     */
    fun registerNetViewModels(vararg viewModels: NetViewModel) {
        viewModels.forEach { vm ->
            registerLoadingNetState(sourceId = vm.javaClass.simpleName) { vm.netState }
        }
    }

    fun setupDefaultLoading(indicatorView: View, showDelay: Long = 200L, hideDelay: Long = 400L, callback: ((Any) -> Unit)? = null) {
        // Replaces any earlier coordinator; flows registered on the previous one are not moved
        // over.
        loadingCoordinator = LoadingCoordinator(indicatorView, showDelay, hideDelay, 8, callback)
    }

    fun Activity.toImagePreviewActivity(imageUrl: String) {
        val intent = Intent(this, ImagePreviewActivity::class.java)

        // The image URL travels under the extra key "extra_image_url".
        intent.putExtra("extra_image_url", imageUrl)

        startActivity(intent)
    }
}
