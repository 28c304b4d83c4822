package unnamed

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.Unit
import android.util.Log

/**
 * Cases 3 and 5 of MedicalRecordDetailCollector, moved here as they were: another version of the medical record detail
 * page (binding.vm photos, ivHeader, MedicalRecordGalleryDialog; systemStateViewModel.insetsState, tagLog,
 * launchOnViewScope), which this version's fragment, binding and view models do not have, and which nothing builds
 * (MedicalRecordLoadContinuation launches cases 0, 1, 2 and 4). This file stays out of the build.
 */
internal object MedicalRecordDetailCollectorOtherVersion {
    suspend fun invoke(f: MedicalRecordDetailFragment, caseIndex: Int) {
        when (caseIndex) {
            3 -> {
                val f = f
                // Gallery handling restarts each time the view reaches STARTED. It opens only when
                // photos exist, and picking an index scrolls the header list to that index.
                f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    with(f) {
                        binding.vm?.photos?.takeIf { it.isNotEmpty() }?.let {
                            MedicalRecordGalleryDialog(it) { index ->
                                binding.ivHeader.recyclerView.smoothScrollToPosition(index)
                            }.showAllow(parentFragmentManager)
                        }
                    }
                }
            }
            5 -> {
                val f = f
                f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    with(f) {
                        systemStateViewModel.insetsState
                            .onEach {
                                // On Android 11 the IME only counts as visible with a non-zero inset
                                val isImeVisible = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                                    Log.i(this.tagLog, "attachSystemSafeAreaViewModel: [Adapter28] imeVisible: ${it.imeVisible}")
                                    // Android 11 logs the raw flag for diagnosis.
                                    it.imeVisible && it.ime > 0
                                } else {
                                    it.imeVisible
                                }
                                // The bottom margin follows the IME inset only while the keyboard
                                // is judged hidden.
                                if (!isImeVisible) {
                                    binding.bottomActions.setMargins(bottom = it.ime)
                                }
                            }
                            .collect()
                    }
                }
            }
        }
    }
}
