/*
 * Stateless static helpers: stepping a value onto a grid, unpacking two floats from one Long for
 * vector math, formatting byte counts into mixed units, measuring views on screen, and encoding
 * unsigned little-endian integers and ASCII in byte arrays or a RandomAccessFile. Writers and
 * readers share the lowest-byte-first layout, so writeUInt32LE then readUInt32LE at the same
 * offset returns the value.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sqrt

object AppUtils3 {
    const val STABLE_VECTOR_MATH = 0
    const val STABLE_TIMEOUT = 0
    const val STABLE_BYTE_IO = 0
    const val STABLE_VIEW_BOUNDS = 0
    const val STABLE_DIMENSION = 0
    const val STABLE_ROUNDING = 0
    const val STABLE_BYTE_SIZE = 0
    const val STABLE_PROGRESSION = 0
    const val STABLE_BLEND_MODE = 0
    const val STABLE_CAMERA = 0

    const val STABLE_SYSTEM_PROPERTY = 0

    /**
     * Returns the last value not beyond end, moving from start by the step, that is congruent to
     * start: start 0, end 10, step 3 gives 9, and start 10, end 0, step -3 gives 1. When start is
     * not before end in the step's direction, end comes back unchanged.
     */
    @JvmStatic
    fun alignUpToStep(start: Int, end: Int, step: Int): Int {
        if (step > 0) {
            if (start < end) {
                return end - (end.mod(step) - start.mod(step)).mod(step)
            }
        } else {
            // Only a zero step reaches this check and throws.
            require(step < 0) { "Step is zero." }
            if (start > end) {
                val positiveStep = -step
                return end + (start.mod(positiveStep) - end.mod(positiveStep)).mod(positiveStep)
            }
        }
        return end
    }

    /**
     * Writes four bytes at the file's current pointer, lowest first; an out-of-range value throws
     * before any byte is written.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeFileUInt32LE(file: RandomAccessFile, value: Long) {
        require(value in 0L until 4294967296L) { "UInt32 数值越界" }
        for (index in 0 until 4) {
            file.write(((value ushr (index * 8)) and 0xffL).toInt())
        }
    }

    /**
     * Each character's code, cut to one byte, must equal the byte at offset plus its index; empty
     * text matches, and text running past the array throws.
     */
    @JvmStatic
    fun bytesMatchAt(offset: Int, text: String, bytes: ByteArray): Boolean {
        return text.indices.all { bytes[offset + it] == text[it].code.toByte() }
    }

    @JvmStatic
    fun dotProduct(first: Long, second: Long): Float {
        return getY(second) * getY(first) + getX(second) * getX(first)
    }

    /**
     * Splits the count into whole units from the largest that fits down to bytes, skipping zero
     * parts: 1536 gives "1 KB 512 B", and any value under 1024 returns in bytes alone.
     */
    @JvmStatic
    fun formatByteSize(bytes: Long): String {
        require(bytes >= 0L) { "Bytes cannot be negative" }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val decimalFormat = DecimalFormat("#.##")
        var remaining = bytes.toDouble()
        var unitIndex = 0
        var scaled = remaining
        // The search stops at index 4, so 1024 TB or more still counts in TB.
        while (scaled >= 1024.0 && unitIndex < 4) {
            scaled /= 1024.0
            unitIndex++
        }
        if (unitIndex == 0) {
            return decimalFormat.format(scaled) + " " + units[unitIndex]
        }
        val builder = StringBuilder()
        while (-1 < unitIndex) {
            val unitSize = 1024.0.pow(unitIndex)
            val count = floor(remaining / unitSize)
            if (count > 0.0) {
                builder.append(decimalFormat.format(count))
                builder.append(" ")
                builder.append(units[unitIndex])
                builder.append(" ")
                remaining -= count * unitSize
            }
            unitIndex--
        }
        return builder.trim().toString()
    }

    /**
     * Subtracting the two screen positions places child in view's coordinates, whether or not
     * child lies inside view.
     */
    @JvmStatic
    fun getBoundsRelativeTo(view: View, child: View): Rect {
        val childLocation = IntArray(2)
        child.getLocationOnScreen(childLocation)
        val childX = childLocation[0]
        val childY = childLocation[1]
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val viewX = viewLocation[0]
        val viewY = viewLocation[1]
        val left = childX - viewX
        val top = childY - viewY
        return Rect(left, top, child.width + left, child.height + top)
    }

    // A vector is packed as x in the high 32 bits and y in the low 32 bits.
    @JvmStatic
    fun getX(vector: Long): Float {
        return Float.fromBits((vector shr 32).toInt())
    }

    @JvmStatic
    fun getY(vector: Long): Float {
        return Float.fromBits((vector and 0xffffffffL).toInt())
    }

    @JvmStatic
    fun isRtl(view: View): Boolean {
        return view.layoutDirection == 1
    }

    /**
     * Signed bytes from -64 up are true; -65 to -128, the UTF-8 continuation bytes 0x80 to 0xBF,
     * are false.
     */
    @JvmStatic
    fun isUtf8CharStart(b: Byte): Boolean {
        return b > -65
    }

    @JvmStatic
    fun dipToPixels(value: Int, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
    }

    // Shifting into the positive range makes truncation act as floor for values above -16384.
    @JvmStatic
    fun fastFloor(value: Float): Int {
        // For -1.5 the shifted value 16382.5 truncates to 16382, giving -2.
        return (value + 16384.0).toInt() - 16384
    }

    @JvmStatic
    fun toPorterDuffMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        return when (value) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    /**
     * Returns the first 44 bytes, or null when the file cannot be opened or is shorter, as
     * readFully then throws and runCatching absorbs it; use closes the file either way.
     */
    @JvmStatic
    fun readHeaderBytes(file: File): ByteArray? {
        return runCatching {
            RandomAccessFile(file, "r").use { randomAccessFile ->
                val header = ByteArray(44)
                randomAccessFile.readFully(header)
                header
            }
        }.getOrNull()
    }

    /**
     * Masking with 0xff stops sign extension, so bytes 0xFF, 0x01 give 511.
     */
    @JvmStatic
    fun readUInt16LE(offset: Int, bytes: ByteArray): Int {
        val low = bytes[offset].toInt() and 0xff
        return ((bytes[offset + 1].toInt() and 0xff) shl 8) or low
    }

    @JvmStatic
    fun readUInt32LE(offset: Int, bytes: ByteArray): Long {
        var result = 0L
        for (index in 0 until 4) {
            result = result or ((bytes[offset + index].toLong() and 0xffL) shl (index * 8))
        }
        return result
    }

    @JvmStatic
    fun writeAscii(offset: Int, text: String, bytes: ByteArray) {
        for (index in text.indices) {
            bytes[offset + index] = text[index].code.toByte()
        }
    }

    @JvmStatic
    fun writeUInt16LE(offset: Int, value: Int, bytes: ByteArray) {
        require(value in 0 until 65536) { "UInt16 数值越界" }
        bytes[offset] = (value and 255).toByte()
        bytes[offset + 1] = ((value ushr 8) and 255).toByte()
    }

    /**
     * For 0x01020304 the array receives 04, 03, 02, 01 from offset on.
     */
    @JvmStatic
    fun writeUInt32LE(value: Long, offset: Int, bytes: ByteArray) {
        require(value in 0L until 4294967296L) { "UInt32 数值越界" }
        for (index in 0 until 4) {
            bytes[offset + index] = ((value ushr (index * 8)) and 255L).toInt().toByte()
        }
    }
}
