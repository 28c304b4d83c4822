package com.valrera.petpal.ui_feature.message_common.fragment

import android.app.Application
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The group search lists groups under index letters (pinyin initials for Han names), "#" last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchGroupEnterUiViewModelTest {
    @Test
    fun groupsSortByIndexLetterThenNameWithOthersLast() {
        val model = SearchGroupEnterUiViewModel()
        val groups = listOf("123群", "猫咪群", "dog lovers", "Alpha", "阿狸").mapIndexed { i, name ->
            HxGroupChatInfoCacheEntity(id = "g$i", name = name)
        }
        val sorted = model.sortedGroups(groups)
        assertEquals(listOf("阿狸", "Alpha", "dog lovers", "猫咪群", "123群"), sorted.map { it.name })
        assertEquals(listOf("A", "A", "D", "M", "#"), sorted.map { model.toSectionKey(it) })
    }
}
