/*
 * Runs a two-page report flow in one container: a list of report reasons and a submit form,
 * switched by hiding one fragment and showing the other. The intent's "id" and "type" extras pick
 * the report target and which reasons to load. Each onCreate attaches this activity's listeners to
 * the UI view models, and a selected reason is copied from the reason view model into the submit
 * view model. On submit, images are first resolved to URLs, with uploads running concurrently,
 * then the report is sent, and the activity closes only if that request returns a result.
 */
package com.valrera.petpal.activity.feedback

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.Base26SelectImageActivity
import com.valrera.petpal.activity.toPreviewImageByPath
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.report.ReportNetViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.report.ReportReasonOptionUiEntity
import com.valrera.petpal.core.entity.report.RequestReportConfigQueryNetEntity
import com.valrera.petpal.core.entity.report.RequestReportSubmitNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.square.ReportReasonOptionsFragment
import com.valrera.petpal.ui_feature.square.ReportReasonOptionsUiViewModel
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment
import com.valrera.petpal.ui_feature.square.ReportSubmitUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ReportReasonOptionsActivity : Hilt_ReportReasonOptionsActivity() {

    /**
     * Kept in a var so that setTAG can replace it, and getTAG reads the current value.
     */
    private var TAG = "ReportReasonOptionsActivity"
    /**
     * Both values are read in onCreate before any request is made; either may be null and is
     * passed unchanged into the submit request.
     */
    private var targetId: String? = null
    private var reportType: String? = null

    /**
     * These view models are scoped to this activity. The listeners stored in them capture the
     * activity, which is why onCreate registers them again after a restore.
     */
    private val reportReasonUiViewModel: ReportReasonOptionsUiViewModel by viewModels()
    internal val reportSubmitUiViewModel: ReportSubmitUiViewModel by viewModels()
    private val reportNetViewModel: ReportNetViewModel by viewModels()
    private val updateImageViewModel: OssViewModel by viewModels()

    private lateinit var reportReasonOptionsFragment: Fragment
    /**
     * Stays null until the submit page is first created, and backPressed treats null as still
     * being on the first page.
     */
    private var reportSubmitFragment: Fragment? = null

    override fun getTAG(): String {
        return this.TAG
    }

    override fun setTAG(tag: String) {
        this.TAG = tag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before requestReportReasonOptions, which reads reportType.
        getIntentData()

        // The callback is enabled and tied to this lifecycle, so system back always goes through
        // backPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        setupLoadingObserver()
        setupObserver()
        requestReportReasonOptions()

        // Called on every create so that the listeners bind to this instance. When a fragment was
        // restored, the new fragment instance returned here is dropped.
        reportReasonOptionsFragment = obtainReportReasonOptionsFragment()
        val restoredReason = supportFragmentManager.fragments.firstOrNull { it is ReportReasonOptionsFragment }
        if (restoredReason != null) {
            // Fragments restored from saved state are reused, and the submit page listeners are
            // registered again for this activity instance.
            reportReasonOptionsFragment = restoredReason
            reportSubmitFragment = supportFragmentManager.fragments.firstOrNull { it is ReportSubmitFragment }
            if (reportSubmitFragment != null) {
                obtainReportSubmitFragment()
            }
        } else {
            // Only on a fresh start, because a restored manager already holds the fragment and
            // adding it again would duplicate it.
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.fragment_container, reportReasonOptionsFragment)
            ft.commit()
        }
    }

    private fun backPressed() {
        if (reportSubmitFragment == null) {
            finish()
            return
        }

        // When the reason list was reopened from the submit page, go back to the submit page
        var isLastResume = false
        // With show/hide, the last visible fragment is the current page. If the reason list was
        // reopened over the hidden submit page, back returns to the submit page; if the submit
        // page is visible, the activity finishes.
        val f = supportFragmentManager.fragments.lastOrNull {
            it.isVisible
        }
        if (f is ReportReasonOptionsFragment) {
            isLastResume = true
        }

        if (isLastResume) {
            jumpToReportSubmitFragment()
        } else {
            finish()
        }
    }

    private fun getIntentData() {
        targetId = this.intent.getStringExtra("id")
        reportType = this.intent.getStringExtra("type")
    }

    private fun jumpToReportReasonOptionsFragment() {
        val ft = supportFragmentManager.beginTransaction()
        ft.show(reportReasonOptionsFragment)
        val curFragment = reportSubmitFragment
        if (curFragment != null) {
            ft.hide(curFragment)
        }
        ft.commit()
    }


    /**
     * The first call creates and adds the submit page. Later calls show the existing page, so what
     * was entered there is kept.
     */
    private fun jumpToReportSubmitFragment() {
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(reportReasonOptionsFragment)
        val curFragment = reportSubmitFragment
        if (curFragment == null) {
            val report = obtainReportSubmitFragment()
            reportSubmitFragment = report
            ft.add(R.id.fragment_container, report)
        } else {
            ft.show(curFragment)
        }
        ft.commit()
    }

    private fun obtainReportReasonOptionsFragment(): Fragment {
        reportReasonUiViewModel.onBackListener = {
            backPressed()
        }
        reportReasonUiViewModel.onNextListener = {
            jumpToReportSubmitFragment()
        }
        reportReasonUiViewModel.onRefreshListListener = {
            requestReportReasonOptions()
        }
        return ReportReasonOptionsFragment()
    }

    /**
     * On the restore path the returned fragment is ignored; the call is made only to register the
     * listeners.
     */
    private fun obtainReportSubmitFragment(): Fragment {
        reportSubmitUiViewModel.setOnBackListener {
            backPressed()
        }
        reportSubmitUiViewModel.setOnSubmitListener {
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed. When
            // submitByNet returns false the page stays open, and failures are reported by a toast
            // or by the loading observer.
            lifecycleScope.launch {
                if (submitByNet()) {
                    toast("感谢您的反馈", this@ReportReasonOptionsActivity)
                    finish()
                }
            }
        }
        reportSubmitUiViewModel.setOnReportTypeSelectedListener {
            jumpToReportReasonOptionsFragment()
        }
        reportSubmitUiViewModel.setOnBigImageClickListener { path: Any? ->
            toPreviewImageByPath(path as String)
        }
        // A suspend picker stored in the view model's Function slot (ReportSubmitCoroutine invokes it
        // as suspend () -> String?), as FeedbackActivity does.
        reportSubmitUiViewModel.setOnSelectImageListener(suspend {
            this.pickImagesFromAlbum(1).firstPath
        } as Function1<*, *>)
        return ReportSubmitFragment()
    }

    private fun requestReportReasonOptions() {
        lifecycleScope.launch {
            try {
                // Any other value, including null, maps to "feed".
                val target = when (reportType) {
                    "user" -> "user"
                    "comment" -> "comment"
                    else -> "feed"
                }
                val res = reportNetViewModel.obtainReportConfigQueryFromNet(RequestReportConfigQueryNetEntity(target))
                // A null or empty result leaves the current options untouched and shows nothing.
                if (res.isNullOrEmpty()) {
                    return@launch
                }
                // Missing ids or issues become empty strings, and every option starts unselected.
                reportReasonUiViewModel.setAllReasonOptions(ArrayList(res.map {
                    ReportReasonOptionUiEntity(
                        it.id ?: "",
                        it.issue ?: "",
                        false,
                    )
                }))
            } catch (e: Exception) {
                // Any exception from the query or the mapping only shows a toast; the list keeps
                // its previous contents.
                toast(
                    "加载举报理由失败",
                    this@ReportReasonOptionsActivity
                )
            }
        }
    }

    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator) { netState ->
            if (netState is NetState.Error) {
                // Only errors tagged with the submit request name show their message here; other
                // errors are left to the default loading handling.
                when (netState.request) {
                    "obtainReportSubmitFromNet" -> {
                        netState.message.message?.let {
                            toast(it, this)
                        }
                    }
                }
            }
        }
        this.registerNetViewModels(reportNetViewModel)
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Each selected (id, reason) pair is passed on to the submit view model, so the submit
            // page shows the chosen type.
            reportReasonUiViewModel.reportReasonSelected.collect { (id, reason) ->
                reportSubmitUiViewModel.setReportType(id to reason)
            }
        }
    }

    /**
     * Returns false on the first image that has no URL, and true only when the submit response is
     * non-null.
     */
    internal suspend fun submitByNet(): Boolean {
        val imageList = reportSubmitUiViewModel.getImageList().value
        val (reportTypeId, reportTypeReason) = reportSubmitUiViewModel.getReportType().value
        val imageUrlList = ArrayList<String>()

        // With no images, no loading state is posted and the image field is sent as null.
        if (imageList.isNotEmpty()) {
            reportNetViewModel.updateNetState(NetState.Loading("createOssImageUrl"))
            val imageViewModel = updateImageViewModel
            // Upload all images concurrently, then handle the results in their original order
            val results = withContext(Dispatchers.IO) {
                // Entries with an OSS file name are uploaded, and entries without one use their
                // stored path as the URL. Each result carries its index, so a failure can name its
                // position. For example, if the second of three uploads returns null, the toast
                // names image 2 and nothing is submitted.
                imageList.mapIndexed { index, (ossFileName, imagePath) ->
                    async {
                        if (ossFileName == null) {
                            index to imagePath
                        } else {
                            index to imageViewModel.createUrlByOss4Image4userReport(ossFileName, "")
                        }
                    }
                }.awaitAll()
            }.sortedBy { it.first }

            // Results are checked in index order. URLs for earlier uploaded images have already
            // been written back before a later failure stops the loop.
            results.forEach { (index, imageUrl) ->
                if (imageUrl == null) {
                    // The loading state is cleared before the early return so that the indicator
                    // does not stay on.
                    reportNetViewModel.updateNetState(NetState.Success())
                    toast("上传第${index + 1}张图片失败", this)
                    return false
                }

                // Only uploaded entries get their new URL stored in the UI view model.
                if (imageList[index].first != null) {
                    reportSubmitUiViewModel.setImageUrl(index, imageUrl)
                }

                imageUrlList.add(imageUrl)
            }
            reportNetViewModel.updateNetState(NetState.Success())
        }

        // An empty URL list is sent as null rather than as an empty list.
        val res = reportNetViewModel.obtainReportSubmitFromNet(
            RequestReportSubmitNetEntity(
                reportType,
                targetId,
                reportTypeId,
                reportSubmitUiViewModel.getOutput().value,
                imageUrlList.ifEmpty { null },
            )
        )
        return res != null
    }
}
