package com.valrera.petpal.os.fast

import org.junit.Assert.assertEquals
import org.junit.Test

/** Like, comment and share counts on the video buttons: plain below 10000, then 万 and 亿. */
class NumberFastFuncTest {
    private fun f(n: Long) = NumberFastFunc.INSTANCE.formatCount(n)

    @Test
    fun countsSwitchToWanAndYiWithOneDecimalBelowAHundred() {
        assertEquals("0", f(-3))
        assertEquals("9999", f(9_999))
        assertEquals("1.5万", f(15_000))
        assertEquals("55.5万", f(555_000))
        assertEquals("150万", f(1_500_000))
        assertEquals("1.5亿", f(150_000_000))
        assertEquals("1.5万", NumberFastFunc.INSTANCE.formatCount(15_000))
    }
}
