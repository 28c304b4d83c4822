/*
 * Keeps a search history in the repository and signals each change by bumping a Long in a
 * StateFlow. Collectors watch changeState, then call obtainAllSearch to read the current list.
 * addSearch skips a term equal to the one it last added, while clear and remove reset that memory
 * so any term can be added again.
 */
package com.valrera.petpal.core.domain.square

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SearchHistoryViewModel(
    private val searchHistoryRepository: ISearchHistoryRepository,
) : BaseViewModel() {

    /**
     * The last term that addSearch sent on. An equal repeat is dropped before it reaches the
     * repository.
     */
    private var lastSearch = ""

    // StateFlow实现状态返回
    private val _changeState = MutableStateFlow(0L)

    val changeState: StateFlow<Long> = _changeState

    /**
     * 提交新的输入
     */
    suspend fun addSearch(search: String) {
        if (search == lastSearch) {
            return
        }
        lastSearch = search
        searchHistoryRepository.addSearch(search)
        // A fresh timestamp, kept above the previous value, makes each change a new value, so
        // StateFlow collectors are notified and can re-read obtainAllSearch.
        _changeState.update { maxOf(System.currentTimeMillis(), it + 1) }
    }

    /**
     * 清空所有输入
     */
    suspend fun clearAllSearch() {
        searchHistoryRepository.clearAllSearch()
        lastSearch = ""
        _changeState.update { maxOf(System.currentTimeMillis(), it + 1) }
    }

    /**
     * 获取列表数据
     */
    fun obtainAllSearch(): List<String> {
        return searchHistoryRepository.obtainAllSearch()
    }

    /**
     * 提交删除输入事件
     */
    suspend fun removeSearch(search: String) {
        searchHistoryRepository.removeSearch(search)
        // Cleared so that adding the removed term again is not skipped as a duplicate of the last
        // search.
        lastSearch = ""
        _changeState.update { maxOf(System.currentTimeMillis(), it + 1) }
    }

    suspend fun resume() {
        searchHistoryRepository.resume()
        _changeState.update { maxOf(System.currentTimeMillis(), it + 1) }
    }
}
