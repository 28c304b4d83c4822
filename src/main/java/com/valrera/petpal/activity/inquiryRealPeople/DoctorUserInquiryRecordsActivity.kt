/*
 * Shows a doctor a paged list of a user's inquiry records and opens the matching screen when a
 * record is tapped. onCreate reads the target user and pet ids from the intent and wires the UI
 * view model's callbacks. On first creation it also adds the list fragment and loads page one.
 * Refresh and load-more both set the shared pageNo in the UI view model, then call requestRecords,
 * which fetches through the consultation view model and replaces or appends records. The
 * isRequesting flag keeps one request running at a time.
 */
package com.valrera.petpal.activity.inquiryRealPeople

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.Base52RouteActivity
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsFragment
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DoctorUserInquiryRecordsActivity : Hilt_DoctorUserInquiryRecordsActivity() {

    companion object {
        const val EXTRA_TARGET_USER_ID = "target_user_id"
        const val EXTRA_PET_ID = "pet_id"

        /**
         * A tapped record with this status and a non-blank userId opens the receive-patients
         * screen; any other record opens its history detail.
         */
        private const val INQUIRY_STATUS_IN_PROGRESS = 1
    }

    private var TAG = "DoctorUserInquiryRecordsActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    private val doctorConsultationViewModel: DoctorConsultationViewModel by viewModels()

    private val uiViewModel: DoctorUserInquiryRecordsUiViewModel by viewModels()

    /**
     * Both stay null when the intent lacks the extra and are passed unchanged to every page
     * request.
     */
    private var targetUserId: String? = null
    private var petId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetUserId = intent.getStringExtra(EXTRA_TARGET_USER_ID)
        petId = intent.getStringExtra(EXTRA_PET_ID)
        registerCallbacks()
        setupDefaultLoading(binding.progressIndicator)
        registerNetViewModels(doctorConsultationViewModel)
        // On recreation the fragment manager restores the fragment, so the fragment is added and
        // page one loaded only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DoctorUserInquiryRecordsFragment())
                .commit()
            refreshRecords()
        }
    }

    private fun registerCallbacks() {
        uiViewModel.setOnBack {
            finish()
        }
        uiViewModel.setOnRefresh {
            refreshRecords()
        }
        uiViewModel.setOnLoadMore {
            loadMoreRecords()
        }
        uiViewModel.setOnRecordClick { inquiryInstance: RealPeopleInquiryNetEntity, _: View ->
            val status = inquiryInstance.status
            val currentUserId = inquiryInstance.userId
            if (status == INQUIRY_STATUS_IN_PROGRESS && (currentUserId != null && !currentUserId.isBlank())) {
                toReceivePatientsActivity(inquiryInstance.userId)
            } else {//结束
                // A record without an id does nothing when tapped.
                inquiryInstance.id?.let {
                    toInquiryHistoryDetailActivity(it, inquiryInstance.endTime)
                }
            }
        }
    }

    private fun requestRecords(isRefresh: Boolean) {
        if (uiViewModel.isRequesting.value) return
        uiViewModel.setRequesting(true)
        lifecycleScope.launch {
            val page = uiViewModel.pageNo
            val size = uiViewModel.pageSize
            val result = doctorConsultationViewModel.requestPageList(
                page, size, targetUserId = targetUserId, petId = petId
            )
            val list = result?.data ?: emptyList()
            if (isRefresh) {
                uiViewModel.replaceRecords(list, result?.totalCount)
            } else {
                uiViewModel.appendRecords(list, result?.totalCount)
            }
            // A null result on load-more undoes the page step, so page 3 falls back to 2 and the
            // next load-more retries it; a null refresh shows an empty list.
            if (result == null && !isRefresh) {
                uiViewModel.pageNo -= 1
            }
            uiViewModel.setRequesting(false)
        }
    }

    private fun refreshRecords() {
        if (uiViewModel.isRequesting.value) return
        uiViewModel.pageNo = 1
        requestRecords(true)
    }

    private fun loadMoreRecords() {
        // Returns at the last page or while a request runs, so pageNo is never stepped without a
        // fetch.
        if (!uiViewModel.hasMore.value || uiViewModel.isRequesting.value) return
        uiViewModel.pageNo += 1
        requestRecords(false)
    }
}
