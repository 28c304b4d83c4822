package unnamed

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import android.util.Log

/**
 * Runs one of several collections on the fragment, picked by caseIndex. Indices 0–5 each start one
 * job, and any other value installs the bottom padding listener.
 */
internal class MedicalRecordDetailCollector(
    val f: MedicalRecordDetailFragment,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val f = f
                f.uiViewModel.detail.collect(MedicalRecordDetailCollector2(f, 0))
            }
            1 -> {
                val f = f
                f.uiViewModel.unscrambleStatus.collect(MedicalRecordDetailCollector2(f, 1))
            }
            2 -> {
                val f = f
                f.uiViewModel.unscrambleResult.collect(MedicalRecordDetailCollector2(f, 2))
            }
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
            4 -> {
                val f = f
                // Reuses collector case 3 (top bar height), so case indices here and in the
                // collector do not line up one to one.
                f.systemStateViewModel.topbarHeight.collect(MedicalRecordDetailCollector2(f, 3))
            }
            5 -> {
                val f = f
                f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    with(f) {
                        systemStateViewModel.insetsState
                            .onEach {
                                // On Android 11 the IME only counts as visible with a non-zero inset
                                val isImeVisible = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                                    Log.i(this.tagLog, "attachSystemSafeAreaViewModel: [Adapter28] imeVisible: ${it.imeVisible}", reportInfo = true)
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
                            .launchOnViewScope()
                    }
                }
            }
            else -> {
                f.systemStateViewModel.setListener4ViewPaddingBottom(f.binding.bottomActions)
            }
        }
    }
}
