package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserBasicInfoMap2Test {
    @Test
    fun requiredPropsNeedNonBlankValuesInAnObject() {
        assertTrue(hasAllRequiredProps("""{"a":"x","b":0}""", listOf("a", "b")))
        assertFalse(hasAllRequiredProps("""{"a":" ","b":0}""", listOf("a", "b")))
        assertFalse(hasAllRequiredProps("""{"a":"x","b":null}""", listOf("a", "b")))
        assertFalse(hasAllRequiredProps("[1]", listOf("a")))
        assertFalse(hasAllRequiredProps("""{"a":"x"}""", emptyList()))
    }

    @Test
    fun partialDetailOnlyFillsGapsAndFullSourceKeepsStored() {
        val current = """{"a":1,"b":null}"""
        assertEquals("""{"a":1,"b":2}""", mergeUserDetailJson(current, """{"a":3,"b":2}""", false).detailJson)
        assertEquals(current, mergeUserDetailJson(current, """{"a":3,"b":2}""", true).detailJson)
        assertEquals(current, mergeUserDetailJson(current, "{broken", false).detailJson)
        assertEquals("""{"c":1}""", mergeUserDetailJson(" ", """{"c":1}""", false).detailJson)
    }

    @Test
    fun updateTimeAlternatesBetweenFullAndPartial() {
        val afterPartial = UserBasicInfoCacheEntity(partialPropUpdateTime = 100L, usedFullUpdateTime = false)
        val full = mergeAlternatingUpdateTime(true, 500L, afterPartial)
        assertEquals(100L, full.partialPropUpdateTime)
        assertEquals(500L, full.fullPropUpdateTime)
        assertTrue(full.usedFullUpdateTime)
        assertEquals(500L, full.updateTime)
        val partial = mergeAlternatingUpdateTime(true, 700L, afterPartial.copy(usedFullUpdateTime = true))
        assertFalse(partial.usedFullUpdateTime)
        assertEquals(100L, partial.updateTime)
    }
}
