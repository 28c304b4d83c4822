/*
 * Shows the pet daily-log list for one record category, taken from the "parent tag" intent extra.
 * In onCreate, the tag picks one of two fragments: the post-diagnosis tracker for "诊后跟踪", or the
 * deworming-style list for any other tag. The matching UI view model gets its title, header texts
 * and click handlers, and page 1 of the records is requested. A collector on PetDailyViewModel's
 * record-list state turns each result into row entities and sends them to the chosen view model.
 * The add-log and edit-log activities are started through result launchers, and an OK result with
 * "option" set reloads page 1.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.activity.toPreviewImageActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R.id
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.domain.pet.PetDailyViewModel
import com.valrera.petpal.core.entity.RequestHealthyReportNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.map.toHtmlString
import com.valrera.petpal.core.entity.map.toListPetDewormingRecordDetailUiEntity
import com.valrera.petpal.core.entity.map.toParentType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.PetDailyTimeRemainingNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity
import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment
import com.valrera.petpal.ui_feature.edit_pet.DewormingListUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListUiViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * 宠物日常日志记录列表
 */
@AndroidEntryPoint
class PetDailyLogListActivity : Hilt_PetDailyLogListActivity() {

    /**
     * These activity-scoped view models hold the UI state for the two fragment types; only the one
     * matching parentTag is fed.
     */
    private val dewormingDetailUiViewModel: DewormingListUiViewModel by viewModels()
    private val postDiagnosisTrackerListUiViewModel: PostDiagnosisTrackerListUiViewModel by viewModels()
    private val petDailyViewModel: PetDailyViewModel by viewModels()

    /**
     * Mutable so the base class can replace the log tag through setTAG.
     */
    private var TAG = "PetDailyLogListActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Set in obtainInitFragment; initObserver and every click handler read it, so it must be
     * assigned before they run.
     */
    private lateinit var parentTag: String

    /**
     * obtainInitFragment runs while the transaction is being built, so parentTag is already set
     * when initObserver reads it on the next line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        supportFragmentManager.beginTransaction().apply {
            replace(id.fragment_container, obtainInitFragment(), null)
            addToBackStack(null)
            commit()
        }
        initObserver()
    }

    /**
     * A missing or blank "parent tag" extra throws, which stops the activity during onCreate.
     */
    private fun initData(): String {
        val value = intent.getStringExtra("parent tag")
        return if (!value.isNullOrBlank()) {
            value
        } else {
            throw IllegalArgumentException("parent tag cannot be null or empty")
        }
    }

    /**
     * Assigns parentTag first, because requestPetDailyRecordList and both fragment builders read
     * it.
     */
    private fun obtainInitFragment(): Fragment {
        parentTag = initData()
        requestPetDailyRecordList()
        when (parentTag) {
            "诊后跟踪" -> {
                return createPostDiagnosisTrackerDetailFragment()
            }

            else -> {
                return createDewormingDetailFragment(parentTag)
            }
        }
    }

    /**
     * The error callback shows a toast only when the error carries a non-null message.
     */
    private fun initObserver() {
        setupDefaultLoading(binding.progressIndicator) { state ->
            if (state is NetState.Error) {
                state.message.message?.let { it.toast(this) }
            }
        }
        registerNetViewModels(petDailyViewModel)
        lifecycleScope.launch {
            // The emitted value is not used; each emission re-reads the cached list for this tag's
            // record type.
            petDailyViewModel.petDailyRecordListState.collect { it ->
                val model = petDailyViewModel.obtainPetDailyRecordList(toParentType(parentTag).orEmpty())
                // A null list skips the update. A null entry is skipped, and each remaining entry
                // can expand into several row entities, all using this tag's icon.
                model?.let {
                    val beans = mutableListOf<PetRecordDetailUiEntity>()
                    model.forEach { dewormingDetailInfoBean ->
                        dewormingDetailInfoBean?.let {
                            beans.addAll(
                                toListPetDewormingRecordDetailUiEntity(dewormingDetailInfoBean, getRecordTypeIcon(parentTag))
                            )
                        }
                    }
                    // Rows go only to the view model whose fragment was created, using the same
                    // tag test as obtainInitFragment.
                    when(parentTag) {
                        "诊后跟踪" -> {
                            postDiagnosisTrackerListUiViewModel.setHistoryData(beans)
                        }

                        else -> {
                            dewormingDetailUiViewModel.setHistoryData(beans)
                        }
                    }
                }
            }
        }
    }

    /**
     * The plan id is read once here. It decides both whether the header request runs and whether
     * the "view plan" button is shown.
     */
    private fun createPostDiagnosisTrackerDetailFragment(): PostDiagnosisTrackerListFragment {
        postDiagnosisTrackerListUiViewModel.setTitle(parentTag)

        val currentPetId = petViewModel.obtainCurrentPetId()
        val petInfo = petViewModel.obtainPet(currentPetId)
        val healthPlanId = petInfo?.healthPlanId
        PplogHelper.error(TAG, "healthPlanId: $healthPlanId")

        // The header arrives asynchronously. For example, day = 12 gives a sentence with 12 in
        // bold, colored and enlarged through HTML tags.
        lifecycleScope.launch {
            healthPlanId?.let {
                // An empty plan id ends the coroutine without a request, so the days title is
                // never set.
                if (it.isEmpty()) return@launch
                val topInfo = petDailyViewModel.obtainPetDailyTopInfoFromNet(petViewModel.obtainCurrentPetId(), toParentType(parentTag).orEmpty(), healthPlanId)
                topInfo?.let { topInfoBean ->
                    val title =
                        "坚持护理的第<b><font color='#15CCC0'><big><big>${topInfoBean.day}</big></big></font></b>天，宝贝的笑容越来越治愈啦"
                    postDiagnosisTrackerListUiViewModel.setDaysTitle(title)
                }
            }
        }

        // 根据是否有 healthPlanId 决定是否显示"查看计划"按钮
        val showPlanButton = !healthPlanId.isNullOrEmpty()
        postDiagnosisTrackerListUiViewModel.setShowPlanButton(showPlanButton)

        return PostDiagnosisTrackerListFragment(
            onBackClick = { onBackPressedDispatcherOnBack() },
            onViewPlanClick = { onViewPlanClick() },
            onAddRecordClick = { toAddLogActivity(parentTag) },
            onBigImageClick = { imageUrl -> toPreviewImageActivity(imageUrl) },
            onItemClick = { item -> onPostDiagnosisItemClick(item) },
            postDiagnosisTrackerDetailUiViewModel = postDiagnosisTrackerListUiViewModel,
            systemStateViewModel = systemStateViewModel,
        )
    }

    private fun onBackPressedDispatcherOnBack() {
        onBackPressed(supportFragmentManager)
    }

    private fun onPostDiagnosisItemClick(item: PetRecordDetailUiEntity) {
        toEditLogActivity(parentTag, item.recordChildName, item.recordId)
    }

    /**
     * The plan id is read again at click time. A pet without a plan id sends an empty id in the
     * JSON.
     */
    private fun onViewPlanClick() {
        val httpH5 = baseUrlProvider.webBaseUrl
        val gson = Gson()
        val currentPetId = petViewModel.obtainCurrentPetId()
        val planId = petViewModel.obtainPet(currentPetId)?.healthPlanId ?: ""
        // The request body is the Gson JSON of a RequestHealthyReportNetEntity built from
        // "healthyReport" and the plan id; it is attached to the web base URL.
        val requestJsonString: String = gson.toJson(RequestHealthyReportNetEntity("healthyReport", planId))
        toWebJsActivity(obtainWebJsUrlWithTitle(httpH5, requestJsonString))
    }

    /**
     * Unlike the tracker fragment, this fragment takes no constructor arguments, so its callbacks
     * are registered on the view model.
     */
    private fun createDewormingDetailFragment(parentTag: String): DewormingListFragment {
        dewormingDetailUiViewModel.setTitle(parentTag)

        lifecycleScope.launch {
            val infoBean = petDailyViewModel.obtainPetDailyTopInfoFromNet(petViewModel.obtainCurrentPetId(), toParentType(parentTag).orEmpty())
            infoBean?.let {
                PplogHelper.error(TAG, "驱虫$it")
                // For example, status "overdue" with tag "驱虫" gives "已过期" and "原定驱虫时间". Any other
                // status gives "距离下次驱虫还有" and "下一次驱虫时间".
                val daysTitle = when(it.status) {
                    "overdue" -> {
                        "已过期"
                    }

                    else -> {
                        "距离下次" + parentTag + "还有"
                    }
                }

                // This branch tests for "今天", not "overdue". A "今天" status shows zero years,
                // months and days; every other status shows the fields from the response.
                val daysValue = when(it.status) {
                    "今天" -> {
                        PetDailyTimeRemainingNetEntity(year = 0, month = 0, day = 0).toHtmlString()
                    }
                    else -> {
                        PetDailyTimeRemainingNetEntity(year = it.year, month = it.month, day = it.day).toHtmlString()
                    }
                }

                val timeTitle = when(it.status) {
                    "overdue" -> {
                        "原定" + parentTag + "时间"
                    }

                    else -> {
                        "下一次" + parentTag + "时间"
                    }
                }
                dewormingDetailUiViewModel.setDaysTitle(daysTitle)
                dewormingDetailUiViewModel.setDaysValue(daysValue)
                dewormingDetailUiViewModel.setTimeTitle(timeTitle)
                // A null date becomes an empty string rather than leaving the old value.
                dewormingDetailUiViewModel.setTimeValue(it.date ?: "")
            }
        }
        dewormingDetailUiViewModel.setOnBackListener {
            onBackPressedDispatcherOnBack()
        }
        dewormingDetailUiViewModel.setOnAddRecordListener {
            toAddLogActivity(parentTag)
        }
        dewormingDetailUiViewModel.setOnBigImageListener { imageUrl: String ->
            toPreviewImageActivity(imageUrl)
        }
        dewormingDetailUiViewModel.setOnItemClickListener { item: PetRecordDetailUiEntity ->
            toEditLogActivity(parentTag, item.recordChildName, item.recordId)
        }
        return DewormingListFragment()
    }

    /**
     * Always requests only page 1 for the current pet, so each reload starts the list from the
     * beginning.
     */
    private fun requestPetDailyRecordList() {
        lifecycleScope.launch {
            petDailyViewModel.obtainPetDailyRecordPageFromNet(petViewModel.obtainCurrentPetId(), pageNo = 1, dailyRecordType = toParentType(parentTag).orEmpty())
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val addLogLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing "option" extra or missing result data counts as false, so no reload
                // happens.
                val option = result.data?.getBooleanExtra(
                    "option", false
                ) ?: false
                if (option) {
                    requestPetDailyRecordList()
                }
            }
        }

    /**
     * Follows the same rule as addLogLauncher: reload only on RESULT_OK with "option" set to true.
     */
    private val editLogLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val option = result.data?.getBooleanExtra(
                    "option", false
                ) ?: false
                if (option) {
                    requestPetDailyRecordList()
                }
            }
        }

    /**
     * Uses the same "parent tag" key this activity reads. The child tag extras are added only when
     * an item is passed, and the click handlers here never pass one.
     */
    fun toAddLogActivity(parentTag: String, item: PetDailyTypeUiEntity? = null) {
        val intent = Intent(this@PetDailyLogListActivity, PetDailyAddLogActivity::class.java)
        intent.putExtra("parent tag", parentTag)
        item?.let {
            intent.putExtra("child tag name", item.name)
            intent.putExtra("child tag code", item.code)
        }
        addLogLauncher.launch(intent)
    }

    /**
     * The log id comes from the clicked row's recordId, and the child name comes from its
     * recordChildName.
     */
    fun toEditLogActivity(parentTag: String, childTag: String, logId: String) {
        val intent = Intent(this@PetDailyLogListActivity, PetDailyEditLogActivity::class.java)
        intent.putExtra("parent tag", parentTag)
        intent.putExtra("child tag name", childTag)
        intent.putExtra("log id", logId)
        editLogLauncher.launch(intent)
    }

    /**
     * Any tag not listed falls back to the same icon as "驱虫".
     */
    private fun getRecordTypeIcon(recordType: String): Int {
        return when (recordType) {
            "疫苗" -> R.drawable.style423_auto_icon_dj02
            "驱虫" -> R.drawable.style424_auto_icon_jn01
            "诊后跟踪" -> R.drawable.style296_auto_pet_record01
            else -> R.drawable.style424_auto_icon_jn01
        }
    }

}
