/*
 * Asks about location permission for a Base53FastPermissionActivity in the same centred,
 * cancellable layout. Its title and subtitle come from string resources formatted with the app
 * name. The callbacks are @JvmField public fields, so they can be read from outside.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.valrera.petpal.activity.Base53FastPermissionActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogLocationPermissionBinding
import kotlin.Unit

class LocationPermissionDialog(
    activity: Base53FastPermissionActivity,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated from the dialog's own context, so the views pick up the dialog theme.
     */
    private val binding by lazy { DialogLocationPermissionBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            applyLayout(-1, -1, 0, 2)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The app name is read once and passed as the format argument to both the title and
        // subtitle resources.
        val appName = context.getString(R.string.app_name)
        binding.titleTextView.title = context.getString(R.string.location_permission_title, appName)
        binding.subtitleTextView.text = context.getString(R.string.location_permission_subtitle, appName)
        // The binding already exists by this point because the lines above accessed it. Setting
        // the content last only attaches the filled-in views.
        setContentView(binding.root)

        binding.primaryButton.setClickDebounce {
            onConfirm()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            onCancel()
            dismiss()
        }
    }
}
