package unnamed

import com.valrera.perception.breed.BreedShootingGuideFragment
import androidx.lifecycle.Lifecycle.State as LifecycleState

internal suspend fun BreedShootingGuideFragment.applyTopSpaceHeight() {
    getSystemStateViewModel().setListener4ViewHeightTop(binding.top)
}

internal suspend fun BreedShootingGuideFragment.applyBottomPadding() {
    getSystemStateViewModel().setListener4ViewPaddingBottom(binding.root)
}

internal suspend fun BreedShootingGuideFragment.collectGuideType() {
    collectShootingGuideType()
}

internal suspend fun BreedShootingGuideFragment.observeGuideLifecycle() {
    AppUtils2.repeatOnLifecycleOwner(
        viewLifecycleOwner,
        LifecycleState.STARTED,
        FragmentSuspendLambda(this, null, 9)
    )
}
