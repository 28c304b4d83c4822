package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.message.MessageChildCacheEntity
import com.valrera.petpal.core.entity.message.MessageChildItemCacheEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A notification list shows one day label per local day: 今天, 昨天, then the date. */
class MessageMapTest {
    private fun day(daysAgo: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0)
    }.time

    private fun item(id: String, time: Date) = MessageChildItemCacheEntity(id = id, messageTimeData = time)

    @Test
    fun onlyTheFirstItemOfEachDayCarriesTheDayLabel() {
        val old = day(400, 9)
        val rows = MessageChildCacheEntity(messageChildList = listOf(
            item("a", day(0, 10)), item("b", day(0, 0)), item("c", day(1, 23)), item("d", day(1, 8)), item("e", old)
        )).toListMessageChildItemUiEntity()
        assertEquals(listOf("a", "b", "c", "d", "e"), rows.map { it.id })
        assertEquals(listOf("今天", "", "昨天", "", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(old)),
            rows.map { it.timeString })
    }
}
