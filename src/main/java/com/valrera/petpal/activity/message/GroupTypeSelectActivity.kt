/*
 * Lets the user pick a group type from categories fetched over the network and returns the chosen
 * name to the caller. An optional "initialType" extra preselects a type when an existing value is
 * being edited. Confirming with a non-blank selection returns that name via ActivityParameter with
 * RESULT_OK and closes the page. A failed or empty category load shows a toast and closes the page
 * without setting a result.
 */
package com.valrera.petpal.activity.message

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.applyToIntent
import com.valrera.petpal.core.entity.map.toGroupTypeOptionUIEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectFragment
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * - 联网入口（支持编辑回显）
 */
@AndroidEntryPoint
class GroupTypeSelectActivity : Hilt_GroupTypeSelectActivity() {


    private val groupTypeSelectUIViewModel: GroupTypeSelectUIViewModel by viewModels()

    private var TAG = "GroupTypeSelectActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun createInitFragment(): Fragment {
        // With a blank selection the confirm click does nothing, so the page stays open.
        groupTypeSelectUIViewModel.onConfirmClickListener = {
            val selected = groupTypeSelectUIViewModel.getSelectedGroupTypeName()
            if (!selected.isBlank()) {
                // 将选中的群类型名称作为结果返回
                val resultIntent = Intent()
                // aType carries the selected type name and aFrom names this page as the sender.
                ActivityParameter(
                    aType = selected,
                    aFrom = "GroupTypeSelectActivity"
                ).applyToIntent(resultIntent)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
        return GroupTypeSelectFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setContentViewByFragment()

        // The value may be null when nothing was chosen before, and it is passed on unchanged.
        val initialTypeName = intent.getStringExtra("initialType")
        groupTypeSelectUIViewModel.setInitialSelectedTypeName(initialTypeName)

        // The initial name is stored before the options are requested, so it is already set when
        // setGroupTypeOptions runs.
        loadGroupCategoryData()
    }



    private fun loadGroupCategoryData() {
        lifecycleScope.launch {
            val response = chatViewModel.requestQueryGroupCategoryFromNet()
            // A null response and an empty list are both treated as a load failure.
            if (response.isNullOrEmpty()) {
                toast("数据加载失败", this@GroupTypeSelectActivity)
                finish()
                return@launch
            }
            val options = response.map { entity ->
                entity.toGroupTypeOptionUIEntity()
            }
            groupTypeSelectUIViewModel.setGroupTypeOptions(options)
        }
    }

}
