/*
 * Hosts the user report screen, which shows identification, inquiry, nutrition and stress report
 * lists. It opens report pages, starts report retries and picks images for retries. Callbacks set
 * on the shared UserReportUIViewModel route each list action to a handler here. Handlers run in
 * lifecycleScope: they request a page through UserReportViewModel or PerceptionViewModel, map the
 * network entity to a UI entity and write the result into that tab's UI view model. Each tab's UI
 * view model holds its page counter and flags. Two AuditRetryGate instances count image-audit
 * failures per report across picker attempts. onCreate must read the intent before the callbacks
 * are wired, and wire them before the fragment is committed and the pet-switch observers start.
 */
package com.valrera.petpal.activity.user

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaAuditPromptResolver
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.perception.breed.BreedRecognitionType
import com.valrera.petpal.core.domain.perception.PerceptionViewModel
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.domain.user.UserReportViewModel
import com.valrera.petpal.core.entity.RequestGeneReportNetEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.map.toIdentificationReportUIEntityList
import com.valrera.petpal.core.entity.map.toInquiryReportUIEntityList
import com.valrera.petpal.core.entity.map.toNutritionReportUIEntityList
import com.valrera.petpal.core.entity.map.toStressReportUIEntityList
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.user.IdentificationReportListNetEntity
import com.valrera.petpal.core.entity.user.IdentificationReportListUIEntity
import com.valrera.petpal.core.entity.user.InquiryReportListNetEntity
import com.valrera.petpal.core.entity.user.InquiryReportListUIEntity
import com.valrera.petpal.core.entity.user.NutritionReportListNetEntity
import com.valrera.petpal.core.entity.user.NutritionReportListUIEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.user.IdentificationReportUIViewModel
import com.valrera.petpal.ui_feature.user.InquiryReportUIViewModel
import com.valrera.petpal.ui_feature.user.NutritionReportUIViewModel
import com.valrera.petpal.ui_feature.user.R
import com.valrera.petpal.ui_feature.user.StressReportUIViewModel
import com.valrera.petpal.ui_feature.user.UserReportFragment
import com.valrera.petpal.ui_feature.user.UserReportUIViewModel
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerResult
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.RetryAction
import unnamed.MediaAuditModes
import unnamed.AuditRetryGate
import unnamed.resolveAuditResult
import kotlin.coroutines.resume

/**
 * Hilt entry point. The view models below are activity-scoped through viewModels(), so the hosted
 * UserReportFragment can reach the same instances through its activity.
 */
@AndroidEntryPoint
class UserReportActivity : Hilt_UserReportActivity() {
    /**
     * Counts image-audit failures for identification retries. selectIdentificationRetryImage
     * resets it to 0 whenever the user moves to a different report.
     */
    private val identificationAuditRetryGate = AuditRetryGate()
    /**
     * The inquiry counterpart of identificationAuditRetryGate, reset by selectInquiryRetryImage.
     */
    private val inquiryAuditRetryGate = AuditRetryGate()
    /**
     * Key of the report whose failures identificationAuditRetryGate is counting. It is the report
     * id, or "identification:<position>" when the id is blank.
     */
    private var identificationAuditRetryReportKey: String? = null
    /**
     * Tab index to open first. handleIntentData sets it only from an "index" extra between 0 and
     * 3, so a missing or out-of-range extra leaves 0.
     */
    private var initialIndex: Int = 0
    /**
     * Key of the report whose failures inquiryAuditRetryGate is counting. It is the report id, or
     * "inquiry:<position>" when the id is blank.
     */
    private var inquiryAuditRetryReportKey: String? = null
    private val userReportViewModel by viewModels<UserReportViewModel>()
    private val perceptionViewModel by viewModels<PerceptionViewModel>()
    internal val userReportUIViewModel by viewModels<UserReportUIViewModel>()
    internal val identificationReportUIViewModel by viewModels<IdentificationReportUIViewModel>()
    internal val inquiryReportUIViewModel by viewModels<InquiryReportUIViewModel>()
    internal val nutritionReportUIViewModel by viewModels<NutritionReportUIViewModel>()
    private val stressReportUIViewModel by viewModels<StressReportUIViewModel>()

    /**
     * Mutable so the base class can replace the tag through setTAG. getTAG always returns the
     * current value.
     */
    private var TAG = "UserReportActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Copies the starting tab into the screen view model and stores every list callback on it,
     * then returns a new fragment. onCreate calls this inside the fragment transaction, so all
     * listeners are in place before the fragment is committed.
     */
    private fun obtainInitFragment(): UserReportFragment {
        // Relies on handleIntentData having already run, which onCreate guarantees by calling it
        // first.
        userReportUIViewModel.initialIndex = initialIndex
        userReportUIViewModel.onBackListener = {
            finish()
        }
        userReportUIViewModel.onSwitchPetListener = {
            popSwitchPetDialog()
        }
        userReportUIViewModel.onIdentificationRefreshListener = {
            handleIdentificationRefresh()
        }
        userReportUIViewModel.onIdentificationLoadMoreListener = {
            handleIdentificationLoadMore()
        }
        userReportUIViewModel.onInquiryRefreshListener = {
            onInquiryRefreshListenerAction()
        }
        userReportUIViewModel.onInquiryLoadMoreListener = {
            onInquiryLoadMoreListenerAction()
        }
        userReportUIViewModel.onNutritionRefreshListener = {
            onNutritionRefreshListenerAction()
        }
        userReportUIViewModel.onNutritionLoadMoreListener = {
            onNutritionLoadMoreListenerAction()
        }
        userReportUIViewModel.onStressRefreshListener = {
            handleStressRefresh()
        }
        userReportUIViewModel.onStressLoadMoreListener = {
            handleStressLoadMore()
        }
        userReportUIViewModel.onIdentificationScanReportListener = { position, itemView ->
            onIdentificationScanReport(position, itemView)
        }
        userReportUIViewModel.onIdentificationUploadImageReportListener = { position, itemView ->
            onIdentificationUploadImageReport(position, itemView)
        }
        userReportUIViewModel.onIdentificationCreateReportListener = { position, itemView ->
            onIdentificationCreateReport(position, itemView)
        }
        userReportUIViewModel.onInquiryScanReportListener = { position, itemView ->
            onInquiryScanReport(position, itemView)
        }
        userReportUIViewModel.onInquiryScanReportHealthListener = { position, itemView ->
            onInquiryScanReportHealth(position, itemView)
        }
        userReportUIViewModel.onInquiryCreateReportListener = { position, itemView ->
            onInquiryCreateReport(position, itemView)
        }
        userReportUIViewModel.onInquiryUploadImageReportListener = { position, itemView ->
            onInquiryUploadImageReport(position, itemView)
        }
        userReportUIViewModel.onInquiryCreateReportHealthListener = { position, itemView ->
            onInquiryCreateReportHealth(position, itemView)
        }
        userReportUIViewModel.onInquiryAgainCreateReportHealthListener = { position, itemView ->
            onInquiryAgainCreateReportHealth(position, itemView)
        }
        // Unlike the other item actions, the chat action tracks its click here, after navigation,
        // rather than inside its handler.
        userReportUIViewModel.onInquiryScanChatListener = { position, itemView ->
            onInquiryScanChatAction(position, itemView)
            clickTrackerViewModel.trackClickByView(itemView)
        }
        userReportUIViewModel.onNutritionScanReportListener = { position, itemView ->
            onNutritionScanReport(position, itemView)
        }
        userReportUIViewModel.onNutritionCreateReportListener = { position, itemView ->
            onNutritionCreateReport(position, itemView)
        }
        userReportUIViewModel.onNutritionScanChatListener = { position, itemView ->
            onNutritionScanChatAction(position, itemView)
        }
        userReportUIViewModel.onStressScanReportListener = { position, itemView ->
            onStressScanReport(position, itemView)
        }
        userReportUIViewModel.onStressRetryReportListener = { position, itemView ->
            onStressRetryReport(position, itemView)
        }
        userReportUIViewModel.onTabClickTrackListener = { type, viewId ->
            // Tab clicks have no view of their own, so a detached view carries the id and the tag
            val tag = mapOf("type" to type)
            val anchorView = View(this)
            anchorView.id = viewId
            anchorView.setTag(viewId, tag)
            clickTrackerViewModel.trackClickByView(anchorView)
        }
        return UserReportFragment()
    }

    /**
     * Loads the next nutrition page for the given pet. pageNo is advanced before the request and
     * rolled back if the response is null. For example, pageNo 2 becomes 3 for the request and
     * returns to 2 on failure, so the next load-more asks for page 3 again. An empty page marks
     * the list as having no more data. Every branch clears the load-more flag so the footer
     * spinner stops.
     */
    private fun handleNutritionLoadMore(currentPetId: String) {
        lifecycleScope.launch {
            nutritionReportUIViewModel.pageNo = nutritionReportUIViewModel.pageNo + 1
            val entity: NutritionReportListNetEntity? =
                userReportViewModel.requestNutritionReportListListFromNetwork(
                    pageNo = nutritionReportUIViewModel.pageNo,
                    pageSize = nutritionReportUIViewModel.pageSize,
                    petId = currentPetId
                )
            if (entity == null) {
                nutritionReportUIViewModel.pageNo = nutritionReportUIViewModel.pageNo - 1
                nutritionReportUIViewModel.setIsLoadMore(false)
                return@launch
            }
            val items = entity.data
            if (items.isNullOrEmpty()) {
                nutritionReportUIViewModel.setIsLoadMore(false)
                nutritionReportUIViewModel.setIsNoneData(true)
                return@launch
            }
            nutritionReportUIViewModel.setIsLoadMore(false)
            nutritionReportUIViewModel.setIsNoneData(false)
            // Only the new page is converted and appended; the items already shown stay untouched.
            val nutritionReportUIEntity: NutritionReportListUIEntity =
                entity.toNutritionReportUIEntityList()
            nutritionReportUIViewModel.appendNutritionReportList(
                nutritionReportUIEntity.data.orEmpty()
            )
            // The view event reports the ids of this page only, not the whole list.
            clickTrackerViewModel.trackView(
                name = "view_report_record",
                extra = mapOf("type" to "nutrition_plan", "ids" to nutritionReportUIEntity.data?.map { it.id })
            )
        }
    }

    /**
     * Same paging pattern as handleNutritionLoadMore, for the inquiry list of the given pet. On a
     * null response the page counter is rolled back; on an empty page the no-more-data flag is
     * set.
     */
    private fun handleInquiryLoadMore(currentPetId: String) {
        lifecycleScope.launch {
            inquiryReportUIViewModel.pageNo = inquiryReportUIViewModel.pageNo + 1
            val entity: InquiryReportListNetEntity? =
                userReportViewModel.requestInquiryReportListFromNetwork(
                    pageNo = inquiryReportUIViewModel.pageNo,
                    pageSize = inquiryReportUIViewModel.pageSize,
                    petId = currentPetId
                )
            if (entity == null) {
                inquiryReportUIViewModel.pageNo = inquiryReportUIViewModel.pageNo - 1
                inquiryReportUIViewModel.setIsLoadMore(false)
                return@launch
            }
            val items = entity.data
            if (items.isNullOrEmpty()) {
                inquiryReportUIViewModel.setIsLoadMore(false)
                inquiryReportUIViewModel.setIsNoneData(true)
                return@launch
            }
            inquiryReportUIViewModel.setIsLoadMore(false)
            inquiryReportUIViewModel.setIsNoneData(false)
            val inquiryReportUIEntity: InquiryReportListUIEntity =
                entity.toInquiryReportUIEntityList()
            inquiryReportUIViewModel.appendInquiryReportList(
                inquiryReportUIEntity.data.orEmpty()
            )
            clickTrackerViewModel.trackView(
                name = "view_report_record",
                extra = mapOf("type" to "inquiry", "ids" to inquiryReportUIEntity.data?.map { it.id })
            )
        }
    }

    /**
     * Same paging pattern as the nutrition and inquiry load-more. The request takes no pet id, and
     * the same null scene is used as in handleIdentificationRefresh.
     */
    private fun handleIdentificationLoadMore() {
        lifecycleScope.launch {
            // Load-more passes the same null report type as refresh, so the pages line up.
            identificationReportUIViewModel.pageNo = identificationReportUIViewModel.pageNo + 1
            val entity: IdentificationReportListNetEntity? =
                userReportViewModel.requestIdentificationReportListFromNetwork(
                    pageNo = identificationReportUIViewModel.pageNo,
                    pageSize = identificationReportUIViewModel.pageSize,
                    scene = null
                )
            if (entity == null) {
                identificationReportUIViewModel.pageNo = identificationReportUIViewModel.pageNo - 1
                identificationReportUIViewModel.setIsLoadMore(false)
                return@launch
            }
            val items = entity.data
            if (items.isNullOrEmpty()) {
                identificationReportUIViewModel.setIsLoadMore(false)
                identificationReportUIViewModel.setIsNoneData(true)
                return@launch
            }
            identificationReportUIViewModel.setIsLoadMore(false)
            identificationReportUIViewModel.setIsNoneData(false)
            val identificationReportUIEntity: IdentificationReportListUIEntity =
                entity.toIdentificationReportUIEntityList()
            identificationReportUIViewModel.appendIdentificationReportList(
                identificationReportUIEntity.data.orEmpty()
            )
            clickTrackerViewModel.trackView(
                name = "view_report_record",
                extra = mapOf("type" to "identify", "ids" to identificationReportUIEntity.data?.map { it.id })
            )
        }
    }

    /**
     * Unlike the other tabs, the stress page counter changes only after a non-empty page arrives.
     * From pageNo 1 it requests page 2 and stores 2 only on success, so a failure needs no
     * rollback.
     */
    private fun handleStressLoadMore() {
        lifecycleScope.launch {
            val targetPageNo = stressReportUIViewModel.pageNo + 1
            val entity = userReportViewModel.requestStressReportListFromNetwork(
                pageNo = targetPageNo,
                pageSize = stressReportUIViewModel.pageSize
            )
            val loadedReports = entity?.toStressReportUIEntityList().orEmpty()
            // Cleared before the result checks, so the spinner stops on failure and on empty pages
            // alike.
            stressReportUIViewModel.setLoadingMore(false)
            // A null response leaves both the list and the no-more-data flag as they were.
            if (entity == null)
                return@launch
            if (loadedReports.isEmpty()) {
                stressReportUIViewModel.setNoMoreData(true)
                return@launch
            }
            stressReportUIViewModel.pageNo = targetPageNo
            stressReportUIViewModel.setNoMoreData(false)
            stressReportUIViewModel.appendReports(loadedReports)
        }
    }

    /**
     * Reloads the identification list from page 1 and replaces the list instead of appending. The
     * refresh and first-request flags are cleared before the result is checked, so the indicator
     * stops even when the request fails.
     */
    private fun handleIdentificationRefresh() {
        lifecycleScope.launch {
            identificationReportUIViewModel.pageNo = 1
            val entity: IdentificationReportListNetEntity? =
                userReportViewModel.requestIdentificationReportListFromNetwork(
                    pageNo = identificationReportUIViewModel.pageNo,
                    pageSize = identificationReportUIViewModel.pageSize,
                    scene = null
                )
            identificationReportUIViewModel.setIsRefresh(false)
            identificationReportUIViewModel.setIsFirstRequest(false)
            // On a null response the previously shown list is kept.
            if (entity == null)
                return@launch
            val items = entity.data
            // An empty first page clears the list, so the tab shows its empty state.
            if (items.isNullOrEmpty()) {
                identificationReportUIViewModel.identificationReportList = emptyList()
                return@launch
            }

            val identificationReportUIEntity: IdentificationReportListUIEntity =
                entity.toIdentificationReportUIEntityList()
            identificationReportUIViewModel.identificationReportList =
                identificationReportUIEntity.data.orEmpty()

            clickTrackerViewModel.trackView(
                name = "view_report_record",
                extra = mapOf("type" to "identify", "ids" to identificationReportUIEntity.data?.map { it.id })
            )
        }
    }

    /**
     * Reloads the stress list from page 1. Any non-null response replaces the list through
     * setReports, including an empty one, and re-enables load-more by clearing the no-more-data
     * flag.
     */
    private fun handleStressRefresh() {
        lifecycleScope.launch {
            stressReportUIViewModel.pageNo = 1
            val entity = userReportViewModel.requestStressReportListFromNetwork(
                pageNo = stressReportUIViewModel.pageNo,
                pageSize = stressReportUIViewModel.pageSize
            )
            stressReportUIViewModel.setRefreshing(false)
            stressReportUIViewModel.setFirstRequest(false)

            if (entity == null)
                return@launch
            stressReportUIViewModel.setNoMoreData(false)
            stressReportUIViewModel.setReports(entity.toStressReportUIEntityList())
        }
    }

    /**
     * Reloads the inquiry list of the given pet from page 1, with the same flag, null and empty
     * handling as handleIdentificationRefresh. It is internal and is also called by the pet-switch
     * observer with the new pet id.
     */
    internal fun handleInquiryRefresh(currentPetId: String) {
        lifecycleScope.launch {
            inquiryReportUIViewModel.pageNo = 1
            val entity: InquiryReportListNetEntity? =
                userReportViewModel.requestInquiryReportListFromNetwork(
                    pageNo = inquiryReportUIViewModel.pageNo,
                    pageSize = inquiryReportUIViewModel.pageSize,
                    petId = currentPetId
                )
            inquiryReportUIViewModel.setIsRefresh(false)
            inquiryReportUIViewModel.setIsFirstRequest(false)
            if (entity == null)
                return@launch
            val items = entity.data
            if (items.isNullOrEmpty()) {
                inquiryReportUIViewModel.inquiryReportList = emptyList()
                return@launch
            }

            val inquiryReportUIEntity: InquiryReportListUIEntity =
                entity.toInquiryReportUIEntityList()
            inquiryReportUIViewModel.inquiryReportList =
                inquiryReportUIEntity.data.orEmpty()

            clickTrackerViewModel.trackView(
                name = "view_report_record",
                extra = mapOf("type" to "inquiry", "ids" to inquiryReportUIEntity.data?.map { it.id })
            )
        }
    }

    /**
     * Reloads the nutrition list of the given pet from page 1. It clears only the refresh flag. A
     * null response keeps the old list and an empty page clears it.
     */
    internal fun handleNutritionRefresh(currentPetId: String) {
        lifecycleScope.launch {
            nutritionReportUIViewModel.pageNo = 1
            val entity: NutritionReportListNetEntity? =
                userReportViewModel.requestNutritionReportListListFromNetwork(
                    pageNo = nutritionReportUIViewModel.pageNo,
                    pageSize = nutritionReportUIViewModel.pageSize,
                    petId = currentPetId
                )
            nutritionReportUIViewModel.setIsRefresh(false)
            if (entity == null)
                return@launch
            val items = entity.data
            if (items.isNullOrEmpty()) {
                nutritionReportUIViewModel.nutritionReportList = emptyList()
                return@launch
            }

            val nutritionReportUIEntity: NutritionReportListUIEntity =
                entity.toNutritionReportUIEntityList()
            nutritionReportUIViewModel.nutritionReportList =
                nutritionReportUIEntity.data.orEmpty()

            clickTrackerViewModel.trackView(
                name = "view_report_record",
                extra = mapOf("type" to "nutrition_plan", "ids" to nutritionReportUIEntity.data?.map { it.id })
            )
        }
    }

    /**
     * Reads the starting tab from the launching intent. For example, index 2 selects the third
     * tab, while 5 or a missing extra (read as -1) keeps the default 0.
     */
    private fun handleIntentData() {
        intent?.apply {
            val indexExtra = getIntExtra("index", -1)
            if (indexExtra in 0..3) {
                initialIndex = indexExtra
            }
        }
    }

    /**
     * Order matters: the intent must be read before obtainInitFragment copies initialIndex, and
     * the loading observer must be registered before any request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        handleIntentData()
        setupLoadingObserver()
        setupSwitchPetUiViewModelObserver()
        // Replaces the container content with a fresh fragment and adds the transaction to the
        // back stack.
        supportFragmentManager.beginTransaction()
            .replace(com.valrera.petpal.R.id.fragment_container, obtainInitFragment(), null)
            .addToBackStack(null)
            .commit()
        // Started after the fragment is committed. Its pet-id collectors trigger the first refresh
        // of the pet-based lists.
        setupObservers()
    }

    /**
     * Opens the identification report in the web page. A report whose scene is "emotion" uses the
     * voiceReport page; any other scene, including null, uses identifyReport. The page name and
     * report id are serialized to JSON and passed with the web base URL to
     * obtainWebJsUrlWithTitle.
     */
    private fun onIdentificationScanReport(position: Int, itemView: View) {
        val entity = identificationReportUIViewModel.getReportByPosition(position)
        val requestType =
            if (entity.scene == "emotion") "voiceReport" else "identifyReport"
        val url = obtainWebJsUrlWithTitle(
            baseUrlProvider.getWebBaseUrl(),
            Gson().toJson(
                RequestGeneReportNetEntity(
                    page = requestType,
                    reportId = entity.id.orEmpty()
                )
            )
        )
        toWebJsActivity(url)

        // The tracking payload is stored under a view-tag key so trackClickByView can read it from
        // the clicked view. It must be set before that call.
        itemView.setTag(
            R.id.tv_scan_report_iden_track32,
            mapOf(
                "type" to if (entity.scene != "emotion") "identify" else "emotion",
                "id" to entity.id.orEmpty()
            )
        )
        clickTrackerViewModel.trackClickByView(itemView)
    }

    /**
     * Lets the user pick or shoot a new image for an identification report, then opens breed
     * analysis in retry mode with that image and the report id. A blank id falls back to a
     * position key, for example "identification:3", so audit failures are still counted per item.
     */
    private fun onIdentificationUploadImageReport(position: Int, itemView: View) {
        lifecycleScope.launch {
            val entity = identificationReportUIViewModel.getReportByPosition(position)
            val reportId = entity.id.orEmpty()
            val pickerReportKey = reportId.ifBlank { "identification:$position" }
            val imagePath = selectIdentificationRetryImage(pickerReportKey)
            // An empty path means the picker failed or was cancelled, or the audit rejected the
            // image, so nothing is opened or tracked.
            if (imagePath.isBlank()) {
                return@launch
            }
            toBreedAnalyzeActivity(
                imageUri = imagePath,
                type = BreedRecognitionType.CAT_DOG,
                isRetryPage = true,
                geneReportId = reportId
            )
            itemView.setTag(
                R.id.tv_upload_image_report_iden_track30,
                mapOf("type" to "identify", "id" to reportId)
            )
            clickTrackerViewModel.trackClickByView(itemView)
        }
    }

    /**
     * The inner launch lets the tagger run in its own coroutine, separate from the toast and the
     * retry request.
     */
    private fun onIdentificationCreateReport(position: Int, itemView: View) {
        lifecycleScope.launch {
            lifecycleScope.launch {
                IdentificationReportTagger(
                    activity = this@UserReportActivity,
                    position = position,
                    view = itemView
                ).tag()
            }
            toast("已发起重新生成报告", this@UserReportActivity)
            // Sends the report id, or an empty string if it is null, together with a null second
            // argument. Failures surface through the loading observer, which lists this request
            // name.
            perceptionViewModel.geneRetryUploadImageFromNetwork(
                identificationReportUIViewModel.getReportByPosition(position).id.orEmpty(),
                null
            )
        }
    }

    /**
     * Opens the inquiry report page ("report") for the item and tags the view with type and id for
     * click tracking.
     */
    private fun onInquiryScanReport(position: Int, itemView: View) {
        val url = obtainWebJsUrlWithTitle(
            baseUrlProvider.getWebBaseUrl(),
            Gson().toJson(
                RequestGeneReportNetEntity(
                    page = "report",
                    reportId = inquiryReportUIViewModel.getReportByPosition(position).id.orEmpty()
                )
            )
        )
        toWebJsActivity(url)
        itemView.setTag(
            R.id.tv_scan_report_inquiry_track32,
            mapOf(
                "type" to "inquiry",
                "id" to inquiryReportUIViewModel.getReportByPosition(position).id.orEmpty()
            )
        )
        clickTrackerViewModel.trackClickByView(itemView)
    }

    /**
     * Same flow as onInquiryScanReport, but opens the health plan page ("healthyReport") and tags
     * a different view key.
     */
    private fun onInquiryScanReportHealth(position: Int, itemView: View) {
        val url = obtainWebJsUrlWithTitle(
            baseUrlProvider.getWebBaseUrl(),
            Gson().toJson(
                RequestGeneReportNetEntity(
                    page = "healthyReport",
                    reportId = inquiryReportUIViewModel.getReportByPosition(position).id.orEmpty()
                )
            )
        )
        toWebJsActivity(url)
        itemView.setTag(
            R.id.tv_scan_report_health_inquiry_track35,
            mapOf(
                "type" to "inquiry",
                "id" to inquiryReportUIViewModel.getReportByPosition(position).id.orEmpty()
            )
        )
        clickTrackerViewModel.trackClickByView(itemView)
    }

    /**
     * Shows a toast and asks for the inquiry report to be generated again. The tagger runs in its
     * own child coroutine, as in the identification version.
     */
    private fun onInquiryCreateReport(position: Int, itemView: View) {
        lifecycleScope.launch {
            lifecycleScope.launch {
                InquiryReportTagger(
                    activity = this@UserReportActivity,
                    position = position,
                    view = itemView
                ).tag()
            }
            toast("已发起重新生成报告", this@UserReportActivity)
            perceptionViewModel.teethRetryCreateFromNetwork(
                reportId = inquiryReportUIViewModel.getReportByPosition(position).id.orEmpty()
            )
        }
    }

    /**
     * The inquiry counterpart of onIdentificationUploadImageReport. The picked image goes to
     * inquiry analysis in retry mode, with empty body-part values and the report id as the teeth
     * report id.
     */
    private fun onInquiryUploadImageReport(position: Int, itemView: View) {
        lifecycleScope.launch {
            val entity = inquiryReportUIViewModel.getReportByPosition(position)
            val reportId = entity.id.orEmpty()
            val pickerReportKey = reportId.ifBlank { "inquiry:$position" }
            val imagePath = selectInquiryRetryImage(pickerReportKey)
            if (imagePath.isBlank()) {
                return@launch
            }
            toPetInquiryAnalyzeActivity(
                imageUri = imagePath,
                bodyPartType = "",
                bodyPart = "",
                mediaQualityScene = MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE,
                isRetryPage = true,
                teethReportId = reportId
            )
            itemView.setTag(
                R.id.tv_upload_image_report_inquiry_track30,
                mapOf("type" to "inquiry", "id" to reportId)
            )
            clickTrackerViewModel.trackClickByView(itemView)
        }
    }

    /**
     * Asks for a health plan to be generated from the inquiry report, after starting its tagger
     * and showing a toast.
     */
    private fun onInquiryCreateReportHealth(position: Int, itemView: View) {
        lifecycleScope.launch {
            lifecycleScope.launch {
                InquiryReportHealthTagger(
                    activity = this@UserReportActivity,
                    position = position,
                    view = itemView
                ).tag()
            }
            toast("已发起生成健康计划", this@UserReportActivity)
            perceptionViewModel.teethRetryCreateHealthFromNetwork(
                reportId = inquiryReportUIViewModel.getReportByPosition(position).id.orEmpty()
            )
        }
    }

    /**
     * Asks for the health plan to be generated again, using its own tagger and request.
     */
    private fun onInquiryAgainCreateReportHealth(position: Int, itemView: View) {
        lifecycleScope.launch {
            lifecycleScope.launch {
                InquiryAgainReportHealthTagger(
                    activity = this@UserReportActivity,
                    position = position,
                    view = itemView
                ).tag()
            }
            toast("已发起重新生成健康计划", this@UserReportActivity)
            perceptionViewModel.teethRetryAgainCreateHealthFromNetwork(
                reportId = inquiryReportUIViewModel.getReportByPosition(position).id.orEmpty()
            )
        }
    }

    /**
     * Opens the agent chat in inquiry mode, continuing the item's session. A null session id
     * becomes an empty string.
     */
    private fun onInquiryScanChatAction(position: Int, itemView: View) {
        toAgentActivity(
            pageType = PageType.INQUIRY,
            sessionId = inquiryReportUIViewModel.getReportByPosition(position).sessionId.orEmpty()
        )
    }

    /**
     * Opens the nutrition report page ("nutritionReport") and tags the view with the
     * nutrition_plan type and the report id.
     */
    private fun onNutritionScanReport(position: Int, itemView: View) {
        val url = obtainWebJsUrlWithTitle(
            baseUrlProvider.getWebBaseUrl(),
            Gson().toJson(
                RequestGeneReportNetEntity(
                    page = "nutritionReport",
                    reportId = nutritionReportUIViewModel.getReportByPosition(position).id.orEmpty()
                )
            )
        )
        toWebJsActivity(url)
        itemView.setTag(
            R.id.tv_scan_report_nutrition_track32,
            mapOf(
                "type" to "nutrition_plan",
                "id" to nutritionReportUIViewModel.getReportByPosition(position).id.orEmpty()
            )
        )
        clickTrackerViewModel.trackClickByView(itemView)
    }

    /**
     * Shows a toast and asks for the nutrition report to be generated again. The tagger runs in
     * its own child coroutine.
     */
    private fun onNutritionCreateReport(position: Int, itemView: View) {
        lifecycleScope.launch {
            lifecycleScope.launch {
                NutritionReportTagger(
                    activity = this@UserReportActivity,
                    position = position,
                    view = itemView
                ).tag()
            }
            toast("已发起重新生成报告", this@UserReportActivity)
            perceptionViewModel.nutritionRetryCreateFromNetwork(
                reportId = nutritionReportUIViewModel.getReportByPosition(position).id.orEmpty()
            )
        }
    }

    /**
     * Opens the agent chat in nutritional mode with the item's session id, or an empty string if
     * none.
     */
    private fun onNutritionScanChatAction(position: Int, itemView: View) {
        toAgentActivity(
            pageType = PageType.NUTRITIONAL,
            sessionId = nutritionReportUIViewModel.getReportByPosition(position).sessionId.orEmpty()
        )
    }

    /**
     * Stress reports use getReport and pass entity.id as it is. The click is tracked without a tag
     * payload being set first.
     */
    private fun onStressScanReport(position: Int, itemView: View) {
        val entity = stressReportUIViewModel.getReport(position)
        val url = obtainWebJsUrlWithTitle(
            baseUrlProvider.getWebBaseUrl(),
            Gson().toJson(
                RequestGeneReportNetEntity(
                    page = "stressReport",
                    reportId = entity.id
                )
            )
        )
        toWebJsActivity(url)
        clickTrackerViewModel.trackClickByView(itemView)
    }

    /**
     * Requests a retry of a stress report. A null result ends silently here, since the loading
     * observer handles errors for this request name. A failed result shows the server message, or
     * a fixed fallback when the message is blank. Success is tracked and followed by a full stress
     * refresh so the item shows its new state.
     */
    private fun onStressRetryReport(position: Int, itemView: View) {
        lifecycleScope.launch {
            val entity = stressReportUIViewModel.getReport(position)
            val retryState = userReportViewModel.retryStressReportFromNetwork(entity.id)
                ?: return@launch
            if (!retryState.success) {
                toast(retryState.failMessage.orEmpty().ifBlank { "应激报告重新生成失败" }, this@UserReportActivity)
                return@launch
            }
            toast("已发起重新生成报告", this@UserReportActivity)
            clickTrackerViewModel.trackClickByView(itemView)
            handleStressRefresh()
        }
    }

    /**
     * A null current pet id is passed as an empty string, not skipped. The same applies to the
     * three wrappers below.
     */
    private fun onNutritionLoadMoreListenerAction() {
        val currentPetId = petViewModel.obtainCurrentPetId()
        handleNutritionLoadMore(currentPetId.orEmpty())
    }

    private fun onNutritionRefreshListenerAction() {
        val currentPetId = petViewModel.obtainCurrentPetId()
        handleNutritionRefresh(currentPetId.orEmpty())
    }

    private fun onInquiryLoadMoreListenerAction() {
        val currentPetId = petViewModel.obtainCurrentPetId()
        handleInquiryLoadMore(currentPetId.orEmpty())
    }

    private fun onInquiryRefreshListenerAction() {
        val currentPetId = petViewModel.obtainCurrentPetId()
        handleInquiryRefresh(currentPetId.orEmpty())
    }

    /**
     * Connects the shared progress indicator to network state. An error is toasted only when it
     * comes from one of the listed request names and carries a message; errors from other requests
     * are ignored here. Both network view models are registered so their requests drive this
     * indicator.
     */
    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator) { state ->
            if (state is NetState.Error) {
                when (state.request) {
                    "teethRetryCreateHealthFromNetwork",
                    "teethRetryAgainCreateHealthFromNetwork",
                    "geneRetryUploadImageFromNetwork",
                    "retryStressReportFromNetwork",
                    "requestIdentificationReportListFromNetwork",
                    "nutritionRetryCreateFromNetwork",
                    "requestInquiryReportListFromNetwork",
                    "teethRetryCreateFromNetwork",
                    "requestNutritionReportListListFromNetwork",
                    "requestStressReportListFromNetwork" -> {
                        val message = state.message.message
                        if (message != null) {
                            toast(message, this)
                        }
                    }

                    else -> Unit
                }
            }
        }
        registerNetViewModels(
            userReportViewModel,
            perceptionViewModel,
        )
    }

    /**
     * Runs the picker for an identification retry image and returns the accepted path, or an empty
     * string. For example, after two failed audits on report A, choosing report B resets the count
     * to 0, while returning to A keeps it.
     */
    private suspend fun selectIdentificationRetryImage(reportKey: String): String {
        // A different report starts a fresh audit retry cycle
        if (identificationAuditRetryReportKey != reportKey) {
            identificationAuditRetryGate.failureCount = 0
            identificationAuditRetryReportKey = reportKey
        }
        // Offers the album as well as the camera. It uses the breed cat/dog spec and quality
        // scenes and the DEFAULT audit mode.
        val result = captureImage(
            albumEntry = EntryState.SHOW,
            specScene = MediaSpecScene.BREED_CAT_DOG_IMAGE,
            qualityScene = MediaQualityScene.BREED_CAT_DOG_IMAGE,
            auditMode = MediaAuditModes.DEFAULT,
            auditContext = MediaAuditContext()
        )
        return handleReportRetryAuditResult(
            result = result,
            gate = identificationAuditRetryGate,
            mode = MediaAuditModes.DEFAULT,
            qualityScene = MediaQualityScene.BREED_CAT_DOG_IMAGE
        )
    }

    /**
     * The inquiry counterpart of selectIdentificationRetryImage. It uses the inquiry body-part
     * scenes, the CAPTURE audit mode and a context built with a null argument.
     */
    private suspend fun selectInquiryRetryImage(reportKey: String): String {
        // A different report starts a fresh audit retry cycle
        if (inquiryAuditRetryReportKey != reportKey) {
            inquiryAuditRetryGate.failureCount = 0
            inquiryAuditRetryReportKey = reportKey
        }
        val result = captureImage(
            albumEntry = EntryState.SHOW,
            specScene = MediaSpecScene.PET_INQUIRY_BODY_PART_IMAGE,
            qualityScene = MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE,
            auditMode = MediaAuditModes.CAPTURE,
            auditContext = MediaAuditContext(null)
        )
        return handleReportRetryAuditResult(
            result = result,
            gate = inquiryAuditRetryGate,
            mode = MediaAuditModes.CAPTURE,
            qualityScene = MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE
        )
    }

    /**
     * Turns a picker result into the path to use, or an empty string when the caller should stop.
     * The gate decides from the audit result. failureCount is reset when the picker fails, when
     * the retry dialog is cancelled, and when the continue dialog is accepted or cancelled.
     * Choosing to shoot again keeps the count, so the gate sees every failure for the same report
     * across attempts.
     */
    private suspend fun handleReportRetryAuditResult(
        result: MediaPickerResult,
        gate: AuditRetryGate,
        mode: MediaAuditMode,
        qualityScene: MediaQualityScene
    ): String {
        if (!result.isSuccess) {
            // A cancelled pick ends without a toast; other failures show the picker's message when
            // it is not blank.
            if (!result.isCanceled && result.errorMessage.isNotBlank()) {
                toast(result.errorMessage, this)
            }
            gate.failureCount = 0
            return ""
        }
        val auditResult = result.resolveAuditResult(mode, qualityScene)
        return when (gate.evaluate(mode, auditResult)) {
            RetryAction.PROCEED -> result.firstPath
            RetryAction.BLOCK_RETRY, RetryAction.SHOW_RETRY -> {
                // Without an audit result there is no prompt to show, so the image is dropped
                // without a dialog and the count is left as it is.
                if (auditResult == null) return ""
                val message = MediaAuditPromptResolver.primaryPrompt(
                    auditResult.scene,
                    auditResult.issues
                )
                // The retry dialog returns true for its only button and false when cancelled. Only
                // a cancel resets the count; the image is dropped either way.
                if (!showReportRetryAuditRetryDialog(message)) {
                    gate.failureCount = 0
                }
                ""
            }

            RetryAction.SHOW_CONTINUE -> {
                // The continue dialog can return true (upload anyway: reset and use the image),
                // false (shoot again: keep the count, drop the image) or null (cancelled: reset,
                // drop the image).
                when (showReportRetryAuditContinueDialog()) {
                    true -> {
                        gate.failureCount = 0
                        result.firstPath
                    }

                    false -> ""
                    null -> {
                        gate.failureCount = 0
                        ""
                    }
                }
            }
        }
    }

    /**
     * Wraps the callback-based permission request so a coroutine can wait for the grant result.
     */
    private suspend fun onRequestCameraAndStoragePermission(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            requestCameraAndReadImagePermission {
                // The base reports the grant as a Boolean.
                continuation.resume(it)
            }
        }
    }

    /**
     * Suspends until the user chooses in the low-quality dialog. The positive button resumes
     * false, the negative button resumes true, and cancelling resumes null. The isActive checks
     * stop a second resume. If the coroutine is cancelled, the dialog is dismissed.
     */
    private suspend fun showReportRetryAuditContinueDialog(): Boolean? = suspendCancellableCoroutine { continuation ->
        val builder = AlertDialogBuilder(this).apply {
            setTitle("照片识别失败")
            setMessage("当前照片质量未达到推荐标准，可能导致识别结果存在偏差。是否仍要继续？")
            setPositiveButton("重新拍摄") { _, _ ->
                if (continuation.isActive) continuation.resume(false)
            }
            setNegativeButton("仍然上传") { _, _ ->
                if (continuation.isActive) continuation.resume(true)
            }
            setOnCancelListener {
                if (continuation.isActive) continuation.resume(null)
            }
        }
        val dialog = builder.show()
        continuation.invokeOnCancellation { dialog.dismiss() }
    }

    /**
     * Suspends on the audit-failure dialog. A blank prompt is replaced with a fixed hint. The
     * single button resumes true, cancelling resumes false, and the dialog is dismissed if the
     * coroutine is cancelled.
     */
    private suspend fun showReportRetryAuditRetryDialog(message: String): Boolean = suspendCancellableCoroutine { continuation ->
        val builder = AlertDialogBuilder(this).apply {
            setTitle("照片识别失败")
            setMessage(
                message.ifBlank {
                    "请确保在光线充足的环境下，对准患处拍摄清晰、无模糊的照片。"
                }
            )
            setNegativeButton("重新拍摄") { _, _ ->
                if (continuation.isActive) continuation.resume(true)
            }
            setOnCancelListener {
                if (continuation.isActive) continuation.resume(false)
            }
        }
        val dialog = builder.show()
        continuation.invokeOnCancellation { dialog.dismiss() }
    }

    /**
     * Starts two collectors on the shared current-pet flow. Both run in lifecycleScope, so they
     * stop when the activity is destroyed.
     */
    private fun setupObservers() {
        // Hands each pet change to PetSwitchCollector, which holds a reference to this activity.
        lifecycleScope.launch { PetViewModel.currentPetIdDataState.collect(PetSwitchCollector(this@UserReportActivity)) }
        lifecycleScope.launch {
            PetViewModel.currentPetIdDataState.collect {
                // The flow only counts pet switches; the current pet id is read on each change.
                val petId = petViewModel.obtainCurrentPetId()
                // A null or blank pet id skips the refresh. Otherwise the identification, inquiry
                // and nutrition lists reload, while the stress list is not reloaded here.
                if (!petId.isNullOrBlank()) {
                    handleIdentificationRefresh()
                    handleInquiryRefresh(currentPetId = petId)
                    handleNutritionRefresh(currentPetId = petId)
                }
            }
        }
    }
}
