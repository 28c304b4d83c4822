/*
 * Collects the dialog view model's upload progress into a UiUpdateCollector while the dialog's
 * view lifecycle is at least STARTED. Collection is cancelled when the view stops and starts again
 * on the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordUploadProgressDialog

// MedicalRecordUploadProgressDialog - 上传进度观察

internal class UploadProgressSuspendLambda(private val dialog: MedicalRecordUploadProgressDialog) {
    private suspend fun collectUploadProgress(): Nothing =
        dialog.uiViewModel.uploadProgress.collect(UiUpdateCollector(dialog, 0))

    suspend fun observeUploadProgress() {
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectUploadProgress()
        }
    }
}
