/*
 * Adds UI helpers to the main activity: avatar image loading and the privacy consent dialog. The
 * dialog's callbacks open the user agreement or the privacy policy in the web activity. Agreeing
 * saves consent through the global view model in a coroutine, and declining ends the process. TAG
 * is a mutable field exposed through the overridden getter and setter.
 */
package com.valrera.petpal.activity.main

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage
import kotlinx.coroutines.launch
import com.valrera.petpal.os.dialog.PrivacyDialog
import kotlin.system.exitProcess

open class Main11UiActivity : Main10CommonActivity() {
    private var TAG = "Main11UiActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * 头像加载器
     */
    fun imageLoader(view: ImageView, url: String) {
        // Avatar views load their own URL and skip Glide. Any other ImageView shows the default
        // avatar while loading and on failure.
        if (view is UserAvatarImage) {
            view.url = url
            return
        }
        Glide.with(this).load(url).placeholder(R.drawable.style289_message_avatar_default)
            .error(R.drawable.style289_message_avatar_default).into(view)
    }

    /**
     * 用户隐私协议 / 用户协议
     */
    override fun showPrivacyDialog() {
        // The title string takes the app name as its format argument.
        val title = getString(R.string.privacy_dialog_title, getString(R.string.app_name))
        val content = getString(R.string.privacy_dialog_content)
        PrivacyDialog(
            context = this,
            title = title,
            content = content,
            userString = "《用户协议》",
            toUserHttpAddress = { openUserAgreement(this) },
            privacyString = "《隐私政策》",
            toPrivacyHttpAddress = { openPrivacyPolicy(this) },
            onAgreeListener = { savePrivacyAgreement(this) },
            onDisagreeListener = { exitApp() },
            style = R.style.ThemeOverlay_PetPal_CenterDialog
        ).show()
    }

    companion object {
        private fun savePrivacyAgreement(activity: Main11UiActivity) {
            activity.lifecycleScope.launch {
                // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before it finishes.
                activity.globalViewModel.savePrivacyAgreement(isAgreed = true)
            }
        }

        private fun openPrivacyPolicy(activity: Main11UiActivity) {
            activity.toWebJsActivity(
                url = activity.getString(R.string.web_privacy_policy_url), webTitle = "《隐私政策》"
            )
        }

        private fun openUserAgreement(activity: Main11UiActivity) {
            activity.toWebJsActivity(
                url = activity.getString(R.string.web_user_agreement_url), webTitle = "《用户协议》"
            )
        }

        private fun exitApp() {
            // Status 0 exits the process as a normal termination even though the user declined.
            exitProcess(0)
        }
    }
}
