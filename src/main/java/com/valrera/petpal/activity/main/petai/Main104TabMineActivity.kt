package com.valrera.petpal.activity.main.petai

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.valrera.petpal.activity.benefit.BenefitPackageActivity
import com.valrera.petpal.activity.main.PetListCollector
import com.valrera.petpal.activity.web.toInviteAppPosterActivity
import com.valrera.petpal.activity.web.toInviteMiniProgramPosterActivity
import com.valrera.petpal.core.entity.RequestIntegralNetEntity
import com.valrera.petpal.core.entity.RequestMemberNetEntity
import com.valrera.petpal.core.entity.RequestRedeemCodeNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.net.MessageNetViewModel
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.mine.MineFragment
import com.valrera.petpal.ui_feature.mine.MineUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The "mine" tab of the main screen: shows MineFragment and wires its view model's calls.
 */
@AndroidEntryPoint
open class Main104TabMineActivity : Hilt_Main104TabMineActivity() {
    private var TAG = "Main104TabMineActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    internal val mineUIViewModel: MineUIViewModel by viewModels()
    private val messageNetViewModel: MessageNetViewModel by viewModels()

    override fun createMineFragment(): Fragment {
        mineUIViewModel.onResumeCallListener = { onMineResumeCallFinished() }
        mineUIViewModel.onSettingListener = { toSettingActivity() }
        // Signed out, the name (未登录) leads to login, as the square tab's entries that need a user do.
        mineUIViewModel.onEditProfileListener = { if (userViewModel.hasUserLogin()) toUserInfoActivity() else toLoginActivity() }
        mineUIViewModel.onAddPetClickListener = { toCreatePetActivity() }
        mineUIViewModel.onPetInfoClickListener = { toPetInfoActivity((it as PetCacheEntity).id) }
        mineUIViewModel.onSwitchPetListener = { popSwitchPetDialog() }
        mineUIViewModel.onScanClickListener = { qrCodeScan() }
        mineUIViewModel.onReportListListener = { toUserReportActivity() }
        mineUIViewModel.onUserInquiryRecordsClickListener = { toUserInquiryRecordsActivity(null) }
        mineUIViewModel.onDoctorInquiryRecordsClickListener = { toDoctorAllInquiryRecordsActivity() }
        mineUIViewModel.onInviteAppClickListener = { toInviteAppPosterActivity() }
        mineUIViewModel.onInviteWxMiniProgramClickListener = { toInviteMiniProgramPosterActivity() }
        mineUIViewModel.onMyNoteListener = { toMineUserCenterActivity() }
        mineUIViewModel.onMiniBClickListener = { startActivity(Intent(this, BenefitPackageActivity::class.java)) }
        mineUIViewModel.onUserMemberBuyClickListener = { toWebJsActivity(obtainWebJsUrlWithTitle(baseUrlProvider.webBaseUrl, Gson().toJson(RequestMemberNetEntity("vipRights", "")))) }
        mineUIViewModel.onIntegralMallClickListener = { toWebJsActivity(obtainWebJsUrlWithTitle(baseUrlProvider.webBaseUrl, Gson().toJson(RequestIntegralNetEntity("freeProduction")))) }
        mineUIViewModel.onIntegralEarnClickListener = { toWebJsActivity(obtainWebJsUrlWithTitle(baseUrlProvider.webBaseUrl, Gson().toJson(RequestIntegralNetEntity("addEnergy"))), showJoinPet = true) }
        mineUIViewModel.onRedeemCodeClickListener = { toWebJsActivity(obtainWebJsUrlWithTitle(baseUrlProvider.webBaseUrl, Gson().toJson(RequestRedeemCodeNetEntity("redemptionPage"))), needJs = true) }
        // 联系客服 opens the private chat with the customer service account that the backend names.
        mineUIViewModel.onCSListener = { lifecycleScope.launch { messageNetViewModel.obtainCustomerServiceFromNet()?.userId?.let { toChatPrivateChatActivity(it) } } }
        mineUIViewModel.onCopyUserShowIdClickListener = {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", mineUIViewModel.userShowId.value as String))
            toast("已复制到粘贴板", this)
        }
        // The tab follows PetViewModel's pet and current-pet counters (PetCurrentIdCollector's mine part; its home part has no counterpart here).
        lifecycleScope.launch { PetViewModel.petDataState.collect(PetListCollector(this@Main104TabMineActivity)) }
        lifecycleScope.launch { PetViewModel.currentPetIdDataState.collect { mineUIViewModel.setCurrentPetId(petViewModel.obtainCurrentPetId().takeIf { petViewModel.obtainPet(it) != null }) } }
        return MineFragment()
    }

    /** Runs each time the mine tab resumes; subclasses add their steps. */
    open fun onMineResumeCallFinished() {
        d("函数（onMineResumeCallFinished）")
        val userInfo = userViewModel.obtainUserInfo()
        mineUIViewModel.setUserAvatar(userInfo.image)
        mineUIViewModel.setUserNickname(userInfo.nickName)
        mineUIViewModel.setUserShowId(userInfo.showId)
    }
}
