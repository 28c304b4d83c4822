package com.valrera.petpal.os.file

import org.junit.Assert.assertEquals
import org.junit.Test

/** File sizes as the file bubble and the size-limit dialog show them (binary units). */
class FileSizeFastFuncTest {
    private fun f(n: Long) = FileSizeFastFunc.formatFileSize(n)

    @Test
    fun sizesStepThroughBinaryUnits() {
        assertEquals("0B", f(-1))
        assertEquals("1023B", f(1023))
        assertEquals("1.5KB", f(1536))
        assertEquals("15.0MB", f(15L * 1024 * 1024))
        assertEquals("101MB", f(105_906_176L)) // the send limit
        assertEquals("2.0GB", f(2L * 1024 * 1024 * 1024))
    }
}
