/*
 * Holds the notification screen's state as flows: a title and a list of sections, each carrying
 * switch items with an id and an enabled flag. The host replaces the whole list through
 * setAllFromServer, while the fragment changes single switches through setToggle. setToggle builds
 * a new list of copied sections and items rather than mutating in place. The back callback is
 * stored here for the fragment to invoke.
 */
package com.valrera.petpal.ui_feature.mine.notification

import com.valrera.petpal.core.entity.config.SectionUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel

class NotificationUiViewModel : BaseViewModel() {

    var onBackListener: (() -> Unit)? = null

    private var TAG = "NotificationUiViewModel"

    private val _title = MutableStateFlow("通知提醒")
    val title: StateFlow<String> = _title
    /**
     * 整个页面的开关状态数据，包含了所有的开关数据以及所属分类
     */
    private val _sections = MutableStateFlow<List<SectionUiEntity>>(emptyList())
    val sections: StateFlow<List<SectionUiEntity>> = _sections

    /**
     * 设置来自服务端的全部通知开关状态
     */
    fun setAllFromServer(items: List<SectionUiEntity>) {
        _sections.value = items
    }

    /**
     * 设置单个开关状态，通知从 Fragment 层接收开关状态更新
     * @param id 开关唯一标识
     * @param enabled 开关是开还是关
     */
    fun setToggle(id: String, enabled: Boolean) {
        AppLogger.debug(TAG, "setToggle: $id, $enabled")
        // 根据id快速定位到是哪个分组中的条目，然后更新该条目的enabled状态
        val updatedSections = _sections.value.toMutableList().map { section ->
            val updatedItems = section.items.map { toggle ->
                if (toggle.id == id) toggle.copy(enabled = enabled) else toggle
            }
            section.copy(items = updatedItems)
        }

        _sections.value = updatedSections
    }
}
