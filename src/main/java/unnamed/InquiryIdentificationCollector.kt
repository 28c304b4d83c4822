/*
 * Bridges an inquiry identification fragment to the suspend work its callers run. Most methods
 * only delegate to a matching collect method on the fragment, or hand a bound view to the
 * fragment's system state view model. collectSelectedImage instead drives a three-step listener
 * chain on the fragment's UI view model. It asks a before-select listener whether selection may go
 * ahead, then asks a single-image listener for a path, and passes any non-blank path to the
 * start-analysis listener.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valrera.perception.inquiry.InquiryIdentificationFragment

class InquiryIdentificationCollector(
    private val fragment: InquiryIdentificationFragment
) {
    suspend fun collectSelectedImage() {
        var isAllowSelectImage = true
        // With no before-select listener, selection stays allowed; a set listener is cast to and
        // invoked as a suspend function returning Boolean.
        fragment.inquiryIdentificationUIViewModel.onBeforeSelectImageListener?.also { listener ->
            isAllowSelectImage = (listener as suspend () -> Boolean)()
        }

        if (isAllowSelectImage) {
            var imagePathString: String = ""

            // A missing listener, or a null path from it, leaves the path empty, so analysis is
            // skipped below.
            fragment.inquiryIdentificationUIViewModel.onSelectSingleImageListener?.also { listener ->
                (listener as suspend () -> String?)().also { imagePath ->
                    imagePathString = imagePath ?: ""
                }
            }

            // Analysis only starts once a non-blank image path was picked
            if (!imagePathString.isBlank()) {
                fragment.inquiryIdentificationUIViewModel.onStartAnalysisListener?.invoke(
                    imagePathString
                )
            }
        }
    }

    suspend fun collectIsCurrentPetCase() {
        fragment.collectIsCurrentPet()
    }

    suspend fun collectPetAvatarUrlCase() {
        fragment.collectPetAvatarUrl()
    }

    suspend fun collectPetNickNameCase() {
        fragment.collectPetNickName()
    }

    suspend fun collectPetSexCase() {
        fragment.collectPetSex()
    }

    suspend fun collectBodyPartCase() {
        fragment.collectBodyPart()
    }

    suspend fun collectMemberCheckTextCase() {
        fragment.collectMemberCheckText()
    }

    suspend fun collectLifecycleBlockCase() {
        // repeatOnLifecycle suspends the caller until the view lifecycle is destroyed, rerunning
        // this empty block each time the view reaches STARTED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

        }
    }

    suspend fun collectPaddingTopCase() {
        fragment.systemStateViewModel
            .setListener4ViewPaddingTop(fragment.binding.llMain)
    }

    suspend fun collectPaddingBottomCase() {
        fragment.systemStateViewModel
            .setListener4ViewPaddingBottom(fragment.binding.photoContainer)
    }

    suspend fun collectLifecycleBlockDefaultCase() {
        // Behaves the same as collectLifecycleBlockCase: it suspends until the view lifecycle is
        // destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

        }
    }
}
