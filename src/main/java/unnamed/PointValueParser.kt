package unnamed

import android.graphics.PointF

/**
 * The point and scale value parser of the animation JSON (variants of PplogHelper's merged class, moved here as they
 * were, so that the log helper no longer needs the animation reader).
 */
class PointValueParser(val variant: Int) : JsonValueParser {

    override fun transform(reader: JsonTokenReader, f: Float): Any? {
        // Variant 3 returns a scaled float, never a point.
        if (variant == 3) { return JsonColorPointParser.parseFloat(reader) * f }
        val token = reader.peekToken()
        return when(token) {
            7 -> {
                val x = reader.nextDouble().toFloat()
                val y = reader.nextDouble().toFloat()
                // Values after the first two are consumed and dropped. Both coordinates are scaled
                // by f.
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                PointF(x * f, y * f)
            }
            1, 3 -> {
                JsonColorPointParser.parsePoint(reader, f)
            }
            else -> {
                AppLogger.reportError("Cannot convert json to point. Next token is " + token)
                null
            }
        }
    }
}
