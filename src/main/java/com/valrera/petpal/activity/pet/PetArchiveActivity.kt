/*
 * Hosts the archive screen for the one pet whose id arrives in the launching intent, connecting
 * PetArchiveFragment's UI view-model callbacks to pickers, dialogs, navigation and network saves.
 * The mutable petId is the shared state: controllers read it through provider lambdas, and async
 * refreshes capture the id they started with and drop their result if petId has since changed.
 * onCreate binds callbacks and the medical record controller before the fragment is added.
 * onResume reloads tabs and archive and refreshes any medical record left pending by a detail or
 * confirm navigation. Successful weight, special period and medical history saves end in
 * requestArchive.
 */
package com.valrera.petpal.activity.pet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base52RouteActivity
import com.valrera.petpal.core.domain.pet.MedicalRecordViewModel
import com.valrera.petpal.core.domain.pet.PetArchiveViewModel
import com.valrera.petpal.core.domain.pet.PetBcsViewModel
import com.valrera.petpal.core.domain.pet.PetDailyViewModel
import com.valrera.petpal.core.entity.RequestIDNumberNetEntity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.PetMedicalHistoryItemNetEntity
import com.valrera.petpal.core.entity.pet.PetMedicalHistorySecondItemNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toFormatString
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetUIViewModel
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveFragment
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.PetMedicalHistoryChooseDialog
import unnamed.NumberPickerDialogHelper
import unnamed.NumberPickerWidget
import unnamed.BasicListBottomSheet

@AndroidEntryPoint
class PetArchiveActivity : Hilt_PetArchiveActivity() {
    /**
     * Backing field for the getTAG/setTAG overrides, so the tag can be replaced at runtime and
     * logging reads the replaced value.
     */
    private var TAG = "PetArchiveActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val archiveViewModel: PetArchiveViewModel by viewModels()
    private val petDailyViewModel: PetDailyViewModel by viewModels()
    private val petBcsViewModel: PetBcsViewModel by viewModels()
    private val medicalRecordViewModel: MedicalRecordViewModel by viewModels()
    private val archiveUiViewModel: PetArchiveUiViewModel by viewModels()
    val medicalRecordListUiViewModel: MedicalRecordListUiViewModel by viewModels()
    private val createPetUiViewModel: CreatePetUiViewModel by viewModels()
    private val petBodyShapeUiViewModel: PetBodyShapeUiViewModel by viewModels()
    private val specialPeriodBottomSheetUiViewModel: BasicListBottomSheetUIViewModel by viewModels()
    private val uploadDialogUiViewModel: MedicalRecordUploadDialogUiViewModel by viewModels()

    /** 待刷新的医疗记录 id，onResume 时通过 refreshItemById 刷新该条目 */
    private var pendingRefreshMedicalRecordId: String? = null

    /**
     * Empty until onCreate reads the extra, then changed only by switchArchivePet. Coroutines
     * compare their captured id against this field to detect a pet switch that happened while they
     * were suspended.
     */
    var petId: String = ""

    /**
     * Reads petId through a lambda rather than a captured value, so after a pet switch this lazily
     * built controller still works on the current pet. A successful BCS upload reloads the
     * archive.
     */
    private val bcsController by lazy {
        PetArchiveBcsController(
            scope = lifecycleScope,
            petBcsViewModel = petBcsViewModel,
            petBodyShapeUiViewModel = petBodyShapeUiViewModel,
            createPetUiViewModel = createPetUiViewModel,
            petDailyViewModel = petDailyViewModel,
            petViewModel = petViewModel,
            fragmentManager = supportFragmentManager,
            toastHost = this,
            petIdProvider = { petId },
            onBcsUploaded = { refreshArchive() },
        )
    }

    /**
     * First touched by medicalRecordController.bind() in onCreate. Touching it also builds
     * uploadOrchestrator, because that lazy value is passed to the constructor.
     */
    val medicalRecordController by lazy {
        PetArchiveMedicalRecordController(
            lifecycleOwner = this,
            scope = lifecycleScope,
            medicalRecordViewModel = medicalRecordViewModel,
            listUiViewModel = medicalRecordListUiViewModel,
            archiveUiViewModel = archiveUiViewModel,
            petIdProvider = { petId },
            uploadOrchestrator = uploadOrchestrator,
            onTriggerUpload = {
                trackClick(R.id.track551)
                uploadTrigger.trigger()
            },
            onNavigateToDetail = ::navigateToMedicalRecordDetail,
            onNavigateToConfirm = ::navigateToMedicalRecordConfirm,
            onDeleteMedicalRecord = ::confirmDeleteMedicalRecord,
        )
    }

    /**
     * A petId that is not numeric reaches the orchestrator as 0L. For example, "abc" gives 0 and
     * "42" gives 42. After an upload succeeds, the confirm page opens, which also marks that
     * record for refresh on resume.
     */
    private val uploadOrchestrator by lazy {
        MedicalRecordUploadOrchestrator(
            activity = this,
            scope = lifecycleScope,
            ossViewModel = ossViewModel,
            medicalRecordViewModel = medicalRecordViewModel,
            dialogUiViewModel = uploadDialogUiViewModel,
            petIdProvider = { petId.toLongOrNull() ?: 0L },
            onUploadSuccess = { recordId -> navigateToMedicalRecordConfirm(recordId.toString()) },
            onRetryUpload = { uploadTrigger.trigger() },
        )
    }

    /**
     * Construction needs only uploadOrchestrator. The orchestrator refers to uploadTrigger only
     * inside its retry lambda, so the two lazies do not form a construction cycle.
     */
    private val uploadTrigger: MedicalRecordUploadTrigger by lazy {
        MedicalRecordUploadTrigger(this, lifecycleScope, uploadOrchestrator)
    }

    companion object {
        const val EXTRA_PET_ID = "pet_id"
        private const val MEDICAL_HISTORY_DIALOG = "PetMedicalHistoryChooseDialog"
        /**
         * Used when the archive's sterilization description counts as sterilized. It is the
         * all-options list without the two pregnancy-related periods.
         */
        private val SPECIAL_PERIOD_STERILIZED_OPTIONS = listOf("非特殊时期", "术后恢复期", "康养期")
        private val SPECIAL_PERIOD_ALL_OPTIONS = listOf("非特殊时期", "哺乳期", "妊娠期", "术后恢复期", "康养期")
        /**
         * Matches one or more consecutive separators, so "A、,B" splits into just "A" and "B" with
         * no empty piece between them.
         */
        private val MEDICAL_HISTORY_SPLIT_REGEX = Regex("[、,，;；]+")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        // A missing or blank pet id closes the screen before any view model or controller is
        // touched.
        petId = intent.getStringExtra(EXTRA_PET_ID).orEmpty()
        if (petId.isBlank()) {
            finish()
            return
        }
        // The UI view model gets the id before callbacks and the fragment exist, so the first
        // render already knows which pet is selected.
        archiveUiViewModel.setCurrentPetId(petId)
        setupLoading()
        setupUiCallbacks()
        medicalRecordController.bind()
        // After recreation the FragmentManager restores the existing fragment. Replacing it again
        // would throw away that restored instance.
        if (savedInstanceState == null) {
            showArchiveFragment()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates getIntent so later reads see the new extras. force=true reloads the archive even
        // when the new id equals the current one.
        setIntent(intent)
        val newPetId = intent.getStringExtra(EXTRA_PET_ID).orEmpty()
        if (newPetId.isBlank()) {
            return
        }
        switchArchivePet(newPetId, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so edits made on pages opened from here show up when returning.
        if (!petId.isBlank()) {
            requestArchive()
        }
        // The pending id is cleared before the refresh, so each detail or confirm navigation
        // triggers exactly one item refresh.
        pendingRefreshMedicalRecordId?.let {
            pendingRefreshMedicalRecordId = null
            medicalRecordController.refreshItemById(it)
        }
    }

    override fun parseActivityOkResult(data: Intent?, sourceActivity: ActivityParameter?) {
        super.parseActivityOkResult(data, sourceActivity)
        // 宠物被删除时结束此页面
        if (data?.getBooleanExtra("pet_deleted", false) == true) {
            finish()
        }
    }

    private fun showArchiveFragment() {
        supportFragmentManager.commit {
            // Replaces rather than adds, so the container holds a single archive fragment.
            replace(com.valrera.petpal.R.id.fragment_container, PetArchiveFragment())
        }
    }

    /**
     * 清除档案页运行期状态。
     */
    private fun clearArchiveRuntimeState() {
        // Called on every pet switch. It clears BCS state, forgets the previous pet's confirmed
        // medical history ids so the next dialog derives its selection from the new archive, and
        // resets every medical record tab.
        bcsController.clearState()
        archiveUiViewModel.lastConfirmedMedicalHistoryIds = emptySet()
        medicalRecordListUiViewModel.resetAllTabState()
    }

    /** 确认删除医疗记录（弹对话框确认后执行删除） */
    private fun confirmDeleteMedicalRecord(medicalRecordId: String) {
        AppLogger.log(TAG, "dbg0712 #确认【删除病历】id=$medicalRecordId")
        lifecycleScope.launch {
            // Deletion runs only from the dialog's confirm callback. It is launched separately
            // because the callback itself is not a suspend context.
            showMedicalRecordDeleteConfirmDialog {
                lifecycleScope.launch {
                    // After a successful delete the item refresh finds no detail and drops the
                    // record from every tab (PetArchiveMedicalRecordController.refreshItemById).
                    if (medicalRecordController.requestDeleteMedicalRecord(medicalRecordId)) {
                        medicalRecordController.refreshItemById(medicalRecordId)
                    }
                }
            }
        }
    }

    private fun setupUiCallbacks() {
        // Every UI event is routed through the UI view model's listener fields. These must be set
        // before the fragment can deliver clicks.
        archiveUiViewModel.onBackClickListener = { finish() }
        archiveUiViewModel.onEditClickListener = { openPetArchiveEditPage() }
        archiveUiViewModel.onIdentityClickListener = { openIdentityNumberH5() }
        archiveUiViewModel.onAddPetClickListener = { toPetArchiveCreateOrEditActivity() }
        archiveUiViewModel.onPetClickListener = { switchArchivePet(it) }
        archiveUiViewModel.onWeightClickListener = { showWeightPicker() }
        archiveUiViewModel.onBcsClickListener = { bcsController.showBcsDialog() }
        archiveUiViewModel.onInsecticideClickListener = { openDailyAddLog("驱虫") }
        archiveUiViewModel.onVaccineClickListener = { openDailyAddLog("疫苗") }
        archiveUiViewModel.onMedicalHistoryClickListener = { showMedicalHistoryDialog() }
        archiveUiViewModel.onSpecialPeriodClickListener = { showSpecialPeriodDialog() }
        archiveUiViewModel.onMedicalRecordTabClickListener = { trackClick(R.id.track550) }
        createPetUiViewModel.onBcsResultConfirmListener = suspend { bcsController.uploadBcsResult() } as Function1<*, *>
    }

    private fun setupLoading() {
        val progressIndicator = binding.progressIndicator
        // Errors from the registered view models are shown as a toast only when they carry a
        // non-null message.
        setupDefaultLoading(progressIndicator) { state ->
            if (state is NetState.Error) {
                state.message.message?.let {
                    toast(it, this@PetArchiveActivity)
                }
            }
        }
        registerNetViewModels(
            archiveViewModel,
            petViewModel,
            petDailyViewModel,
            petBcsViewModel,
        )
    }

    private fun openDailyAddLog(parentTag: String) {
        // The pet switch is awaited before the add-log page starts. The tag string selects which
        // log type that page opens with.
        lifecycleScope.launch {
            petViewModel.switchPet(petId)
            toPetDailyAddLogActivity(parentIntent = parentTag)
        }
    }

    private fun openIdentityNumberH5() {
        // Falls back to the UI view model's current id only if petId is blank.
        val currentPetId = petId.takeIf { it.isNotBlank() } ?: archiveUiViewModel.currentPetId.value
        val identityId = archiveUiViewModel.archive.value?.petIdentitySimplInfo?.id.orEmpty()
        val baseUrl = baseUrlProvider.webBaseUrl
        // The request entity is serialized to JSON and handed with the web base URL to
        // obtainWebJsUrlWithTitle, which builds the URL for the web page.
        val identityUrl = Gson().toJson(
            RequestIDNumberNetEntity(
                page = "IDNumber",
                petId = currentPetId,
                idCardId = identityId,
            ),
        )
        toWebJsActivity(obtainWebJsUrlWithTitle(baseUrl,identityUrl))
    }

    private fun openPetArchiveEditPage() {
        val currentPetId = petId.takeIf { it.isNotBlank() } ?: return
        val intent = Intent(this, CreatePetActivity::class.java).apply {
            putExtra(EXTRA_PET_ID, currentPetId)
        }
        // Launched through activityResultLauncher behind a login check. A blank petId opens
        // nothing.
        checkLoginAndStartActivity(intent, launcher = activityResultLauncher)
    }

    private fun showWeightPicker() {
        // The picker starts at the weight parsed from the archive description, and the confirmed
        // value is saved over the network.
        NumberPickerDialogHelper.show(
            NumberPickerWidget.Companion,
            this,
            this,
            currentWeight(),
        ) { selectedValue ->
            saveWeight(selectedValue)
        }
    }

    private fun requestArchive() {
        // The id is captured before launching, so both refresh steps check it against petId after
        // suspending. Tabs load before the archive, one after the other in the same coroutine.
        val requestPetId = petId
        lifecycleScope.launch {
            refreshPetTabs(requestPetId)
            refreshArchive(requestPetId)
        }
    }

    private suspend fun refreshPetTabs(requestPetId: String) {
        petViewModel.obtainPetListFromNetByUserCache()
        // If the user switched pets while the list was loading, the stale tab list is dropped.
        if (requestPetId != petId) return
        archiveUiViewModel.setPetList(petViewModel.obtainAllPets(), requestPetId)
    }

    /**
     * Public with petId as default, and used by the BCS controller's upload callback. A null
     * archive leaves the current UI untouched.
     */
    suspend fun refreshArchive(requestPetId: String = petId) {
        val archive = archiveViewModel.obtainPetArchiveIntegrate(requestPetId) ?: return
        val archiveWithRealBcs = bcsController.toBcsStatusArchive(archive, requestPetId)
        // Checked after both suspending calls, so an archive for a pet that is no longer selected
        // is never shown.
        if (requestPetId != petId) return

        archiveUiViewModel.setArchive(archiveWithRealBcs)
    }

    private fun switchArchivePet(nextPetId: String, force: Boolean = false) {
        // Ignores blank ids, and ignores re-selecting the current pet unless forced.
        if (nextPetId.isBlank() || (nextPetId == petId && !force)) {
            return
        }
        // Set synchronously before launching, so any refresh still in flight for the old pet fails
        // its staleness check.
        petId = nextPetId
        lifecycleScope.launch {
            clearArchiveRuntimeState()
            archiveUiViewModel.setCurrentPetId(nextPetId)
            petViewModel.switchPet(nextPetId)
            // A second switch during switchPet leaves this coroutine stale, so it stops before
            // touching the list or archive.
            if (nextPetId != petId) return@launch
            archiveUiViewModel.setPetList(petViewModel.obtainAllPets(), nextPetId)
            refreshArchive(nextPetId)
        }
    }

    private fun showMedicalHistoryDialog() {
        lifecycleScope.launch {
            // A null pet type stops here. When neither the category id nor the description
            // identifies the type, currentPetType has already shown a toast.
            val petType = currentPetType() ?: return@launch
            val medicalHistoryList = archiveViewModel.obtainMedicalHistoryList(petType = petType)
            val firstList = medicalHistoryList?.firstMedicalList.orEmpty()
            if (firstList.isEmpty()) {
                toast("病史列表为空", this@PetArchiveActivity)
                return@launch
            }
            // Preselection comes from the last confirmed ids for this pet, otherwise from names
            // parsed out of the archive description.
            val currentSelectedIds = resolveMedicalHistorySelectedIds(firstList)
            PetMedicalHistoryChooseDialog(
                items = firstList,
                selectedIds = currentSelectedIds,
            ) { selectedIds, _ ->
                // The dialog confirms the picked second-level ids; the save takes their entries.
                lifecycleScope.launch {
                    // Ids are resolved against all second-level entries. Ids with no match are
                    // dropped, and when an id appears twice, its first entry is used.
                    val entries = firstList.flatMap { it.secondMedicalList.orEmpty() }
                    saveMedicalHistories(selectedIds.mapNotNull { id -> entries.firstOrNull { it.id == id } })
                }
            }.show(supportFragmentManager, MEDICAL_HISTORY_DIALOG)
        }
    }

    private fun showSpecialPeriodDialog() {
        lifecycleScope.launch {
            // A null result means the archive has not loaded yet, so no dialog is shown.
            val options = currentSpecialPeriodOptions() ?: return@launch toast(
                "宠物信息加载失败，请稍后重试",
                this@PetArchiveActivity,
            )
            showSpecialPeriodDialog(options)
        }
    }

    private fun showSpecialPeriodDialog(options: List<String>) {
        // 特殊时期：the tree's string-list sheet; tapping an option saves it straight away (点选即保存)
        // and the sheet closes itself.
        BasicListBottomSheet().apply {
            // setup() runs before items and callback are assigned. The selected option's text is
            // what gets saved.
            setup()
            items = options
            callback = { selectedItem ->
                saveSpecialPeriod(selectedItem)
            }
        }.show(
            manager = supportFragmentManager,
            viewModel = specialPeriodBottomSheetUiViewModel,
        )
    }

    private fun saveWeight(weight: Float) {
        lifecycleScope.launch {
            // A null result counts as a failure, the same as false.
            val result = petDailyViewModel.addRecord4WeightByNet(
                petId = petId,
                weight = weight.toDouble(),
                remark = Date().toFormatString(),
            )
            if (result == true) {
                requestArchive()
            } else {
                toast("体重保存失败", this@PetArchiveActivity)
            }
        }
    }

    private fun saveSpecialPeriod(selectedText: String) {
        lifecycleScope.launch {
            val result = petDailyViewModel.addRecord4SpecialPeriodByNet(
                petId = petId,
                specialPeriod = selectedText,
                recordingDate = Date().toFormatString(),
            )
            if (result == true) {
                requestArchive()
            } else {
                toast("特殊时期保存失败", this@PetArchiveActivity)
            }
        }
    }

    /** 跳转医疗记录确认页并记录待刷新 id */
    private fun navigateToMedicalRecordConfirm(medicalRecordId: String) {
        // Only one pending id is kept, so a later navigation overwrites an earlier one that has
        // not been refreshed yet.
        pendingRefreshMedicalRecordId = medicalRecordId
        toMedicalRecordConfirmActivity(medicalRecordId)
    }

    /** 跳转医疗记录详情页并记录待刷新 id */
    private fun navigateToMedicalRecordDetail(medicalRecordId: String) {
        pendingRefreshMedicalRecordId = medicalRecordId
        toMedicalRecordDetailActivity(medicalRecordId)
    }

    suspend fun saveMedicalHistories(selectedIds: List<PetMedicalHistorySecondItemNetEntity>): Boolean {
        // Entries whose id is null or blank are left out. An empty list is still sent to the
        // server.
        val ids = selectedIds.mapNotNull { it.id?.takeIf { id -> id.isNotBlank() } }
        val result = petDailyViewModel.addRecord4MedicalHistoryByNet(
            petId = petId,
            types = ids,
            remark = Date().toFormatString(),
        )
        // On success the remembered ids become the next dialog's preselection, taking priority
        // over parsing the description. The Boolean result tells callers whether the save
        // succeeded.
        if (result == true) {
            // 记录成功的 id，用于下次弹窗匹配选中态
            archiveUiViewModel.lastConfirmedMedicalHistoryIds = ids.toSet()
            requestArchive()
            return true
        } else {
            toast("病史保存失败，请重试", this@PetArchiveActivity)
            return false
        }
    }

    private fun currentMedicalHistoryNames(): Set<String> {
        // Reads the displayed description, so before the archive loads this gives an empty set and
        // nothing is preselected.
        val desc = archiveUiViewModel.archive.value?.medicalHistoryInfo?.desc.orEmpty().trim()
        if (desc.isEmpty()) return emptySet()
        // 特殊名称整体返回，不参与切分
        if (desc in PetMedicalHistoryChooseDialog.NO_HISTORY_NAMES) {
            return setOf(desc)
        }
        // For example, " 皮肤病, 耳螨；" gives {"皮肤病", "耳螨"}: it splits on each separator run, trims
        // each piece and drops empties.
        return desc
            .split(MEDICAL_HISTORY_SPLIT_REGEX)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()
    }

    private suspend fun currentParentCategoryId(): String? {
        // The cached pet is tried first and the network only if its category id is missing or
        // blank. If both fail, the result is null.
        petViewModel.obtainPet(petId = petId)?.parentCategoryId?.takeIf { it.isNotBlank() }?.let {
            return it
        }

        petViewModel.obtainPetFromNet(petId = petId)?.parentCategoryId?.takeIf { it.isNotBlank() }
            ?.let { return it }
        return null
    }

    private fun currentSpecialPeriodOptions(): List<String>? {
        val archive = archiveUiViewModel.archive.value ?: return null
        // The option list is chosen from the archive's sterilization description, not from a
        // separate flag.
        return if (isSterilizedDesc(archive.sterilizationDesc)) SPECIAL_PERIOD_STERILIZED_OPTIONS else SPECIAL_PERIOD_ALL_OPTIONS
    }

    private fun currentWeight(): Float {
        // Keeps only digits and dots. For example, "5.2kg" becomes 5.2, while "1.2.3" or an empty
        // description becomes 0 because the parse fails.
        return archiveUiViewModel.archive.value?.weightInfo?.desc.orEmpty().filter { it.isDigit() || it == '.' }.toFloatOrNull() ?: 0f
    }

    private suspend fun currentPetType(): Int? {
        // 优先使用 parentCategoryId（1=猫，2=犬）
        currentParentCategoryId()
            ?.toIntOrNull()
            ?.takeIf { it == 1 || it == 2 }
            ?.let { return it }

        // 兜底：根据 parentCategoryDesc 中文描述判断
        val parentCategoryDesc = archiveUiViewModel.archive.value?.parentCategoryDesc.orEmpty()
        // The cat check comes first, so a description containing both words gives 1. Only when
        // neither matches is a toast shown and null returned.
        return when {
            parentCategoryDesc.contains("猫") -> 1
            parentCategoryDesc.contains("犬") || parentCategoryDesc.contains("狗") -> 2
            else -> {
                toast("宠物类型缺失，无法获取病史", this@PetArchiveActivity)
                null
            }
        }
    }

    /**
     * 判定是否已绝育：以 [sterilizationDesc] 是否包含“已绝育”为准。
     * 已绝育时特殊时期候选仅含 非特殊时期 / 术后恢复期 / 康养期。
     */
    private fun isSterilizedDesc(sterilizationDesc: String?): Boolean {
        return sterilizationDesc.orEmpty().trim().contains("已绝育")
    }

    private fun resolveMedicalHistorySelectedIds(list: List<PetMedicalHistoryItemNetEntity>): Set<String> {
        // Last confirmed ids win whenever they are non-empty. Otherwise archive names are matched
        // against second-level entry names after trimming. The inner return exits the whole
        // function with an empty set.
        return archiveUiViewModel.lastConfirmedMedicalHistoryIds.ifEmpty {
            val currentNames = currentMedicalHistoryNames()
            if (currentNames.isEmpty()) return emptySet()
            list.flatMap { it.secondMedicalList.orEmpty() }
                .filter { it.name?.trim().orEmpty() in currentNames }
                .mapNotNull { it.id?.takeIf { id -> id.isNotBlank() } }
                .toSet()
        }
    }

    private fun trackClick(viewId: Int) {
        // The tracker takes a View, so a throwaway view carrying only the tracking id is built for
        // each click.
        clickTrackerViewModel.trackClickByView(
            View(this).apply {
                id = viewId
            },
        )
    }
}
