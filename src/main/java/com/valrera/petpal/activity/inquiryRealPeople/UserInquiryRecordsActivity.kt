/*
 * Hosts UserInquiryRecordsFragment and loads its paged inquiry records, optionally limited to the
 * pet id passed in the intent. The fragment's UI view model is given back, refresh, load-more and
 * click callbacks, which call back into this activity. A refresh cancels any running records job,
 * resets paging to page 1, and reloads both the benefit quota and the first page. The isRequesting
 * flag in the UI view model lets only one records request run at a time.
 */
package com.valrera.petpal.activity.inquiryRealPeople

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * 真人问诊 - 宠主咨询记录 Activity
 *
 * 主要功能:
 * 1. 分页加载用户的问诊记录列表
 * 2. 默认用于展示用户全部记录, 也可根据 petId 展示单个宠物记录
 * 3. 点击进行中的记录进入向医生提问页, 其他记录进入问诊历史详情页
 */
@AndroidEntryPoint
class UserInquiryRecordsActivity : Hilt_UserInquiryRecordsActivity() {
    private var TAG: String = UserInquiryRecordsActivity::class.java.simpleName

    override fun getTAG(): String = TAG

    override fun setTAG(tag: String) {
        TAG = tag
    }

    companion object {
        const val EXTRA_PET_ID = "pet_id"
        private const val LIMITED_QUOTA_TYPE = 1
        private const val INQUIRY_STATUS_IN_PROGRESS = 1
    }

    private val doctorConsultationViewModel by viewModels<DoctorConsultationViewModel>()
    private val uiViewModel by viewModels<UserInquiryRecordsUiViewModel>()

    private var petId: String? = null

    private var recordsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        petId = intent.getStringExtra(EXTRA_PET_ID)

        registerCallbacks()
        setupDefaultLoading(binding.progressIndicator)
        registerNetViewModels(doctorConsultationViewModel)

        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // no refresh is started here.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, UserInquiryRecordsFragment())
            }
            refreshPage()
        }
    }

    private fun registerCallbacks() {
        uiViewModel.setOnBack { finish() }
        uiViewModel.setOnRefresh { refreshPage() }
        uiViewModel.setOnLoadMore { loadMoreRecords() }
        // The cast throws ClassCastException if the clicked item is not a
        // RealPeopleInquiryNetEntity.
        uiViewModel.setOnRecordClick { entity, _ -> onRecordClick(entity as RealPeopleInquiryNetEntity) }
    }

    /**
     * 刷新医疗福利额度与问诊记录列表。
     */
    private fun refreshPage() {
        // Cancelling the old job and clearing the flag are both needed: requestRecords returns
        // early while isRequesting is true, so a refresh during a pending load-more would
        // otherwise be dropped.
        recordsJob?.cancel()
        uiViewModel.setRequesting(false)
        uiViewModel.pageNo = 1
        requestBenefitValue()
        requestRecords(isRefresh = true)
    }

    /**
     * 请求宠主医疗福利额度信息。
     */
    private fun requestBenefitValue() {
        lifecycleScope.launch {
            val netEntity = doctorConsultationViewModel.requestMedicalBenefitValue()
            // The quota counts as limited only when the type equals LIMITED_QUOTA_TYPE; a null
            // response gives false and 0.
            uiViewModel.updateQuota(
                netEntity?.benefitQuotaType == LIMITED_QUOTA_TYPE,
                netEntity?.value ?: 0
            )
        }
    }

    /**
     * 加载更多问诊记录。
     */
    private fun loadMoreRecords() {
        if (uiViewModel.hasMore.value && !uiViewModel.isRequesting.value) {
            // The page is advanced before the request, and requestRecords rolls it back if the
            // request fails.
            uiViewModel.pageNo++
            requestRecords(isRefresh = false)
        }
    }

    /**
     * 请求问诊记录列表并更新 UI。
     */
    private fun requestRecords(isRefresh: Boolean) {
        if (uiViewModel.isRequesting.value) return
        uiViewModel.setRequesting(true)
        recordsJob = lifecycleScope.launch {
            val netEntity = doctorConsultationViewModel.requestPageList(
                uiViewModel.pageNo,
                uiViewModel.pageSize,
                petId = petId
            )
            // A job cancelled by a refresh stops here, so its stale page never reaches the list;
            // it also skips setRequesting(false), which refreshPage has already reset.
            ensureActive()
            val records = netEntity?.data ?: emptyList()
            if (isRefresh) {
                uiViewModel.replaceRecords(records, netEntity?.totalCount)
            } else {
                uiViewModel.appendRecords(records, netEntity?.totalCount)
            }
            // After a failed load-more the page is stepped back (3 back to 2), so the next
            // load-more retries page 3. After a failed refresh, the list is replaced with an empty
            // list.
            if (netEntity == null && !isRefresh) {
                uiViewModel.pageNo--
            }
            uiViewModel.setRequesting(false)
        }
    }

    /**
     * 点击问诊记录列表项时进行页面路由。
     */
    private fun onRecordClick(entity: RealPeopleInquiryNetEntity) {
        // Records that are not in progress, or have no doctor id, open the history detail, and
        // only when they have an id; otherwise the click does nothing.
        if (entity.status == INQUIRY_STATUS_IN_PROGRESS && !entity.doctorUserId.isNullOrBlank()) {
            toAskDoctorActivity(entity.doctorUserId)
        } else {
            entity.id?.let { toInquiryHistoryDetailActivity(it, entity.endTime) }
        }
    }
}
