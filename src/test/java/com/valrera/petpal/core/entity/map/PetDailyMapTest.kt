package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.pet.PetDailyItemNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordFirstPageV1NetEntity
import com.valrera.petpal.core.entity.pet.PetDailyTimeRemainingNetEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pet daily page's deworming and vaccine cards: overdue, due today or the time left. */
class PetDailyMapTest {
    @Test
    fun cardsShowOverdueTodayOrTheTimeLeft() {
        val overdue = toPetDailyDewormingUiEntity(PetDailyRecordFirstPageV1NetEntity(insecticide = PetDailyItemNetEntity(
            "体内驱虫", "overdue", PetDailyTimeRemainingNetEntity(0, 1, 3), true)))
        assertEquals("已过期", overdue.timeStatus)
        assertEquals("体内驱虫", overdue.subtitle)
        assertEquals("<font color='#272829'><b><big><big>1</big></big></b>个月<b><big><big>3</big></big></b>天</font>", overdue.time)
        val today = toPetDailyVaccineUiEntity(PetDailyRecordFirstPageV1NetEntity(vaccine = PetDailyItemNetEntity(
            "狂犬疫苗", "current", PetDailyTimeRemainingNetEntity(), true)))
        assertEquals("距离下次疫苗还有", today.timeStatus)
        assertEquals("<b><big><big>今天</big></big></b>", today.time)
        val none = toPetDailyDewormingUiEntity(PetDailyRecordFirstPageV1NetEntity())
        assertEquals("体内驱虫建议每3个月1次，体外或内外驱虫建议每月1次", none.subtitle)
        assertEquals("", none.timeStatus)
        assertEquals("<font color='#272829'><b><big><big>2</big></big></b>年</font>", PetDailyTimeRemainingNetEntity(year = 2).toHtmlString())
    }

    @Test
    fun dewormingRecordListFollowsTheShowFlag() {
        fun hasList(needShow: Boolean?) = toPetDailyDewormingUiEntity(PetDailyRecordFirstPageV1NetEntity(
            insecticide = PetDailyItemNetEntity("体内驱虫", "overdue", PetDailyTimeRemainingNetEntity(), needShow))).hasList
        assertEquals(true, hasList(true))
        assertEquals(false, hasList(false))
    }
}
