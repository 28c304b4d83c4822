/*
 * Shows a small confirmation dialog in which one button hands control to the caller's discard
 * callback and the other only dismisses it. The binding is inflated lazily, on its first use in
 * onCreate. Window dimming, transparency and cancel behaviour are set there. The window is sized
 * to its content in onStart.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.valrera.petpal.os.fast.setClickDebounce
import com.luck.picture.lib.R
import com.luck.picture.lib.databinding.PsDialogCameraSelectionDiscardBinding
import kotlin.Unit

internal class CameraSelectionDiscardDialog(activity: AppCompatActivity, private val onDiscardClick: () -> Unit) :
    Dialog(activity, R.style.PictureSelector_ThemeOverlay_SelectionDiscardDialog) {

    /**
     * Inflated on first access, which happens in onCreate when it becomes the content view.
     */
    private val bindingHolder by lazy { PsDialogCameraSelectionDiscardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) // Hide the title bar
        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT)) // Transparent background
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // Dim the content behind
            setDimAmount(0.5f) // Set dim amount
        }
        setCancelable(true) // Cancelable
        setCanceledOnTouchOutside(true) // Click outside to close
        setContentView(bindingHolder.root)
        // Discard does not dismiss the dialog here; closing it after a discard is left to
        // onDiscardClick.
        bindingHolder.psMediaSelectionDialogDiscard.setClickDebounce { onDiscardClick() }
        bindingHolder.psMediaSelectionDialogContinue.setClickDebounce { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Wrap-content on both axes makes the window as large as the inflated layout.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
