/*
 * Hosts the real-name verification screen by registering callbacks on the activity-scoped UI view
 * model and then showing a UserRealNameAuthFragment. When the create callback runs, it fetches the
 * verification status and starts collecting submit and confirm events. Picked front or back images
 * get a quality percentage, are uploaded through the OSS view model, and the resulting URL and
 * quality go to the real-name view model. A successful confirmation finishes the activity. The
 * loading observer toasts errors only from the two named status and info requests.
 */
package com.valrera.petpal.activity.user

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.activity.Base26SelectImageActivity
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.user.UserRealNameViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment
import com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel
import com.valrera.pictureselector.config.EntryState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 用户实名认证主页面
 */
@AndroidEntryPoint
class UserRealNameAuthActivity : Hilt_UserRealNameAuthActivity() {
    /**
     * Holds the UI callbacks and display state; being scoped to the activity, it outlives a single
     * fragment instance.
     */
    private val userRealNameUIViewModel by viewModels<UserRealNameAuthUIViewModel>()

    /**
     * Performs the status request, submit and confirm events, and upload bookkeeping; it is
     * registered with the loading observer.
     */
    private val userRealNameViewModel: UserRealNameViewModel by viewModels()

    private val imageViewModel: OssViewModel by viewModels()

    private fun getUserRealNameAuthFragment(): UserRealNameAuthFragment {
        userRealNameUIViewModel.run {
            // Runs when the fragment signals creation, so a fragment recreated with the activity
            // starts the status request and collectors again.
            setOnCreateListener {
                lifecycleScope.launch {
                    try {
                        // A null status result leaves the displayed auth status unchanged.
                        userRealNameViewModel.requestUserRealNameStatus()?.let {
                            userRealNameUIViewModel.updateAuthStatus(
                                when (it.isAuthSuccess) {
                                    true -> 2
                                    false -> 1
                                    null -> 0
                                }
                            )
                        }
                    } catch (e: Exception) {
                        // Failures are shown as a toast only when the exception carries a message;
                        // otherwise they are ignored silently.
                        e.message?.let {
                            toast(it, this@UserRealNameAuthActivity)
                        }
                    }
                }
                lifecycleScope.launch {
                    // Collection stops when the activity drops below STARTED and resumes on
                    // return, so events are not handled while the activity is in the background.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        launch {
                            userRealNameViewModel.submitEvent.collect {
                                // A null event clears the auth-info flag, and any name or number
                                // fields it carries are copied separately.
                                userRealNameUIViewModel.updateAuthInfo(it != null)
                                it?.certName?.let { idName -> userRealNameUIViewModel.updateIdName(idName) }
                                it?.certNo?.let { idCard -> userRealNameUIViewModel.updateIdCard(idCard) }
                            }
                        }

                        launch {
                            userRealNameViewModel.confirmEvent.collect {
                                // Only a true result closes the screen; false leaves the user on
                                // the screen with a toast.
                                if (it) {
                                    finish()
                                } else {
                                    toast("确认实名认证信息失败", this@UserRealNameAuthActivity)
                                }
                            }
                        }
                    }
                }
            }
            setOnBackListener {
                finish()
            }
            setToProtocolActionListener {
                val url = getString(R.string.web_real_name_protocol_url)
                toWebJsActivity(url, "实名认证协议")
            }
            // True shows the album entry and false hides it; the selection is limited to one
            // image, and its first path or null is returned.
            val selectImage: suspend (Boolean) -> String? = {
                val entryState = if (it) EntryState.SHOW else EntryState.HIDE
                pickImagesFromAlbum(maxSelectCount = 1, albumEntry = entryState)
                    .firstPath
            }
            // The listener takes an untyped two-argument function, so the suspend lambda is cast
            // to fit it.
            setOnSelectImageListener(selectImage as Function2<*, *, *>)
            setOnUploadFrontPathListener { it: String ->
                lifecycleScope.launch {
                    // The quality is computed from the local file before uploading and is passed
                    // along with the URL.
                    val quality = userRealNameViewModel.computeQualityPercentFor2MBByPath(
                        this@UserRealNameAuthActivity,
                        it
                    )
                    val frontUrl = imageViewModel.createUrlByOss4Image4userIdentityAuth(it, "")
                    // A null or blank URL counts as a failed upload, and nothing is recorded.
                    if (!frontUrl.isNullOrBlank()) {
                        userRealNameViewModel.onFrontUploaded(frontUrl, quality)
                    } else {
                        toast("上传图片失败，请重试", this@UserRealNameAuthActivity)
                    }
                }
            }
            setOnUploadBackPathListener { it: String ->
                lifecycleScope.launch {
                    val quality = userRealNameViewModel.computeQualityPercentFor2MBByPath(
                        this@UserRealNameAuthActivity,
                        it
                    )
                    val backUrl = imageViewModel.createUrlByOss4Image4userIdentityAuth(it, "")
                    if (!backUrl.isNullOrBlank()) {
                        userRealNameViewModel.onBackUploaded(backUrl, quality)
                    } else {
                        toast("上传图片失败，请重试", this@UserRealNameAuthActivity)
                    }
                }
            }
            setOnConfirmActionListener {
                lifecycleScope.launch {
                    userRealNameViewModel.confirmSubmittedInfo()
                }
            }
        }
        // Because the listeners were set above, they are already in place before the fragment is
        // created.
        return UserRealNameAuthFragment()
    }


    private fun obtainInitFragment(): Fragment {
        return getUserRealNameAuthFragment()
    }

    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator) {
            if (it is NetState.Error) {
                // Errors from other requests are ignored here.
                when (it.request) {
                    "requestUserRealNameAuthInfoV1", "requestUserRealNameStatus" -> {
                        it.message.message?.let {
                            toast(it, this)
                        }
                    }

                    else -> {}
                }
            }
        }
        // This registration connects the real-name view model's network states to the loading
        // observer set up above.
        registerNetViewModels(userRealNameViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back-press callback is added before the fragment is attached.
        addDefaultBackPressedCallback()
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        // Callbacks are registered on every creation so they always belong to this activity.
        val initFragment = obtainInitFragment()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.valrera.petpal.R.id.fragment_container,
                    initFragment
                )
                .addToBackStack(null)
                .commit()
        }

        setupLoadingObserver()
    }
}
