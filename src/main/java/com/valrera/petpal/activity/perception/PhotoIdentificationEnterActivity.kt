/*
 * Hosts the body-part selection screen for photo identification, with the activity-scoped
 * InquiryBodyPartEnterUIViewModel as the only link to the fragment. onCreate first registers the
 * view model's back, switch-pet and body-part callbacks while building the fragment, then commits
 * it. It then keeps the view model in step with the current pet, re-reading it on each emission of
 * the pet-id state, and seeds the six selectable body parts. A body-part click is tracked, then
 * opens the inquiry identification screen and finishes this one.
 */
package com.valrera.petpal.activity.perception

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment
import com.valrera.perception.inquiry.InquiryBodyPartEnterUIViewModel
import com.valrera.petpal.R as PetpalR
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.agent.PhotoBodyPortUiEntity
import com.valrera.petpal.core.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoIdentificationEnterActivity : Hilt_PhotoIdentificationEnterActivity() {
    /**
     * Mutable so the setTAG override can replace the tag that getTAG reports.
     */
    private var TAG = "PhotoIdentificationEnterActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * One instance per activity; this class only writes callbacks, pet details and the body-part
     * list into it.
     */
    private val inquiryBodyPartEnterUIViewModel by viewModels<InquiryBodyPartEnterUIViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // obtainInitFragment is evaluated before commit, so every listener is set on the view
        // model before the fragment is attached.
        fragmentTransaction.replace(PetpalR.id.fragment_container, obtainInitFragment(), null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

        lifecycleScope.launch {
            // Runs for each emitted pet id until lifecycleScope is cancelled. The emitted value is
            // ignored and the id is re-read from petViewModel.
            PetViewModel.currentPetIdDataState.collect {
                val currentPetId = petViewModel.obtainCurrentPetId()
                // A null id is looked up as an empty string rather than skipped.
                val pet = petViewModel.obtainPet(currentPetId ?: "")
                if (pet != null) {
                    inquiryBodyPartEnterUIViewModel.setHasCurrentPet(true)
                    inquiryBodyPartEnterUIViewModel.setPetAvatarUrl(pet.imageUrl)
                    inquiryBodyPartEnterUIViewModel.setPetNickName(pet.name)
                    inquiryBodyPartEnterUIViewModel.setPetSex(pet.isFemale)
                } else {
                    // Only the flag is cleared; avatar, nickname and sex keep whatever an earlier
                    // pet set.
                    inquiryBodyPartEnterUIViewModel.setHasCurrentPet(false)
                }
                logD { "当前宠物ID: $currentPetId" }
            }
        }

        // Each entry pairs a type code and display name, which are forwarded on click, with a
        // track id used only for click tracking.
        val bodyPortList = mutableListOf<PhotoBodyPortUiEntity>().apply {
            PhotoBodyPortUiEntity(
                photoUrl = "https://assets.example/root/wechat/petpal/identify-teeth.png",
                bodyPortType = "ORAL",
                bodyPortName = "口腔",
                trackId = R.id.track6,
            ).let {
                add(it)
            }
            PhotoBodyPortUiEntity(
                photoUrl = "https://assets.example/root/wechat/petpal/identify-ear.png",
                bodyPortType = "EAR",
                bodyPortName = "耳道",
                trackId = R.id.track7
            ).let {
                add(it)
            }
            PhotoBodyPortUiEntity(
                photoUrl = "https://assets.example/root/wechat/petpal/identify-eye.png",
                bodyPortType = "EYE",
                bodyPortName = "眼睛",
                trackId = R.id.track8,
            ).let {
                add(it)
            }
            PhotoBodyPortUiEntity(
                photoUrl = "https://assets.example/root/wechat/petpal/identify-skin.png",
                bodyPortType = "SKIN",
                bodyPortName = "皮肤",
                trackId = R.id.track9,
            ).let {
                add(it)
            }
            PhotoBodyPortUiEntity(
                photoUrl = "https://assets.example/root/wechat/petpal/identify-sto.png",
                bodyPortType = "STOMACH",
                bodyPortName = "呕吐物",
                trackId = R.id.track10,
                ).let {
                    add(it)
                }
            PhotoBodyPortUiEntity(
                photoUrl = "https://assets.example/root/wechat/petpal/identify-shit.png",
                bodyPortType = "EXCRETA",
                bodyPortName = "排泄物",
                trackId = R.id.track11,
                ).let {
                    add(it)
                }
        }
        // The list is supplied once per onCreate and is not tied to the selected pet.
        inquiryBodyPartEnterUIViewModel.setBodyPortList(bodyPortList)
    }

    private fun obtainInitFragment(): Fragment {
        return getInquiryBodyPartEnterFragment()
    }

    /**
     * Besides building the fragment, this registers all view-model listeners, so calling it again
     * replaces them.
     */
    private fun getInquiryBodyPartEnterFragment(): InquiryBodyPartEnterFragment {
        setupSwitchPetUiViewModelObserver()
        inquiryBodyPartEnterUIViewModel.setOnBackListener {
            finish()
        }
        inquiryBodyPartEnterUIViewModel.setOnSwitchPetListener {
            popSwitchPetDialog()
        }
        inquiryBodyPartEnterUIViewModel.setOnBodyPortListener {
            // Inside the coroutine the tracking call finishes before onBodyPortClick runs, so
            // every click is tracked before navigation.
            lifecycleScope.launch {
                // Track the click through a throwaway view carrying the body part's track id
                clickTrackerViewModel.trackClickByView(View(this@PhotoIdentificationEnterActivity).apply {
                    id = it.trackId
                })
                onBodyPortClick(it)
            }
        }
        return InquiryBodyPartEnterFragment()
    }

    private fun onBodyPortClick(it: PhotoBodyPortUiEntity) {
        toPetInquiryIdentificationActivity(bodyPortName = it.bodyPortName, bodyPortType = it.bodyPortType)
        // Finishing after starting the next activity removes this screen, so going back from the
        // inquiry screen does not return here.
        finish()
    }
}
