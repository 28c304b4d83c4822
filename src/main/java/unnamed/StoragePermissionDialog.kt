/*
 * Shows a centred, cancelable storage-permission guide dialog. Its title and content come from
 * string resources, and the content is formatted with the app name. Both buttons only call the
 * click handlers supplied at construction; the dialog does not dismiss itself on either button.
 * Window setup happens in onCreate before the content is set, and the dim amount is 0.5.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.RelativeLayout
import com.valrera.petpal.activity.Base53FastPermissionActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogStorageWritePermissionBinding
import kotlin.Unit

/**
 * 存储权限引导弹框。
 */
public class StoragePermissionDialog(
    activity: Base53FastPermissionActivity,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated lazily on first use in onCreate, because layoutInflater needs the dialog's context.
     */
    private val binding by lazy {
        DialogStorageWritePermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be requested before setContentView, otherwise the window feature cannot be changed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            WindowUtils.setupDialogWindow(
                this,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                0,
                2
            )
            setDimAmount(0.5f)
        }
        // Back press and touches outside both dismiss the dialog without calling either handler.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.titleTextView.setTitle(context.getString(R.string.storage_permission_title))
        binding.subtitleTextView.text = context.getString(
            R.string.storage_permission_content,
            context.getString(R.string.app_name)
        )

        setContentView(binding.root)

        // Debounced, so repeated quick taps call each handler only once.
        binding.primaryButton.setClickDebounce { onPrimaryClick() }
        binding.secondaryButton.setClickDebounce { onSecondaryClick() }
    }
}
