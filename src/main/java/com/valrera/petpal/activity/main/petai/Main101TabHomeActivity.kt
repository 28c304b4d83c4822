/*
 * Hosts the home tab of the main screen: it builds the home fragment, wires the fragment's click
 * callbacks in HomeUIViewModel to navigation methods, and feeds the home view models from the
 * network. createHomeFragment starts the work: one-click login warm-up, the observer and listener
 * bindings, clicked-button names and a retried home page request whose result sets tab visibility,
 * the stress entry and the mall route. Each resume callback runs the startup popup chain
 * (new-function tips, then the home page pop) alongside a refresh of user info and total score.
 * The mall route survives recreation through the saved-instance Bundle, and a companion flag
 * limits the home page pop per process.
 */
package com.valrera.petpal.activity.main.petai

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.RequestIntegralNetEntity
import com.valrera.petpal.core.entity.RequestPetEncyclopediaNetEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.map.toAiFromUIEntity
import com.valrera.petpal.core.entity.map.toUserTotalScoreCacheEntity
import com.valrera.petpal.core.entity.map.toUserTotalScoreUIEntity
import com.valrera.petpal.core.entity.user.UserTotalScoreNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.DeviceInfoFastFunc
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.core.domain.homepage.HomePageViewModel
import com.valrera.petpal.ui_feature.home.AiDataFromFragment
import com.valrera.petpal.ui_feature.home.AiDataFromUiViewModel
import com.valrera.petpal.ui_feature.home.HomeFragment
import com.valrera.petpal.ui_feature.home.HomeUIViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.PplogHelper

open class Main101TabHomeActivity : Main100NavigationActivity() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance for the life of the process;
         * it is set only when the home page pop dialog is dismissed, after which
         * requestHomePagePopListFromNet stops asking for that pop.
         */
        private var hasRequestedHomePagePopInProcess = false
        /**
         * bizType value that marks which entry of the home page's indexIconList supplies the mall
         * route.
         */
        private const val HOME_BIZ_TYPE_GROUP_MALL = "GROUP_MALL"
        private const val DEFAULT_HOME_MALL_ROUTE =
            "wxapp://YOUR_MINI_PROGRAM_ID/index"
        private const val STATE_HOME_MALL_ROUTE = "main.home.mallRoute"
    }

    private var TAG = "Main14TabHomeActivity"

    override fun getTAG(): String = TAG
    override fun setTAG(value: String) {
        TAG = value
    }

    private val aiDataFromUiViewModel: AiDataFromUiViewModel by viewModels()
    private val homeUIViewModel: HomeUIViewModel by viewModels()
    private val homePageViewModel: HomePageViewModel by viewModels()
    private var homeHostBindingsInitialized = false
    /**
     * Route opened by the mall entry; replaced by each non-null home page response and restored
     * from the saved state after recreation.
     */
    private var homeMallRoute = DEFAULT_HOME_MALL_ROUTE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so any code the base class runs during creation already sees
        // the restored route; when the Bundle lacks the key, the default stays.
        savedInstanceState?.getString(STATE_HOME_MALL_ROUTE)?.let { homeMallRoute = it }
        super.onCreate(savedInstanceState)
        // On recreation the bindings are set up here too; the guard flag in ensureHomeHostBindings
        // keeps them from being registered twice if createHomeFragment also runs.
        if (savedInstanceState != null) {
            ensureHomeHostBindings()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_HOME_MALL_ROUTE, homeMallRoute)
    }

    /**
     * Beyond returning a new HomeFragment, this starts the home screen's side work: one-click
     * login warm-up, view model bindings, loading clicked button names in a coroutine and the home
     * page request.
     */
    override fun createHomeFragment(): Fragment {
        PplogHelper.debug(getTAG(), "createHomeFragment")
        initOneClickLogin()
        ensureHomeHostBindings()
        lifecycleScope.launch {
            globalViewModel.loadClickedButtonNames()
        }
        requestHomePageFromNet()
        return HomeFragment()
    }

    /**
     * Idempotent: the flag is set before the three setup calls, so a second call, from onCreate or
     * createHomeFragment, returns at once and no collector or listener is added twice.
     */
    private fun ensureHomeHostBindings() {
        if (homeHostBindingsInitialized) {
            return
        }
        homeHostBindingsInitialized = true
        setupHomeObservers()
        setupHomeListeners()
        setupSwitchPetUiViewModelObserver()
    }

    /** 初始化一键登录 */
    private fun initOneClickLogin() {
        if (shouldSkipOneClickLoginPreload()) {
            PplogHelper.debug(
                getTAG(),
                "initOneClickLogin，桌面快捷方式扫码流程中跳过首页一键登录预热"
            )
            return
        }
        // Three early exits: the skip check above, a config response without a one-click login
        // code, and the authorization page already being open; only when all pass are
        // setAuthSDKInfo, checkEnv and preLogin called, in that order.
        lifecycleScope.launch {
            val oneClickLoginCodeConfigResponse =
                configViewModel.requestQueryConfig()?.oneClickLoginCodeConfigResponse
            val code = oneClickLoginCodeConfigResponse?.code
            if (code != null) {
                if (OneClickLoginViewModel.hasPageStatus.value) {
                    PplogHelper.debug(getTAG(), "initOneClickLogin，授权页已打开，跳过首页一键登录预热")
                    return@launch
                }
                oneClickLoginViewModel.setAuthSDKInfo(code)
                oneClickLoginViewModel.checkEnv()
                oneClickLoginViewModel.preLogin()
            }
        }
    }

    /**
     * Both collectors run in lifecycleScope, so they keep forwarding values until the activity is
     * destroyed.
     */
    private fun setupHomeObservers() {
        lifecycleScope.launch {
            // Null emissions are ignored; a non-null list is mapped entry by entry to UI entities
            // and handed to aiDataFromUiViewModel.
            ConfigViewModel.aiAgentCredibilityState.collect { data ->
                data?.let {
                    val aiDataFromUIEntityList = it.map { netEntity ->
                        netEntity.toAiFromUIEntity()
                    }
                    aiDataFromUiViewModel.setAiCredibilityData(aiDataFromUIEntityList)
                }

            }
        }

        lifecycleScope.launch {
            // Every atmosphere value from the home page view model is passed straight to the home
            // UI view model.
            homePageViewModel.atmosphere.collect {
                homeUIViewModel.setAtmosphere(it)
            }
        }
    }

    private fun setupHomeListeners() {
        // Each callback argument is cast to View, so the view model must pass the tapped View; the
        // tracking calls in the handlers use it to identify the click.
        homeUIViewModel.setOnHomeStartAgentClickListener { onHomeStartAgent(it as View) }
        homeUIViewModel.setOnAiDataFromClickListener { onAiDataFrom(it as View) }
        homeUIViewModel.setOnExchangeGiftClickListener { onExchangeGiftClick(it as View) }
        homeUIViewModel.setOnGetEnergyClickListener { onGetEnergyClick(it as View) }
        homeUIViewModel.setOnEnergyClickListener { onEnergyClick(it as View) }
        homeUIViewModel.setOnHomeVocalizationClickListener { onHomeVocalizationClick(it as View) }
        homeUIViewModel.setOnHomeNutritionClickListener { onHomeNutritionClick(it as View) }
        homeUIViewModel.setOnHomePerceptionClickListener { onHomePerceptionClick(it as View) }
        homeUIViewModel.setOnHomeStressClickListener { onHomeStressClick(it as View) }
        homeUIViewModel.setOnHomePhotoIdentificationClickListener {
            onHomePhotoIdentificationClick(
                it as View
            )
        }
        homeUIViewModel.setOnHomeMallClickListener { onHomeMallClick(it as View) }
        homeUIViewModel.setOnHomeInquiryClickListener { onHomeInquiryClick(it as View) }
        homeUIViewModel.setOnHomePetEncyclopediaClickListener { onHomePetEncyclopediaClick(it as View) }
        homeUIViewModel.setOnHomeMoreClickListener { onHomeMoreClick(it as View) }
        homeUIViewModel.setOnResumeCallListener { onResumeCall() }
        homeUIViewModel.setOnBubbleTapListener { onBubbleTap(it as View) }
        homeUIViewModel.setOnSwitchToSquareTabListener { switchToSquareTab() }
    }

    /**
     * Every click handler below follows the same order: log, navigate, then record the click with
     * the tapped view.
     */
    private fun onHomeStartAgent(view: View) {
        PplogHelper.debug(getTAG(), "onHomeStartAgent")
        toAgentActivity(PageType.COMMON, showJoinPet = true)
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onAiDataFrom(view: View) {
        PplogHelper.debug(getTAG(), "onAiDataFrom")
        showAiDataFromFragment()
        clickTrackerViewModel.trackClickByView(view)
    }

    fun showAiDataFromFragment() {
        // The dialog is shown only after requestAiAgentCredibility returns, inside the coroutine,
        // so it opens a moment after the tap rather than synchronously.
        lifecycleScope.launch {
            configViewModel.requestAiAgentCredibility()
            val aiDataFromFragment = AiDataFromFragment()
            aiDataFromFragment.show(supportFragmentManager, "AiDataFromFragment")
        }
    }

    private fun onExchangeGiftClick(view: View) {
        PplogHelper.debug(getTAG(), "onExchangeGiftClick")
        "getWebJsUrlWithTitle".apply {
            val url = obtainWebJsUrlWithTitle(
                baseUrlProvider.getWebBaseUrl(),
                Gson().toJson(RequestIntegralNetEntity("freeProduction"))
            )
            toWebJsActivity(url)
        }
        clickTrackerViewModel.trackClickByView(view)
    }

    /**
     * Builds the same "addEnergy" web URL as onEnergyClick and opens it with showJoinPet set; only
     * the logged name and tracked view differ.
     */
    private fun onGetEnergyClick(view: View) {
        PplogHelper.debug(getTAG(), "onGetEnergyClick")
        "getWebJsUrlWithTitle".apply {
            val url = obtainWebJsUrlWithTitle(
                baseUrlProvider.getWebBaseUrl(),
                Gson().toJson(RequestIntegralNetEntity("addEnergy"))
            )
            toWebJsActivity(url, showJoinPet = true)
        }
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onEnergyClick(view: View) {
        PplogHelper.debug(getTAG(), "onEnergyClick")
        "getWebJsUrlWithTitle".apply {
            val url = obtainWebJsUrlWithTitle(
                baseUrlProvider.getWebBaseUrl(),
                Gson().toJson(RequestIntegralNetEntity("addEnergy"))
            )
            toWebJsActivity(url, showJoinPet = true)
        }
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomeVocalizationClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomeVocalizationClick")
        toVocalizationActivity()
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomeNutritionClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomeNutritionClick")
        toAgentActivity(PageType.NUTRITIONAL, showJoinPet = true)
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomePerceptionClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomePerceptionClick")
        toPetIdentificationActivity()
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomeStressClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomeStressClick")
        toStressPhotoGuideActivity()
        clickTrackerViewModel.trackClickByView(view)
    }


    private fun onHomePhotoIdentificationClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomePhotoIdentificationClick")
        toPhotoIdentificationEnterActivity()
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomeMallClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomeMallClick")
        // Uses whatever route the last home page response set, or the default when none matched or
        // the route was blank.
        jumpActivity(homeMallRoute)
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomeInquiryClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomeInquiryClick")
        toAgentActivity(PageType.INQUIRY, showJoinPet = true)
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomePetEncyclopediaClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomePetEncyclopediaClick")
        "getWebJsUrlWithTitle".apply {
            val url = obtainWebJsUrlWithTitle(
                baseUrlProvider.getWebBaseUrl(),
                Gson().toJson(RequestPetEncyclopediaNetEntity("encyclopedia"))
            )
            toWebJsActivity(url)
        }
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onHomeMoreClick(view: View) {
        PplogHelper.debug(getTAG(), "onHomeMoreClick")
        toHomeMoreActivity()
        clickTrackerViewModel.trackClickByView(view)
    }

    /**
     * The popup chain and the user refresh run in separate coroutines, so neither waits for the
     * other.
     */
    private fun onResumeCall() {
        lifecycleScope.launch {
            requestHomeStartupPopFlowFromNet()
        }
        refreshHomeUserInfo()
    }

    /**
     * User info is requested only for a logged-in user, while the total score is refreshed either
     * way, with showLoading false so the bubbles are replaced too.
     */
    private fun refreshHomeUserInfo() {
        lifecycleScope.launch {
            if (userViewModel.hasUserLogin()) {
                requestMyUserInfoFromNet()
            }
            refreshUserTotalScore(showLoading = false)
        }
    }

    /**
     * A null network result resets the score rather than keeping the old one; for example a failed
     * request with showLoading false shows 0 and clears the bubbles.
     */
    private suspend fun refreshUserTotalScore(showLoading: Boolean) {
        val userTotalScoreInfo = userViewModel.requestUserTotalScoreFromNetwork()
        if (userTotalScoreInfo == null) {
            resetUserTotalScore(showLoading)
            return
        }
        updateUserTotalScoreFromNet(userTotalScoreInfo, showLoading)
    }

    /**
     * The block's result is the fetched entity or null; retryUntilSuccess is configured for 10
     * attempts spaced 10,000 ms apart.
     */
    private fun requestHomePageFromNet() {
        lifecycleScope.launch {
            retryUntilSuccess(
                attempts = 10,
                retryIntervalMs = 10_000L
            ) {
                val homePageNetEntity = homePageViewModel.requestHomePageFromNet()
                if (homePageNetEntity != null) {
                    // specialHide hides the extra tabs only when it is exactly true; null or false
                    // keeps them enabled, and showStress likewise shows the stress entry only when
                    // exactly true.
                    updateExtraMainTabsEnabled(homePageNetEntity.specialHide != true)
                    homeUIViewModel.setShowStress(homePageNetEntity.showStress == true)
                }
                if (homePageNetEntity != null) {
                    // The route comes from the first icon with bizType GROUP_MALL; a missing list,
                    // no match or a blank route falls back to the default, e.g. a GROUP_MALL icon
                    // with route " " gives the default. A null entity leaves the current route
                    // untouched.
                    homeMallRoute =
                        homePageNetEntity.indexIconList
                            ?.firstOrNull { it.bizType == HOME_BIZ_TYPE_GROUP_MALL }
                            ?.route
                            ?.takeIf { it.isNotBlank() }
                            ?: DEFAULT_HOME_MALL_ROUTE
                }
                homePageNetEntity
            }
        }
    }

    /**
     * Returns false when no user is logged in, when the pop was already dismissed in this process,
     * or when no ad entry has a non-blank picUrl; otherwise returns what showHomeAdReachDialog
     * returns.
     */
    private suspend fun requestHomePagePopListFromNet(): Boolean {
        if (!userViewModel.hasUserLogin()) {
            return false
        }
        if (hasRequestedHomePagePopInProcess) {
            return false
        }
        val homePagePopAdReachList = homePageViewModel.requestAdReachListFromNet("home_page_pop")
        val homePageAdReachEntity =
            homePagePopAdReachList?.firstOrNull { !it.picUrl.isNullOrBlank() }
        if (homePageAdReachEntity == null) {
            return false
        }
        // A blank or null jumpUrl leaves onImageClick null, so the picture has no click action.
        val jumpUrl = homePageAdReachEntity.jumpUrl.takeUnless { it.isNullOrBlank() }
        return showHomeAdReachDialog(
            imageUrl = homePageAdReachEntity.picUrl,
            onImageClick = jumpUrl?.let { targetJumpUrl ->
                { jumpActivity(targetJumpUrl) }
            },
            onDialogDismissed = {
                hasRequestedHomePagePopInProcess = true
            }
        )
    }

    /**
     * When tips were already shown for this app version, it goes straight to the home page pop;
     * otherwise the tips step decides whether the pop is requested.
     */
    private suspend fun requestHomeStartupPopFlowFromNet() {
        val appVersion = DeviceInfoFastFunc.INSTANCE.obtainAppVersion(applicationContext)
        if (globalViewModel.hasShownHomeNewFunctionTips(appVersion)) {
            requestHomePagePopListFromNet()
            return
        }

        val shouldRequestHomePagePop = requestNewFunctionTipsFromNet(appVersion)
        if (shouldRequestHomePagePop) {
            requestHomePagePopListFromNet()
        }
    }

    /**
     * Returns true, meaning the home page pop may follow, when the tips list is null, no entry has
     * a picture, or the picture was not tapped; a tap on a picture with a jump URL sets it false
     * and opens that URL.
     */
    private suspend fun requestNewFunctionTipsFromNet(appVersion: String): Boolean {
        val newFunctionAdReachList =
            homePageViewModel.requestAdReachListFromNet("new_function_tips")
                ?: return true
        val newFunctionAdReachEntity =
            newFunctionAdReachList.firstOrNull { !it.picUrl.isNullOrBlank() }
                ?: return true

        val homePageNewFunctionTipsJumpUrl =
            newFunctionAdReachEntity.jumpUrl.takeUnless { it.isNullOrBlank() }
        var shouldRequestHomePagePop = true
        // Marked before the dialog is shown, so the tips count as shown for this version whether
        // or not the user taps or dismisses them.
        globalViewModel.markHomeNewFunctionTipsShown(appVersion)
        showHomeAdReachDialog(
            imageUrl = newFunctionAdReachEntity.picUrl,
            onImageClick = homePageNewFunctionTipsJumpUrl?.let { jumpUrl ->
                {
                    shouldRequestHomePagePop = false
                    jumpActivity(jumpUrl)
                }
            }
        )
        // The value reflects a tap only if that tap happened before showHomeAdReachDialog
        // returned.
        return shouldRequestHomePagePop
    }

    /**
     * The score always drops to 0, but bubbles are cleared only when showLoading is false, leaving
     * them untouched after a check-in refresh.
     */
    private fun resetUserTotalScore(showLoading: Boolean) {
        homeUIViewModel.setUserTotalScore(0)
        if (!showLoading) {
            homeUIViewModel.setBubbles(emptyList())
        }
    }

    /**
     * Returns true when a check-in request is started for a logged-in user, false when the login
     * screen is opened instead.
     */
    private fun onBubbleTap(view: View): Boolean {
        PplogHelper.debug(getTAG(), "onBubbleTap")
        // Track with a fresh view carrying the bubble's tracking id
        clickTrackerViewModel.trackClickByView(View(this).apply { id = R.id.track600 })
        // The score is refreshed only when the check-in result is non-null, and with showLoading
        // true so the bubble list is left as is.
        return if (userViewModel.hasUserLogin()) {
            lifecycleScope.launch {
                val userCheckInSuccess = userViewModel.requestUserCheckInFromNetwork()
                if (userCheckInSuccess != null) {
                    refreshUserTotalScore(showLoading = true)
                }
            }
            true
        } else {
            toLoginActivity()
            false
        }
    }

    /**
     * The network entity is converted through the cache entity to the UI entity; the score is
     * always updated, while the bubble list is replaced only when showLoading is false, e.g. on
     * resume but not after a bubble check-in.
     */
    private suspend fun updateUserTotalScoreFromNet(
        userTotalScoreNetEntity: UserTotalScoreNetEntity,
        showLoading: Boolean
    ) {
        val userTotalScoreUIEntity =
            userTotalScoreNetEntity.toUserTotalScoreCacheEntity().toUserTotalScoreUIEntity()
        homeUIViewModel.setUserTotalScore(userTotalScoreUIEntity.totalScore)
        if (!showLoading) {
            homeUIViewModel.setBubbles(userTotalScoreUIEntity.checkInAwardList)
        }
    }
}
