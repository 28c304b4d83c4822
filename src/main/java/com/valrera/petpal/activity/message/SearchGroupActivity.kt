/*
 * Hosts a group search screen that shows SearchGroupEnterFragment and wires it to group data and
 * navigation. In onCreate, the back handler and content are set up first, then the callbacks are
 * registered on SearchGroupEnterUiViewModel, and only then does collection start. While the
 * activity is at least STARTED, each list emitted by JoinedGroupViewModel.joinedGroupList is
 * pushed into SearchGroupEnterUiViewModel. A search-result click then leads to the group chat
 * through toGroupChatActivity.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.activity.Base28FragmentManagerActivity
import com.valrera.petpal.core.domain.message.JoinedGroupViewModel
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchGroupActivity : Hilt_SearchGroupActivity() {
    /**
     * Kept as a var so the base class's setTAG can replace it, and getTAG returns whatever was
     * last set.
     */
    private var TAG = "SearchGroupActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val joinedGroupViewModel: JoinedGroupViewModel by viewModels()
    private val searchGroupEnterUiViewModel: SearchGroupEnterUiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setContentViewByFragment()
        setupSearchGroupEnterUiViewModel()
        // 监听群组数据
        collectGroups()
    }

    override fun createInitFragment(): Fragment = SearchGroupEnterFragment()

    /**
     * 监听群组
     */
    private fun collectGroups() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on each return to
            // STARTED, so no lists are pushed while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                joinedGroupViewModel.joinedGroupList.collect { groupList ->
                    searchGroupEnterUiViewModel.setGroupList(groupList)
                }
            }
        }
    }

    /**
     * 设置 SearchGroupEnterUiViewModel 回调
     */
    private fun setupSearchGroupEnterUiViewModel() {
        // Assigning these replaces any callbacks set earlier on the shared callbacks object.
        searchGroupEnterUiViewModel.callbacks.onBackClick = { finish() }
        searchGroupEnterUiViewModel.callbacks.onSearchResultClick = { searchResult ->
            handleSearchResultClick(searchResult)
        }
    }

    /**
     * 处理搜索结果点击事件
     */
    private fun handleSearchResultClick(searchResult: HxGroupChatInfoCacheEntity) {
        // The click is dropped only when both ids are blank, so a blank id with a non-blank
        // groupId still opens the chat.
        if (searchResult.id.isBlank() && searchResult.groupId.isBlank()) {
            return
        }

        toGroupChatActivity(
            searchResult.id,
            searchResult.groupId,
            activityResultLauncher,
        )
    }
}
