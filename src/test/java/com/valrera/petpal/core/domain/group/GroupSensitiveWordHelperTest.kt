package com.valrera.petpal.core.domain.group

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GroupSensitiveWordHelperTest {
    @Test
    fun masksLongerWordsFirstWithOneStarEach() {
        assertEquals("a*d", GroupSensitiveWordHelper.replaceSensitiveWordsWithMask("abcd", listOf("bc")))
        assertEquals("x*y", GroupSensitiveWordHelper.replaceSensitiveWordsWithMask("xcatdogy", listOf("cat", " catdog ")))
        assertEquals("abc", GroupSensitiveWordHelper.replaceSensitiveWordsWithMask("abc", listOf(" ")))
    }

    @Test
    fun keywordsAreValidatedAndDuplicatesFoundAfterTrimming() {
        assertEquals("请输入关键词", GroupSensitiveWordHelper.validateSensitiveWordContent("  "))
        assertEquals("仅支持中文、英文字母、数字", GroupSensitiveWordHelper.validateSensitiveWordContent("a b"))
        assertNull(GroupSensitiveWordHelper.validateSensitiveWordContent(" 猫Cat9 "))
        assertTrue(GroupSensitiveWordHelper.isSensitiveWordDuplicated(" cat", listOf("dog", "cat ")))
        assertFalse(GroupSensitiveWordHelper.isSensitiveWordDuplicated("Cat", listOf("cat")))
        assertFalse(GroupSensitiveWordHelper.isSensitiveWordDuplicated(" ", listOf(" ")))
    }
}
