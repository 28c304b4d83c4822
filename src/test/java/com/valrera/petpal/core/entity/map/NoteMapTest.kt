package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.square.NoteAdoptInfoInfoUIEntity
import com.valrera.petpal.core.entity.square.NoteGivePetInfoUIEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A note's pet card: a give-away pet's sex (1 公, 2 母, as the note editor stores it) and an adoption wish's kind. */
class NoteMapTest {
    @Test
    fun petCardsShowTheGivenSexAndTheWishedKind() {
        val male = NoteMapKt.toPetCardUiEntity(NoteGivePetInfoUIEntity(categoryId = 1, categoryName = "柯基", sex = 1,
            sourceHealthInfos = listOf("家养", "已疫苗")))
        assertFalse(male.isFemale)
        assertEquals("领养", male.type)
        assertEquals("家养 · 已疫苗", male.petDec)
        assertTrue(NoteMapKt.toPetCardUiEntity(NoteGivePetInfoUIEntity(categoryId = 1, sex = 2)).isFemale)
        val wish = NoteMapKt.toPetCardUiEntity(NoteAdoptInfoInfoUIEntity(typeCategoryName = "类型不限 · 柯基", typeId = 0))
        assertEquals("求宠", wish.type)
        assertEquals("柯基", wish.petType)
    }
}
