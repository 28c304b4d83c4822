package com.valrera.petpal.core.entity.time

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The visit (detection) time of a medical record in its submit form "yyyy-MM-dd" - the form the
 * confirm screen's date picker writes. Accepts the forms the screens read back (date with "-",
 * "." or "/", with or without a time part, ISO "T" forms).
 */
object DetectionTimeFormatter {

    private const val SUBMIT_PATTERN = "yyyy-MM-dd"

    private val inputPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd",
        "yyyy.MM.dd HH:mm:ss",
        "yyyy.MM.dd",
        "yyyy/MM/dd HH:mm:ss",
        "yyyy/MM/dd",
    )

    /** The submit form of [raw], or null when no accepted form matches. */
    @JvmStatic
    fun normalizeToSubmit(raw: String): String? {
        val text = raw.trim()
        for (pattern in inputPatterns) {
            val format = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
            val position = ParsePosition(0)
            val date = format.parse(text, position) ?: continue
            // The whole text must match, so "2024-01-02 10:00:00" is not read as a bare date.
            if (position.index != text.length) continue
            return SimpleDateFormat(SUBMIT_PATTERN, Locale.getDefault()).format(date)
        }
        return null
    }
}
