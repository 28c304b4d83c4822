package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment
import kotlinx.coroutines.flow.combine

/**
 * Coroutine bodies launched by [PetInfoFragment] that bind the view model's flows
 * and the system insets to its views.
 */

internal suspend fun PetInfoFragment.collectAppearancePhotoUrls() {
    // The appearance photo URLs are collected directly into sink index 0. Because collect suspends
    // until the flow completes or the calling coroutine is cancelled, this call returns only when
    // one of those happens.
    petInfoUiViewModel.appearancePhotoUrls.collect(PetInfoUiSink(this, 0))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch0() {
    // repeatOnLifecycle starts the block each time the view lifecycle reaches STARTED and cancels
    // it when the lifecycle drops below STARTED. It resumes the caller only once the lifecycle is
    // destroyed, so the caller must be a coroutine that is allowed to stay suspended for the
    // view's lifetime.
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 0))
}

internal suspend fun PetInfoFragment.collectPetBcs() {
    val model = petInfoUiViewModel
    // combine emits nothing until all three BCS flows have produced a value. After that it passes
    // the latest three values through the transform whenever any one of them changes. If one
    // source never emits, sink 1 receives nothing at all.
    combine(model.petBcsScore, model.petBcsTotalScore, model.petBcsDesc, PetBcsTransform(4, null)).collect(PetInfoUiSink(this, 1))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch1() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 1))
}

internal suspend fun PetInfoFragment.collectCurrentUserPet() {
    petInfoUiViewModel.isCurrentUserPet.collect(PetInfoUiSink(this, 2))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch2() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 2))
}

internal suspend fun PetInfoFragment.collectPetAgeProgress() {
    val model = petInfoUiViewModel
    // The same combine rule applies here with four sources: progress, then the childhood,
    // adulthood and aging texts. The transform's parameters follow the order listed here.
    combine(model.petAgeProgress, model.petAgeProgressChildhoodText, model.petAgeProgressAdulthoodText, model.petAgeProgressAgingText, PetAgeTransform(5, null)).collect(PetInfoUiSink(this, 3))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch3() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 3))
}

internal suspend fun PetInfoFragment.collectPetBirthDate() {
    // The birth date uses sink index 7's predecessor, 4, which still matches the launch number
    // beside it, as indices 0 to 7 do.
    petInfoUiViewModel.petBirthDate.collect(PetInfoUiSink(this, 4))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch4() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 4))
}

internal suspend fun PetInfoFragment.collectPetBreed() {
    petInfoUiViewModel.petBreed.collect(PetInfoUiSink(this, 5))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch5() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 5))
}

internal suspend fun PetInfoFragment.collectPetFlag() {
    petInfoUiViewModel.petFlag.collect(PetInfoUiSink(this, 6))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch6() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 6))
}

internal suspend fun PetInfoFragment.collectPetIdentityNumber() {
    petInfoUiViewModel.petIdentityNumber.collect(PetInfoUiSink(this, 7))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch7() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 7))
}

internal suspend fun PetInfoFragment.collectPetImage() {
    // The pet image goes to AvatarEmitter rather than PetInfoUiSink. From here on, sink indices
    // run one below the launch numbers: neutering's sink 8 sits beside launch 9.
    petInfoUiViewModel.petImage.collect(AvatarEmitter(this))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch8() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 8))
}

internal suspend fun PetInfoFragment.collectPetNeutering() {
    petInfoUiViewModel.petNeutering.collect(PetInfoUiSink(this, 8))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch9() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 9))
}

internal suspend fun PetInfoFragment.collectPetName() {
    petInfoUiViewModel.petName.collect(PetInfoUiSink(this, 9))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch10() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 10))
}

internal suspend fun PetInfoFragment.collectPetGender() {
    petInfoUiViewModel.petGender.collect(PetInfoUiSink(this, 10))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch11() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 11))
}

internal suspend fun PetInfoFragment.collectPetWeight() {
    // The weight uses sink 11, the highest PetInfoUiSink index passed in this set of helpers.
    petInfoUiViewModel.petWeight.collect(PetInfoUiSink(this, 11))
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch12() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 12))
}

internal suspend fun PetInfoFragment.setListenerPaddingTop() {
    // This helper and the next collect no flow. Instead they hand a bound view to
    // systemStateViewModel, here the top bar for top-padding adjustment.
    systemStateViewModel.setListener4ViewPaddingTop(binding.topbar)
}

internal suspend fun PetInfoFragment.setListenerBottomHeight() {
    // The bottom view is passed with the fixed argument 20, which goes through unchanged to
    // setListener4ViewHeightBottom.
    systemStateViewModel.setListener4ViewHeightBottom(binding.bottom, 20)
}

internal suspend fun PetInfoFragment.collectPetInfoLaunch13() {
    // Launch index 13 follows the two inset helpers, the highest index given to
    // PetInfoLaunchLambda here.
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, PetInfoLaunchLambda(this, null, 13))
}
