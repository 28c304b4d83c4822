/*
 * Connects a medical record list UI state holder to the medical record view model for a pet
 * archive page, and keeps separate paging state for each filter type. bind must be called first.
 * It installs the list's upload, click, delete, load-more and refresh callbacks. It also starts
 * two lifecycle-bound observers, one for the archive tab position and one for the filter type, and
 * either can trigger a first-page load for a tab that has not been loaded. Refresh and load-more
 * requests run as tracked jobs, so a newer request or a filter switch can cancel an older one, and
 * each job writes only to the tab it was started for.
 */
package com.valrera.petpal.activity.pet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.domain.pet.MedicalRecordViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDeleteNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordListNetEntity
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveUiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import unnamed.PplogHelper
import unnamed.formatDoctorAdviceDate
import unnamed.getMedicalRecordStatusText
import unnamed.toMedicalRecordUiItemList

/**
 * 宠物档案页 - 病历列表控制器
 *
 * 负责绑定列表回调、分页加载、病历列表刷新/加载更多以及 item 局部刷新。
 *
 * @param lifecycleOwner 生命周期所有者，观察器在 STARTED 状态下收集数据
 * @param scope  用于启动协程的作用域
 */
class PetArchiveMedicalRecordController(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val medicalRecordViewModel: MedicalRecordViewModel,
    private val listUiViewModel: MedicalRecordListUiViewModel,
    private val archiveUiViewModel: PetArchiveUiViewModel,
    private val petIdProvider: () -> String,
    private val uploadOrchestrator: MedicalRecordUploadOrchestrator?,
    private val onTriggerUpload: (() -> Unit)?,
    private val onNavigateToDetail: ((String) -> Unit)?,
    private val onNavigateToConfirm: ((String) -> Unit)?,
    private val onDeleteMedicalRecord: ((String) -> Unit)?
) {
    /**
     * TAG labels every debug log. HTTP_ERROR_CODE_RANGE makes resolveErrorMessage replace any
     * server text with MSG_LOAD_FAILED for codes 400 through 599.
     */
    companion object {
        private const val TAG = "PetArchiveMrCtrl"
        private const val DEFAULT_PAGE_SIZE = 10
        private const val MSG_LOAD_FAILED = "获取病历记录失败"
        private val HTTP_ERROR_CODE_RANGE = 400..599
    }

    /**
     * Every list request uses this page size, and a page that returns fewer items than this marks
     * its tab finished.
     */
    private val pageSize: Int = DEFAULT_PAGE_SIZE
    /**
     * Holds the latest first-page refresh job. currentListFilter records which tab that job writes
     * to, so the tab's isLoading can be cleared when the job is cancelled.
     */
    private var currentListJob: Job? = null
    private var currentListFilter: String? = null
    /**
     * Holds the latest load-more job, which is cancelled by a refresh or by a filter switch while
     * it is still running.
     */
    private var loadMoreJob: Job? = null

    /** 绑定列表回调并启动 Tab / 过滤类型观察器 */
    fun bind() {
        setupCallbacks()
        // Both observers start a refresh only when the current tab is neither loaded nor loading,
        // so they do not double-load when both react to the same state.
        setupTabObserver()
        setupFilterObserver()
    }

    /**
     * 局部刷新单个 item；详情请求失败时从所有 tab 中移除该 item
     *
     * @param id 病历记录 ID
     */
    fun refreshItemById(id: String) {
        // Ids that do not parse as Long are ignored, with no request and no list change.
        val recordId = id.toLongOrNull() ?: run {
            PplogHelper.debug(TAG, "dev0716 #刷新【item】id无效=$id")
            return
        }
        PplogHelper.debug(TAG, "dev0716 #局部【刷新】item id=$recordId")
        // The detail request runs asynchronously and is not tracked by currentListJob or
        // loadMoreJob, so a list refresh never cancels it.
        scope.launch {
            val request = RequestMedicalRecordDetailNetEntity(recordId)
            val (entity, resultEntity) = medicalRecordViewModel.requestMedicalRecordDetail(request)
            // Any failure to get the detail removes the item from every tab, not only a missing
            // record. The item is found by the string id that was passed in.
            if (entity == null) {
                PplogHelper.debug(TAG, "dev0716 #局部【刷新】详情失败，移除item code=${resultEntity.code}")
                listUiViewModel.removeByIdFromAllTabs(id)
                return@launch
            }

            // A null or blank type is treated as a regular record. Only the exact value
            // MEDICAL_REPORT switches the labels and the title source to the report variants.
            val type = entity.type.orEmpty().ifBlank { "MEDICAL_RECORD" }
            val isReport = type == "MEDICAL_REPORT"
            val typeName = if (isReport) "报告单" else "门诊病历"
            val hospitalLabel = if (isReport) "检测机构" else "检测医院"
            // Reports take their title from testItem and records take theirs from diagnosis. When
            // that field is blank, a report falls back to 报告单 and a record falls back to 未确诊病因.
            val diseaseOrItem = (if (isReport) entity.testItem else entity.diagnosis)
                .takeIf { it.isNullOrBlank().not() }
                ?: if (isReport) typeName else "未确诊病因"
            // A missing status becomes 0, which the click listener routes to the detail page.
            val status = entity.status ?: 0
            val fileType = entity.fileType.orEmpty()
            // PDF 文件没有封面图
            val coverUrl = if (fileType != "pdf") {
                // The first image becomes the cover. A null or empty image list gives an empty
                // string.
                entity.imageList?.firstOrNull().orEmpty()
            } else {
                ""
            }

            // dateText shows -- when detectionTime is null or blank, and an empty fileType is
            // stored as null.
            val uiItem = MedicalRecordUiItem(
                id = entity.id ?: "",
                typeKey = type,
                typeName = typeName,
                mainTitle = diseaseOrItem,
                orgLabel = hospitalLabel,
                orgName = entity.hospital ?: "",
                dateText = entity.detectionTime?.ifBlank { "--" } ?: "--",
                monthText = formatDoctorAdviceDate(entity.detectionTime),
                status = status,
                statusText = getMedicalRecordStatusText(status),
                coverImage = coverUrl,
                fileType = fileType.ifBlank { null }
            )

            // The row to replace is found by the id argument, not by the new item's id.
            listUiViewModel.updateItemById(id, uiItem)
            PplogHelper.debug(TAG, "dev0716 #局部【刷新】成功 status=${uiItem.status}")
        }
    }

    /**
     * 请求删除病历
     * @return 删除请求的结果；id 无效时返回 false
     */
    suspend fun requestDeleteMedicalRecord(id: String): Boolean {
        // Returns false without a request when the id is not numeric. Otherwise it returns the
        // view model's result unchanged, and this method does not touch the list.
        val recordId = id.toLongOrNull() ?: run {
            PplogHelper.debug(TAG, "dev0712 #删除【病历】id无效=$id")
            return false
        }
        PplogHelper.debug(TAG, "dev0712 #请求【删除病历】id=$recordId")
        return medicalRecordViewModel.requestMedicalRecordDelete(
            RequestMedicalRecordDeleteNetEntity(recordId)
        )
    }

    private fun setupCallbacks() {
        // Each host callback is optional. When one is null, the matching list event does nothing.
        listUiViewModel.onUploadRecordClickListener = {
            onTriggerUpload?.invoke()
        }
        listUiViewModel.onMedicalRecordClickListener = { item ->
            // 状态 1 / -1 进入确认页，其余进入详情页
            if (item.status == 1 || item.status == -1) {
                onNavigateToConfirm?.invoke(item.id)
            } else {
                onNavigateToDetail?.invoke(item.id)
            }
        }
        listUiViewModel.onMedicalRecordDeleteListener = { item ->
            onDeleteMedicalRecord?.invoke(item.id)
        }
        // Load-more and pull-to-refresh events go into this controller's own paging logic, not to
        // the host.
        listUiViewModel.onLoadMoreListener = {
            loadMore()
        }
        listUiViewModel.onRefreshListener = {
            refreshCurrentTab()
        }
    }

    private fun setupFilterObserver() {
        scope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // lastFilter is re-read from the current state each time collection restarts at
                // STARTED. The first collected state therefore matches it, and only later changes
                // of filterType take effect.
                var lastFilter = listUiViewModel.uiState.value.filterType
                listUiViewModel.uiState.collect { state ->
                    if (state.filterType != lastFilter) {
                        // A running load-more belongs to the previous filter. It is cancelled and
                        // that tab's isLoading is cleared, because the cancelled job returns
                        // without resetting it and the old tab would stay blocked.
                        if (loadMoreJob?.isActive == true) {
                            loadMoreJob?.cancel()
                            listUiViewModel.updateTabState(lastFilter) { it.copy(isLoading = false) }
                            PplogHelper.debug(TAG, "dev0712 #切换【过滤类型】取消旧tab加载更多 lastFilter=$lastFilter")
                        }
                        lastFilter = state.filterType
                        val tabState = state.currentTabState
                        // A tab that already has data, or is already loading, is left as it is.
                        // Only a never-loaded, idle tab fetches its first page.
                        if (!tabState.isLoaded && !tabState.isLoading) {
                            refreshCurrentTab()
                        }
                    }
                }
            }
        }
    }

    private fun refreshCurrentTab() {
        // The filter is captured once, so the job writes to this tab even if the user switches
        // filters before the response arrives.
        val filterType = listUiViewModel.uiState.value.filterType
        // A refresh still in flight returns without resetting state, so its tab's isLoading is
        // cleared here before it is cancelled.
        if (currentListJob?.isActive == true) {
            currentListFilter?.let { prev -> listUiViewModel.updateTabState(prev) { it.copy(isLoading = false) } }
        }
        currentListJob?.cancel()
        // A running load-more is cancelled because its page would otherwise be appended after the
        // fresh first page replaces the list.
        loadMoreJob?.cancel()
        currentListFilter = filterType

        // Resetting to page 1 and clearing isFinished lets load-more continue from the new first
        // page once this refresh finishes.
        listUiViewModel.updateTabState(filterType) {
            it.copy(pageNo = 1, isLoading = true, isFinished = false, errorState = null)
        }
        PplogHelper.debug(TAG, "dev0712 #刷新【病历列表】tab=$filterType")

        currentListJob = scope.launch {
            // A non-numeric pet id aborts the refresh and only clears isLoading. The tab stays
            // unloaded, so the next tab or filter visit tries again.
            val recordPetId = petIdProvider().toLongOrNull() ?: run {
                listUiViewModel.updateTabState(filterType) { it.copy(isLoading = false) }
                PplogHelper.debug(TAG, "dev0712 #刷新【病历列表】petId无效")
                return@launch
            }

            val request = RequestMedicalRecordListNetEntity(
                petId = recordPetId,
                pageNo = 1,
                pageSize = pageSize,
                type = resolveFilterType(filterType)
            )
            val (pageInfo, resultEntity) = medicalRecordViewModel.requestMedicalRecordList(request)
            // This check runs after the suspending request, so a refresh replaced by a newer one
            // never overwrites the newer tab state.
            if (!isActive) {
                PplogHelper.debug(TAG, "dev0712 #刷新【病历列表】协程已取消，不更新UI")
                return@launch
            }

            // Success needs both isSuccess == true and a non-null page. Anything else is treated
            // as a failure.
            if (resultEntity.isSuccess == true && pageInfo != null) {
                val list = (pageInfo.data ?: emptyList()).toMedicalRecordUiItemList()
                // With pageSize 10, a first page of 10 items leaves isFinished false, while a page
                // of 3 sets it true.
                val isFinished = list.size < pageSize
                listUiViewModel.updateTabState(filterType) { state ->
                    state.copy(
                        list = list,
                        isLoading = false,
                        isFinished = isFinished,
                        errorState = null,
                        isLoaded = true
                    )
                }
                PplogHelper.debug(TAG, "dev0712 #刷新【病历列表】成功条数=${list.size}")
            } else {
                PplogHelper.debug(
                    TAG,
                    "dev0712 #刷新【病历列表】失败 code=${resultEntity.code} msg=${resultEntity.errorUserMessage}"
                )
                // On failure the previous list and isLoaded are kept, and only the error text is
                // set.
                listUiViewModel.updateTabState(filterType) { state ->
                    state.copy(
                        isLoading = false,
                        errorState = resolveErrorMessage(resultEntity)
                    )
                }
            }
        }
    }

    /** HTTP 错误码或无可用提示时返回通用失败文案 */
    private fun resolveErrorMessage(entity: ResultEntity): String {
        // For example, code 500 gives MSG_LOAD_FAILED even when the server sent a message. A null
        // code or a code outside the range shows the server text when it is not blank, and
        // MSG_LOAD_FAILED when it is.
        val code = entity.code
        if (code != null && code in HTTP_ERROR_CODE_RANGE) {
            return MSG_LOAD_FAILED
        }
        return entity.errorUserMessage?.takeIf { !it.isBlank() } ?: MSG_LOAD_FAILED
    }

    /** 空白过滤类型表示不过滤 */
    private fun resolveFilterType(filterType: String): String? {
        // An empty or whitespace-only filter sends type null in the request.
        if (filterType.isBlank()) {
            return null
        }
        return filterType
    }

    private fun rollbackPageNo(filterType: String, pageNo: Int) {
        // Restores the page number that a failed load-more had advanced, so the same page is
        // requested again, and clears isLoading so loading can resume.
        listUiViewModel.updateTabState(filterType) { it.copy(pageNo = pageNo, isLoading = false) }
    }

    private fun loadMore() {
        val filterType = listUiViewModel.uiState.value.filterType
        val tabState = listUiViewModel.uiState.value.currentTabState
        // The event is ignored while this tab is loading, including during a refresh, and after
        // its last page came back short.
        if (tabState.isLoading || tabState.isFinished) {
            return
        }

        val originalPageNo = tabState.pageNo
        val nextPageNo = originalPageNo + 1
        // The page number is advanced before the request, and isLoading blocks repeated scroll
        // events. For example, page 2 becomes 3 here and goes back to 2 on failure.
        listUiViewModel.updateTabState(filterType) { it.copy(pageNo = nextPageNo, isLoading = true) }
        PplogHelper.debug(TAG, "dev0712 #加载【更多】tab=$filterType 页码=$nextPageNo")

        // Only the latest job is stored here. The isLoading guard above keeps a second job from
        // starting on the same tab.
        loadMoreJob = scope.launch {
            val recordPetId = petIdProvider().toLongOrNull() ?: run {
                rollbackPageNo(filterType, originalPageNo)
                return@launch
            }

            val request = RequestMedicalRecordListNetEntity(
                petId = recordPetId,
                pageNo = nextPageNo,
                pageSize = pageSize,
                type = resolveFilterType(filterType)
            )
            val (pageInfo, resultEntity) = medicalRecordViewModel.requestMedicalRecordList(request)
            if (!isActive) {
                PplogHelper.debug(TAG, "dev0712 #加载【更多】协程已取消，不更新UI")
                return@launch
            }

            if (resultEntity.isSuccess == true && pageInfo != null) {
                val newItems = (pageInfo.data ?: emptyList()).toMedicalRecordUiItemList()
                // isFinished uses the raw page size before duplicates are removed, so a full page
                // of duplicates still allows more loading.
                val isFinished = newItems.size < pageSize
                listUiViewModel.updateTabState(filterType) { state ->
                    val existingIds = state.list.map { it.id }.toSet()
                    val distinctNewItems = newItems.filterNot { it.id in existingIds }
                    state.copy(
                        list = state.list + distinctNewItems,
                        isLoading = false,
                        isFinished = isFinished
                    )
                }
                PplogHelper.debug(TAG, "dev0712 #加载【更多】成功新增条数=${newItems.size}")
            } else {
                rollbackPageNo(filterType, originalPageNo)
                PplogHelper.debug(
                    TAG,
                    "dev0712 #加载【更多】失败 code=${resultEntity.code} msg=${resultEntity.errorUserMessage}"
                )
            }
        }
    }

    private fun setupTabObserver() {
        scope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only position 1 triggers loading. Returning to it reloads only when the current
                // filter's tab was never loaded and is not loading.
                archiveUiViewModel.currentTabPosition.collect { position ->
                    if (position == 1) {
                        val tabState = listUiViewModel.uiState.value.currentTabState
                        if (!tabState.isLoaded && !tabState.isLoading) {
                            refreshCurrentTab()
                        }
                    }
                }
            }
        }
    }
}
