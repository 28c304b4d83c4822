package com.valrera.petpal.core.entity.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A medical record's visit time is sent as yyyy-MM-dd whatever form the screens read back. */
class DetectionTimeFormatterTest {
    @Test
    fun acceptedFormsBecomeTheSubmitFormAndOthersNull() {
        assertEquals("2024-01-02", DetectionTimeFormatter.normalizeToSubmit(" 2024-01-02 10:00:00 "))
        assertEquals("2024-01-02", DetectionTimeFormatter.normalizeToSubmit("2024-01-02T10:00:00.123"))
        assertEquals("2024-01-02", DetectionTimeFormatter.normalizeToSubmit("2024/1/2"))
        assertEquals("2024-01-02", DetectionTimeFormatter.normalizeToSubmit("2024.01.02"))
        assertNull(DetectionTimeFormatter.normalizeToSubmit("2024-02-30"))
        assertNull(DetectionTimeFormatter.normalizeToSubmit("2024-01-02 10:00"))
        assertNull(DetectionTimeFormatter.normalizeToSubmit(""))
    }
}
