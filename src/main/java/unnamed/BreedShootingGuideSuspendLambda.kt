package unnamed

import com.valrera.perception.breed.BreedShootingGuideFragment
import androidx.lifecycle.Lifecycle.State as LifecycleState
import unnamed.FragmentCoroutineTask as FragmentSuspendLambda

internal suspend fun BreedShootingGuideFragment.applyTopSpaceHeight() {
    systemStateViewModel.setListener4ViewHeightTop(binding.top)
}

internal suspend fun BreedShootingGuideFragment.applyBottomPadding() {
    systemStateViewModel.setListener4ViewPaddingBottom(binding.root)
}

internal suspend fun BreedShootingGuideFragment.collectGuideType() {
    collectShootingGuideType()
}

internal suspend fun BreedShootingGuideFragment.observeGuideLifecycle() {
    AppUtils2.repeatOnLifecycleOwner(
        viewLifecycleOwner,
        LifecycleState.STARTED,
        FragmentSuspendLambda(this, null, 9) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    )
}
