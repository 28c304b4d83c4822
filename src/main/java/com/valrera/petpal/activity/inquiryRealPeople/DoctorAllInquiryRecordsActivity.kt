/*
 * Shows a doctor's inquiry records in three lists (all, ongoing and finished), each paged on its
 * own through one shared consultation view model. The UI view model gets callbacks for back,
 * refresh, load-more and record clicks. Those route to per-list refresh or load-more methods,
 * which set the page number and then call a request method. That method fetches a page in
 * lifecycleScope and replaces or appends that list's records. Each list view model's isRequesting
 * flag blocks overlapping requests, and pageNo is rolled back when a load-more gets no response.
 */
package com.valrera.petpal.activity.inquiryRealPeople

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListUiViewModel
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsUiViewModel
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListUiViewModel
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DoctorAllInquiryRecordsActivity : Hilt_DoctorAllInquiryRecordsActivity() {

    /**
     * These status codes are sent as the filter to requestPageList and compared with entity.status
     * on click. The all list passes null instead of either one.
     */
    private companion object {
        const val STATUS_FINISHED = 0
        const val STATUS_ONGOING = 1
    }

    /**
     * Kept in a mutable field so setTAG can replace it; getTAG returns whatever value is current.
     */
    private var TAG = "DoctorAllInquiryRecordsActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * One network view model serves all three lists and is registered through
     * registerNetViewModels in onCreate.
     */
    private val doctorConsultationViewModel by viewModels<DoctorConsultationViewModel>()
    private val uiViewModel by viewModels<DoctorAllInquiryRecordsUiViewModel>()
    /**
     * Each list has its own view model, so pageNo, pageSize, hasMore and isRequesting are tracked
     * separately and the lists page independently.
     */
    private val allUiViewModel by viewModels<DoctorAllInquiryRecordListUiViewModel>()
    private val ongoingUiViewModel by viewModels<DoctorOngoingInquiryRecordListUiViewModel>()
    private val finishedUiViewModel by viewModels<DoctorFinishedInquiryRecordListUiViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including after recreation, so the lambdas handed to uiViewModel
        // capture the current activity.
        registerCallbacks()
        setupDefaultLoading(binding.progressIndicator)
        registerNetViewModels(doctorConsultationViewModel)

        // On recreation the fragment manager restores the fragment, so the replace and the three
        // first loads run only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, DoctorAllInquiryRecordsFragment())
            }
            refreshAllRecords()
            refreshOngoingRecords()
            refreshFinishedRecords()
        }
    }

    private fun registerCallbacks() {
        uiViewModel.setOnBack { finish() }
        uiViewModel.setOnAllRefresh { refreshAllRecords() }
        uiViewModel.setOnAllLoadMore { loadMoreAllRecords() }
        uiViewModel.setOnOngoingRefresh { refreshOngoingRecords() }
        uiViewModel.setOnOngoingLoadMore { loadMoreOngoingRecords() }
        uiViewModel.setOnFinishedRefresh { refreshFinishedRecords() }
        uiViewModel.setOnFinishedLoadMore { loadMoreFinishedRecords() }
        // The record is cast without a check, so a record of any other type throws
        // ClassCastException here.
        uiViewModel.setOnRecordClick { record, _ ->
            val entity = record as RealPeopleInquiryNetEntity
            // Ongoing inquiries with a known user reopen the session; others show the history detail
            if (entity.status == STATUS_ONGOING && !entity.userId.isNullOrBlank()) {
                toReceivePatientsActivity(userId = entity.userId)
            } else {
                val id = entity.id
                // A record with no id is ignored on click.
                if (id != null) {
                    toInquiryHistoryDetailActivity(id, entity.endTime)
                }
            }
        }
    }

    /**
     * Skips while a request is running, so pageNo is not reset under it. Otherwise it restarts at
     * page 1, and isRefresh makes the result replace the list.
     */
    private fun refreshAllRecords() {
        if (allUiViewModel.isRequesting.value == true) return
        allUiViewModel.pageNo = 1
        requestAllRecords(isRefresh = true)
    }

    /**
     * Runs only when hasMore is true and no request is running. pageNo is raised before the
     * request, for example from 2 to 3.
     */
    private fun loadMoreAllRecords() {
        if (allUiViewModel.hasMore.value == true && allUiViewModel.isRequesting.value != true) {
            allUiViewModel.pageNo += 1
            requestAllRecords(isRefresh = false)
        }
    }

    /**
     * Same as refreshAllRecords, but for the ongoing list.
     */
    private fun refreshOngoingRecords() {
        if (ongoingUiViewModel.isRequesting.value == true) return
        ongoingUiViewModel.pageNo = 1
        requestOngoingRecords(isRefresh = true)
    }

    private fun loadMoreOngoingRecords() {
        if (ongoingUiViewModel.hasMore.value == true && ongoingUiViewModel.isRequesting.value != true) {
            ongoingUiViewModel.pageNo += 1
            requestOngoingRecords(isRefresh = false)
        }
    }

    /**
     * Same as refreshAllRecords, but for the finished list.
     */
    private fun refreshFinishedRecords() {
        if (finishedUiViewModel.isRequesting.value == true) return
        finishedUiViewModel.pageNo = 1
        requestFinishedRecords(isRefresh = true)
    }

    private fun loadMoreFinishedRecords() {
        if (finishedUiViewModel.hasMore.value == true && finishedUiViewModel.isRequesting.value != true) {
            finishedUiViewModel.pageNo += 1
            requestFinishedRecords(isRefresh = false)
        }
    }

    /**
     * This repeats the callers' isRequesting check, so a direct call cannot overlap a running
     * request either. The flag is set before the coroutine starts, so a second tap in the meantime
     * is rejected.
     */
    private fun requestAllRecords(isRefresh: Boolean) {
        if (allUiViewModel.isRequesting.value == true) return

        allUiViewModel.setRequesting(true)
        lifecycleScope.launch {
            val pageResponse = doctorConsultationViewModel.requestPageList(
                pageNo = allUiViewModel.pageNo,
                pageSize = allUiViewModel.pageSize,
                status = null
            )
            // A null response counts as an empty page. On refresh this empties the list, and null
            // is passed as totalCount.
            val data = pageResponse?.data ?: emptyList()
            if (isRefresh) {
                allUiViewModel.replaceRecords(data, pageResponse?.totalCount)
            } else {
                allUiViewModel.appendRecords(data, pageResponse?.totalCount)
            }

            // A failed load-more keeps the previous page number
            if (pageResponse == null && !isRefresh) {
                // For example, pageNo 3 falls back to 2, so the next load-more asks for page 3
                // again.
                allUiViewModel.pageNo -= 1
            }

            // The flag is cleared only after the records are updated and pageNo is corrected.
            allUiViewModel.setRequesting(false)
        }
    }

    /**
     * Same flow as requestAllRecords, filtered by STATUS_ONGOING.
     */
    private fun requestOngoingRecords(isRefresh: Boolean) {
        if (ongoingUiViewModel.isRequesting.value == true) return

        ongoingUiViewModel.setRequesting(true)
        lifecycleScope.launch {
            val pageResponse = doctorConsultationViewModel.requestPageList(
                pageNo = ongoingUiViewModel.pageNo,
                pageSize = ongoingUiViewModel.pageSize,
                status = STATUS_ONGOING
            )
            val data = pageResponse?.data ?: emptyList()
            if (isRefresh) {
                ongoingUiViewModel.replaceRecords(data, pageResponse?.totalCount)
            } else {
                ongoingUiViewModel.appendRecords(data, pageResponse?.totalCount)
            }

            // On a failed load-more, pageNo goes back to the last page that loaded.
            if (pageResponse == null && !isRefresh) {
                ongoingUiViewModel.pageNo -= 1
            }

            ongoingUiViewModel.setRequesting(false)
        }
    }

    /**
     * Same flow as requestAllRecords, filtered by STATUS_FINISHED.
     */
    private fun requestFinishedRecords(isRefresh: Boolean) {
        if (finishedUiViewModel.isRequesting.value == true) return

        finishedUiViewModel.setRequesting(true)
        lifecycleScope.launch {
            val pageResponse = doctorConsultationViewModel.requestPageList(
                pageNo = finishedUiViewModel.pageNo,
                pageSize = finishedUiViewModel.pageSize,
                status = STATUS_FINISHED
            )
            val data = pageResponse?.data ?: emptyList()
            if (isRefresh) {
                finishedUiViewModel.replaceRecords(data, pageResponse?.totalCount)
            } else {
                finishedUiViewModel.appendRecords(data, pageResponse?.totalCount)
            }

            // On a failed load-more, pageNo goes back to the last page that loaded.
            if (pageResponse == null && !isRefresh) {
                finishedUiViewModel.pageNo -= 1
            }

            // Clearing the flag lets the finished list refresh or load more again.
            finishedUiViewModel.setRequesting(false)
        }
    }
}
