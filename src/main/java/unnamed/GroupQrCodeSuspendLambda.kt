/*
 * Runs one setup step for GroupQRCodeFragment, chosen by index. Indices 0 and 1 register the top
 * and bottom view-height listeners. Index 2 and any index outside 0–7 start lifecycle-bound groups
 * that call this function again with 3–5 or 6–7, which run the individual collectors.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment
import kotlinx.coroutines.launch

private suspend fun GroupQRCodeFragment.groupQrCodeSetup(index: Int) {
    when (index) {
        0 -> systemStateViewModel.setListener4ViewHeightTop(binding.top)
        1 -> systemStateViewModel.setListener4ViewHeightBottom(binding.bottom)
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, relaunching the three
        // collectors each time it reaches STARTED and cancelling them when it drops below.
        2 -> {
            // 在 STARTED 状态下收集群名称、成员数量和群头像
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { groupQrCodeSetup(3) }
                launch { groupQrCodeSetup(4) }
                launch { groupQrCodeSetup(5) }
            }
        }
        3 -> collectGroupName()
        4 -> collectMemberCount()
        5 -> collectGroupAvatar()
        6 -> collectQrCode()
        7 -> collectQrCodeReady()
        else -> {
            // 在 STARTED 状态下收集二维码及其就绪状态
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // For example, index 8 lands here and runs the QR-code and ready-state collectors
                // in parallel while STARTED.
                launch { groupQrCodeSetup(6) }
                launch { groupQrCodeSetup(7) }
            }
        }
    }

}
