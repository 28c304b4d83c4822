/*
 * Binds a BenefitPackageFragment to its view-model flows: each mode either collects one flow
 * through a BenefitPackageCollector picked by index, or reruns a BenefitPackageLoadCoroutine
 * whenever the view reaches STARTED.
 */
package unnamed

import com.valrera.petpal.ui_feature.mine.BenefitPackageFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class BenefitPackageCoroutine(private val fragment: BenefitPackageFragment) {
  suspend fun runMode0() {
    fragment.uiViewModel.packageName.collect(BenefitPackageCollector(fragment, 0))
  }

  suspend fun runMode1() {
    fragment.uiViewModel.canGenerate.collect(BenefitPackageCollector(fragment, 1))
  }

  suspend fun runMode2() {
    fragment.uiViewModel.qrCode.collect(BenefitPackageCollector(fragment, 2))
  }

  suspend fun runMode3() {
    fragment.uiViewModel.isLoading.collect(BenefitPackageCollector(fragment, 3))
  }

  suspend fun runMode4() {
    // repeatOnLifecycle cancels this block below STARTED and relaunches it on return; mode 6 uses
    // variant 1.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, BenefitPackageLoadCoroutine(fragment, null, 0))
  }

  suspend fun runMode5() {
    // Index 4, not 5: collector indices skip the repeatOnLifecycle modes, so they drift from mode
    // numbers.
    fragment.systemStateViewModel.topbarHeight.collect(BenefitPackageCollector(fragment, 4))
  }

  suspend fun runMode6() {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, BenefitPackageLoadCoroutine(fragment, null, 1))
  }
}
