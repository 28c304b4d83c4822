/*
 * Runs the account cancellation screen: it shows CancelAccountFragment and routes that fragment's
 * UI view model click callbacks to closing, the notice web page or the cancel flow. A cancel tap
 * needs the rule checkbox ticked, then waits for the confirmation dialog, then asks the user view
 * model to cancel over the network. On success, two sibling coroutines run: one shows progress and
 * a toast before navigating, the other handles logout.
 */
package com.valrera.petpal.activity.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.domain.user.MyAccountViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.mine.CancelAccountFragment
import com.valrera.petpal.ui_feature.mine.CancelAccountUIViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PplogHelper

class AccountCancelActivity : Base101FrameLayoutActivity() {

	private var TAG = "AccountCancelActivity"

	override fun getTAG(): String = TAG

	override fun setTAG(value: String) {
	    TAG = value
	}

	override fun createInitFragment(): Fragment {
		return CancelAccountFragment()
	}

	private val cancelAccountUIViewModel: CancelAccountUIViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		addDefaultBackPressedCallback()
		setupLoadingObserver()
		setupAccountCancelListeners()
		setContentViewByFragment()
	}

	private fun setupAccountCancelListeners() {
		//set click listener
		cancelAccountUIViewModel.onBackClickListener = {
			finish()
		}
		cancelAccountUIViewModel.onCancelNoteClickListener = {
			val logoutInfoUrl = getString(R.string.web_logout_info_url)
			val title = "账号注销须知"
			toWebJsActivity(logoutInfoUrl, title)
		}
		cancelAccountUIViewModel.onBtnCancelClickListener = {
			//显示二次确认对话框
			handleCancelAccountClick()
		}
	}

	private fun handleCancelAccountClick() {
		PplogHelper.debug(TAG, "函数（handleCancelAccountClick），开始处理账号注销点击")
		// 获取复选框状态
		val isChecked = cancelAccountUIViewModel.isCheckRule().value == true
		if (!isChecked) {
			"请勾选《账号注销须知》".toast(this)
			return
		}
		lifecycleScope.launch {
			val result = showLogoutAccountDialog()
			if (result) {
				handleConfirmCancel()
			}
		}
	}

	/**
	 * 处理确认注销
	 */
	private fun handleConfirmCancel() {
		PplogHelper.debug(TAG, "函数（handleConfirmCancel），开始处理确认注销")
		lifecycleScope.launch {
			val flag = userViewModel.cancelUserFromNetwork()

			// False or null does nothing here; errors for this request are toasted by the loading
			// observer instead.
			if (flag == true) {
				//再启动一个协程：显示注销成功，然后退出登录
				launch { //显示用户删除成功通知，显示1秒后，back到MainActivity
					binding.progressIndicator.show()
					"注销成功，即将退出登录".toast(this@AccountCancelActivity)
					// Holds the progress indicator and toast for one second before leaving, while
					// the logout coroutine runs alongside.
					delay(1000)
					binding.progressIndicator.hide()
					toMainActivity()
				}
				launch { //处理退出登录事件
					handleLogoutEvent()
				}
			}
		}
	}

	private fun setupLoadingObserver() {
		//create view
		// 目前只有 cancelUserFromNetwork
		setupDefaultLoading(binding.progressIndicator) {
			// Only errors whose request name matches cancelUserFromNetwork are toasted; errors
			// from other requests are ignored here.
			if (it is NetState.Error &&
				it.request == MyAccountViewModel::cancelUserFromNetwork.name
			) {
				it.message.message?.toast(this)
			}
		}
		// Registers userViewModel so that its network states reach the loading callback above.
		registerNetViewModels(userViewModel)
	}
}
