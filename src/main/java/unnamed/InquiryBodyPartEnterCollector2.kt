/*
 * Binds four view-model flows to the fragment's pet header: the nickname text, the rounded avatar,
 * the gender view, and whether the pet-info block or the no-current-pet tip is shown. Each
 * extension stays suspended in collect until its flow completes, so each one needs its own
 * coroutine for them to run side by side.
 */
package unnamed

import androidx.core.view.isVisible
import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment
import com.valrera.perception.inquiry.InquiryBodyPartEnterUIViewModel

private suspend fun InquiryBodyPartEnterUIViewModel.collectPetNickName(fragment: InquiryBodyPartEnterFragment) {
    petNickName.collect {
        // A null nickname falls back to the none-pet-nickname string resource.
        fragment.viewBinding.baseInfoEventPetName.text = it?: fragment.getString(R.string.base_event_none_pet_nickname)
    }
}

private suspend fun InquiryBodyPartEnterUIViewModel.collectPetAvatarUrl(fragment: InquiryBodyPartEnterFragment) {
    petAvatarUrl.collect {
        fragment.viewBinding.baseInfoEventPetAvatar.loadRoundedAvatar(it)
    }
}

private suspend fun InquiryBodyPartEnterUIViewModel.collectPetSex(fragment: InquiryBodyPartEnterFragment) {
    petSex.collect {
        fragment.viewBinding.baseInfoEventPetGender.setSex(it)
    }
}

private suspend fun InquiryBodyPartEnterUIViewModel.collectIsCurrentPet(fragment: InquiryBodyPartEnterFragment) {
    isCurrentPet.collect {
        // The tip and the pet-info block are always toggled opposite to each other: true shows the
        // pet info and hides the tip.
        fragment.viewBinding.baseInfoEventNoCurrentPetTip.isVisible = it.not()
        fragment.viewBinding.baseInfoEventPetInfo.isVisible = it
    }
}
