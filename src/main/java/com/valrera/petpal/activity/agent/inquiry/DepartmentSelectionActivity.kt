/*
 * Lets the user pick a department from a list fetched over the network and returns its name to the
 * caller under the "department" extra with RESULT_OK. onCreate launches the load coroutine and
 * adds the fragment, and both share the department UI view model: the fetch fills it and the
 * fragment shows it. A failed fetch shows a toast and finishes. Clicking a department sets the
 * result, finishes, then records a click, while back only finishes.
 */
package com.valrera.petpal.activity.agent.inquiry

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.domain.agent.AgentNetViewModel
import com.valrera.petpal.core.entity.map.toDepartmentListItems
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.fragment.disease.DepartmentSelectionUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DepartmentSelectionFragment

@AndroidEntryPoint
/**
 * 科室选择活动，通过启动此Activity可以让用户选择科室。
 * 从网络获取科室列表并展示，用户选择后将科室名称作为结果返回。
 * 显示内容：
 * - 科室选择主页面（DepartmentSelectionFragment）
 * - 加载科室数据时的加载状态提示
 */
class DepartmentSelectionActivity : Hilt_DepartmentSelectionActivity() {

    // 科室选择页面的UI ViewModel，管理科室数据和交互状态
    private val departmentSelectionUIViewModel by viewModels<DepartmentSelectionUIViewModel>()
    
    // 网络请求的ViewModel，负责服务器交互
    private val agentNetViewModel by viewModels<AgentNetViewModel>()

    /**
     * 获取DepartmentSelectionFragment实例
     * 每次调用都会重置UI ViewModel并创建新的Fragment实例
     * @return DepartmentSelectionFragment实例
     */
    private val departmentSelectionFragment: DepartmentSelectionFragment
        get() {
            // The reset runs on every read of this property, so a later read would clear any
            // department items already stored in the shared view model.
            departmentSelectionUIViewModel.reset()
            return DepartmentSelectionFragment(
                { handleBackClick() },
                { entity -> handleDepartmentClick(entity.department?.departmentName.orEmpty()) },
                departmentSelectionUIViewModel,
                systemStateViewModel,
            )
        }

    /**
     * 处理返回按钮点击
     * 直接关闭Activity。
     */
    private fun handleBackClick() = finish()

    /**
     * 处理科室选择点击
     * 启动异步流程：返回选择的科室并关闭Activity，然后记录点击。
     * @param departmentName 选择的科室名称
     */
    private fun handleDepartmentClick(departmentName: String) {
        lifecycleScope.launch {
            // The name goes into this activity's own launch intent, which is returned as the
            // result data; a department without a name comes back as an empty string.
            setResult(RESULT_OK, intent.putExtra("department", departmentName))
            finish()
            // finish() only asks for closing, so this line still runs, tracking a new View that is
            // not part of the layout.
            clickTrackerViewModel.trackClickByView(View(this@DepartmentSelectionActivity))
        }
    }

    /**
     * 加载科室数据
     * 启动异步处理流程：显示加载状态，调用网络请求获取科室数据，隐藏加载状态。
     * 使用lifecycleScope确保在Activity生命周期内正确执行。
     */
    private fun loadDepartmentData() {
        lifecycleScope.launch {
            binding.progressIndicator.show()
            // On failure this call has already hidden the indicator and finished, so the hide
            // below runs a second time.
            requestDepartmentList()
            binding.progressIndicator.hide()
        }
    }

    /**
     * 请求科室列表
     * 从服务器获取科室列表，并更新UI中的科室选择项，如果失败则显示错误提示并关闭页面。
     */
    private suspend fun requestDepartmentList() {

        // 从服务器获取科室列表，在成功时更新UI中的选择项，失败时显示错误提示
        agentNetViewModel.requestDepartmentListFromNetwork()?.toDepartmentListItems()?.let {
            departmentSelectionUIViewModel.setDepartmentListItems(it)
        } ?: run {
            // Reached when the network call returns null or its conversion to list items does.
            toast("科室信息获取失败", this@DepartmentSelectionActivity)
            binding.progressIndicator.hide()
            finish()
        }
    }

    /**
     * Activity创建时的初始化处理
     * 加载科室数据，添加科室选择Fragment到UI。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化科室选择页面的数据
        loadDepartmentData()

        // 获取Fragment实例并添加到指定容器
        supportFragmentManager.commit {
            add(binding.fragmentContainer.id, departmentSelectionFragment)
        }
    }
}
