/*
 * Shows a full-screen, dimmed dialog asking for notification permission, with a title and subtitle
 * that include the app name. Each of its two buttons closes the dialog and then runs the action
 * passed in for it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogNotificationPermissionBinding
import kotlin.Unit

internal class NotificationPermissionDialog(
    activity: Base29UiDialogActivity,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit
) : Dialog(activity, com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access inside onCreate. NONE skips locking, so only single-thread access
     * is covered.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogNotificationPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android throws if a window feature is requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            // Makes the window fill the parent in both directions.
            WindowUtils.setLayoutSize(
                this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                2
            )
            setDimAmount(0.5f)
        }
        // Back press closes the dialog, but a touch outside it does not, and neither path runs
        // either action.
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        val appName = context.getString(R.string.app_name)
        binding.titleTextView.title = context.getString(
            R.string.notification_permission_title,
            appName
        )
        binding.subtitleTextView.text = context.getString(
            R.string.notification_permission_subtitle,
            appName
        )
        setContentView(binding.root)

        // The dialog is dismissed before the callback runs, so the action starts with the dialog
        // already closing.
        binding.primaryButton.setClickDebounce {
            dismiss()
            primaryAction.invoke()
        }
        binding.secondaryButton.setClickDebounce {
            dismiss()
            secondaryAction.invoke()
        }
    }

}
