package unnamed

import kotlin.text.Charsets
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.graphics.drawable.IconCompat

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.resource.EnableConfig

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext

/**
 * Library-internal helpers that the tool merged into AppGlobals (Lottie network-fetcher holders, vector-drawable
 * attribute tables, IconCompat.toIcon, ConstraintLayout's match-parent optimizer, kotlin Duration packing, profile-
 * installer byte I/O, emoji2 font config, kotlinx.coroutines flow first(), CameraX rotation, a signing-block reader).
 * Moved here unchanged so that AppGlobals holds the project's own members; nothing in the project calls these, and
 * this file stays out of the build (named in the README).
 */
object AppGlobalsLibraryCopies {
    /**
     * Volatile, so a holder set on one thread is seen by readers on other threads without a lock.
     */
    @Volatile
    @JvmField
    var sharedLogHolder: ActionHolderLibraryCopies? = null

    @Volatile
    @JvmField
    var sharedStateHolder: ContentInfoWrapper? = null

    /**
     * If these arrays are passed to obtainStyledAttributes or obtainAttributes, values come back
     * by position in the array. Reordering any of them changes the index of every later attribute.
     */
    @JvmField
    val VECTOR_ATTRS: IntArray =
        intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

    @JvmField
    val VECTOR_GROUP_ATTRS: IntArray =
        intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
        )

    @JvmField
    val VECTOR_PATH_ATTRS: IntArray =
        intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )

    @JvmField
    val VECTOR_CLIP_PATH_ATTRS: IntArray =
        intArrayOf(android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType)

    @JvmField
    val DRAWABLE_ATTRS: IntArray =
        intArrayOf(android.R.attr.drawable)

    @JvmField
    val ANIMATED_VECTOR_ATTRS: IntArray =
        intArrayOf(android.R.attr.name, android.R.attr.animation)

    @JvmField
    val bufferPool: MultiComparator =
        MultiComparator(9)

    @JvmField
    val booleanFlags: BooleanArray =
        BooleanArray(3)

    @JvmField
    val STATE_REG_TOKEN: ResumeToken = ResumeToken("STATE_REG", 2)

    @JvmField
    val STATE_COMPLETED_TOKEN: ResumeToken = ResumeToken("STATE_COMPLETED", 2)

    @JvmField
    val STATE_CANCELLED_TOKEN: ResumeToken = ResumeToken("STATE_CANCELLED", 2)

    @JvmField
    val NO_RESULT_TOKEN: ResumeToken = ResumeToken("NO_RESULT", 2)

    @JvmField
    val PARAM_CLAUSE_TOKEN: ResumeToken = ResumeToken("PARAM_CLAUSE_0", 2)

    /**
     * Maps Surface rotation constants 0..3 to 0, 90, 180 and 270 degrees.
     */
    @JvmStatic
    fun surfaceRotationToDegrees(rotation: Int): Int {
        return when (rotation) {
            0 -> 0
            1 -> 90
            2 -> 180
            3 -> 270
            else -> {
                // Any other value goes to Failures.fail. The 0 after it is what callers get if
                // that call returns.
                Failures.fail("Unsupported surface rotation: $rotation")
                0
            }
        }
    }

    /**
     * A DispatchedHandle uses its own toString. Otherwise the format is "toString@identityHash".
     * If toString throws, the class name is used in its place.
     */
    @JvmStatic
    fun continuationToString(continuation: ContinuationHandle): String {
        if (continuation is DispatchedHandle) {
            return continuation.toString()
        }
        return runCatching { "$continuation@${hexAddress(continuation)}" }
            .getOrElse { continuation.javaClass.name + '@' + hexAddress(continuation) }
    }

    /** Small units are stored as nanoseconds shifted left by one bit. */
    @JvmStatic
    fun intToDuration(value: Int, unit: TimeScale): Long {
        // Units up to SECONDS are converted exactly to nanoseconds and tagged with a low bit of 0.
        // For example, 3 ms gives 3_000_000 ns, then 6_000_000. An Int count of seconds is at most
        // about 2.1e18 ns, so the shift stays inside Long.
        if (unit.compareTo(TimeScale.SECONDS) <= 0) {
            return TimeUnit.NANOSECONDS.convert(value.toLong(), unit.timeUnit) shl 1
        }
        return longToDuration(value.toLong(), unit)
    }

    /** Values beyond the nanosecond range fall back to clamped milliseconds. */
    @JvmStatic
    fun longToDuration(value: Long, unit: TimeScale): Long {
        val sourceUnit = unit.timeUnit
        val nanoseconds = TimeUnit.NANOSECONDS
        // The bound is converted into the caller's unit, so the range test runs in that unit and
        // cannot overflow. For MILLISECONDS it is the nanosecond bound divided by 1_000_000,
        // truncated.
        val maxInUnit = sourceUnit.convert(4611686018426999999L, nanoseconds)
        // In range: the result is nanoseconds shifted left, with the low bit 0.
        if (-maxInUnit <= value && value <= maxInUnit) {
            return nanoseconds.convert(value, sourceUnit) shl 1
        }
        // Out of range: the value is stored as milliseconds with the low bit 1. Clamping to ±(2^62
        // − 1) keeps the later (value shl 1) + 1 inside Long. (2^62 − 1) * 2 + 1 is exactly
        // Long.MAX_VALUE.
        return millisecondsDuration(
            TimeUnit.MILLISECONDS.convert(value, sourceUnit)
                .coerceIn(-4611686018427387903L, 4611686018427387903L)
        )
    }

    /**
     * mType picks the conversion. Type -1 already wraps a platform Icon and is returned as is,
     * without the tint steps at the end. The result is null when the type is unknown, or when a
     * context or stream is missing and the failure helper returns.
     */
    @JvmStatic
    fun toIcon(compat: IconCompat, context: Context?): Icon? {
        val type = compat.mType
        val icon: Icon = when (type) {
            -1 -> return compat.mObj1 as Icon
            1 -> Icon.createWithBitmap(compat.mObj1 as Bitmap)
            2 -> {
                val resPackage: String
                if (type == -1) {
                    resPackage = (compat.mObj1 as Icon).resPackage
                } else {
                    if (type != 2) {
                        ObjectFailures.failWith(compat, "called getResPackage() on ")
                        return null
                    }
                    // The resource package is mString1 when it is non-empty. Otherwise it is the
                    // text before the first ':' in mObj1, so "pkg:drawable/icon" gives "pkg".
                    val string1 = compat.mString1
                    resPackage = if (string1 != null && !TextUtils.isEmpty(string1)) compat.mString1
                    else (compat.mObj1 as String).split(":")[0]
                }
                Icon.createWithResource(resPackage, compat.mInt1)
            }
            3 -> Icon.createWithData(compat.mObj1 as ByteArray, compat.mInt1, compat.mInt2)
            4 -> Icon.createWithContentUri(compat.mObj1 as String)
            5 -> Icon.createWithAdaptiveBitmap(compat.mObj1 as Bitmap)
            // From API 30 the platform builds adaptive icons from a URI directly. Below that, the
            // bitmap is decoded here and needs a Context to open the URI.
            6 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                IconApi30.createWithAdaptiveBitmapContentUri(compat.uri)
            } else {
                if (context == null) {
                    Failures.failWith(compat.uri, "Context is required to resolve the file uri of the icon: ")
                    return null
                }
                val uri = compat.uri
                val scheme = uri.scheme
                // A scheme other than content or file means mObj1 is read as a plain file path.
                val stream: InputStream? = if ("content" != scheme && "file" != scheme) {
                    try {
                        FileInputStream(File(compat.mObj1 as String))
                    } catch (e: FileNotFoundException) {
                        Log.w("IconCompat", "Unable to load image from path: $uri", e)
                        null
                    }
                } else {
                    // Any failure opening the URI is logged and treated as no stream, which leads
                    // to the failure path below.
                    try {
                        context.contentResolver.openInputStream(uri)
                    } catch (e: Exception) {
                        Log.w("IconCompat", "Unable to load image from URI: $uri", e)
                        null
                    }
                }
                if (stream == null) {
                    StateFailures.failWith(compat.uri, "Cannot load adaptive icon from uri: ")
                    return null
                }
                Icon.createWithAdaptiveBitmap(stream.use { BitmapFactory.decodeStream(it) })
            }
            else -> {
                Failures.fail("Unknown type")
                return null
            }
        }
        // Tint is applied after the icon is built, for every type except -1.
        val tintList = compat.mTintList
        if (tintList != null) {
            icon.setTintList(tintList)
        }
        val tintMode = compat.mTintMode
        // The tint mode is set only when it differs from the IconCompat default.
        if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
            icon.setTintMode(tintMode)
        }
        return icon
    }

    /** Writes the value little-endian in the given number of bytes. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeUInt(stream: OutputStream, value: Long, byteCount: Int) {
        val bytes = ByteArray(byteCount)
        for (i in 0 until byteCount) {
            // Byte i holds bits 8*i..8*i+7. For example, 0x1234 in 2 bytes is written as 0x34,
            // 0x12. Bits above byteCount bytes are dropped silently.
            bytes[i] = (value shr (i * 8) and 0xffL).toByte()
        }
        stream.write(bytes)
    }

    /**
     * Only the low 16 bits of value are written, so 0x12345 is written as 0x45, 0x23.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
        writeUInt(stream, value.toLong(), 2)
    }

    /**
     * For each axis where the container is not WRAP_CONTENT and the widget is MATCH_PARENT, both
     * edges are pinned to the container's margins and the size is resolved here. Resolution stays
     * -1 on any axis not handled. For example, width 400 with left margin 16 and right margin 24
     * gives x = 16 and width = 360.
     */
    @JvmStatic
    fun checkMatchParent(container: WidgetContainer, solver: LinearSolver, widget: Widget) {
        widget.horizontalResolution = -1
        val baseline = widget.baseline
        val bottom = widget.bottom
        val top = widget.top
        val right = widget.right
        val left = widget.left
        widget.verticalResolution = -1
        // Index 0 of dimensionBehaviours is horizontal and index 1 is vertical.
        if (container.dimensionBehaviours[0] != SizeBehaviour.WRAP_CONTENT &&
            widget.dimensionBehaviours[0] == SizeBehaviour.MATCH_PARENT
        ) {
            val leftMargin = left.margin
            val rightEdge = container.getWidth() - right.margin
            left.solverVariable = solver.createObjectVariable(left)
            right.solverVariable = solver.createObjectVariable(right)
            solver.addEquality(left.solverVariable, leftMargin)
            solver.addEquality(right.solverVariable, rightEdge)
            widget.horizontalResolution = 2
            widget.x = leftMargin
            widget.width = rightEdge - leftMargin
            // Raising the width to minWidth does not move the right edge variable, which stays
            // equal to rightEdge.
            if (widget.width < widget.minWidth) {
                widget.width = widget.minWidth
            }
        }
        if (container.dimensionBehaviours[1] != SizeBehaviour.WRAP_CONTENT &&
            widget.dimensionBehaviours[1] == SizeBehaviour.MATCH_PARENT
        ) {
            val topMargin = top.margin
            val bottomEdge = container.getHeight() - bottom.margin
            top.solverVariable = solver.createObjectVariable(top)
            bottom.solverVariable = solver.createObjectVariable(bottom)
            solver.addEquality(top.solverVariable, topMargin)
            solver.addEquality(bottom.solverVariable, bottomEdge)
            // The baseline is pinned only when the widget has a baseline distance or visibility is
            // 8 (the View.GONE value). It is placed at topMargin plus that distance.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                baseline.solverVariable = solver.createObjectVariable(baseline)
                solver.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin)
            }
            widget.verticalResolution = 2
            widget.y = topMargin
            widget.height = bottomEdge - topMargin
            if (widget.height < widget.minHeight) {
                widget.height = widget.minHeight
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun compress(bytes: ByteArray): ByteArray {
        // Level 1 is Deflater.BEST_SPEED. A default Deflater writes the zlib format that a default
        // Inflater, as in readCompressed, expects.
        val deflater = Deflater(1)
        val stream = ByteArrayOutputStream()
        try {
            // use closes the stream, which finishes the deflate output. That must happen before
            // toByteArray, or the tail is missing.
            DeflaterOutputStream(stream, deflater).use { it.write(bytes) }
        } finally {
            // Closing a DeflaterOutputStream does not end a Deflater supplied by the caller, so
            // its native memory is freed here.
            deflater.end()
        }
        return stream.toByteArray()
    }

    /**
     * Returns null when no system app provides the emoji font, or when the provider's package
     * cannot be found.
     */
    @JvmStatic
    fun createEmojiFontConfig(context: Context): EmojiFontConfig? {
        val packageManager = context.packageManager
        androidx.core.util.Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        var providerInfo: ProviderInfo? = null
        for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
            val info = resolveInfo.providerInfo ?: continue
            val applicationInfo = info.applicationInfo
            // only a system app may provide the font
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                providerInfo = info
                break
            }
        }
        val fontRequest: FontRequestSpec? = if (providerInfo != null) {
            try {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                // 64 is PackageManager.GET_SIGNATURES.
                val signatures = packageManager.getPackageInfo(packageName, 64).signatures
                val certificates = ArrayList<ByteArray>()
                for (signature in signatures) {
                    certificates.add(signature.toByteArray())
                }
                // All signatures form one certificate set, wrapped as a single-element list.
                FontRequestSpec(
                    Collections.singletonList(certificates), authority, packageName,
                    "emojicompat-emoji-font", null, null
                )
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            null
        }
        return if (fontRequest != null) EmojiFontConfig(EmojiFontLoader(context, fontRequest)) else null
    }

    /** The lowest bit set marks a value in milliseconds. */
    @JvmStatic
    fun millisecondsDuration(value: Long): Long {
        // For example, 5 ms gives 11, and -5 ms gives -9, whose low bit is also 1. value must stay
        // within ±(2^62 − 1), or the shift overflows.
        return (value shl 1) + 1L
    }

    /**
     * Throws NoSuchElementException for an empty flow. An emitted null is returned as null,
     * because NULL_VALUE is the only marker for "nothing received".
     */
    @JvmStatic
    suspend fun firstValue(flow: ValueFlow): Any? {
        var result: Any? = CoroutineInternals.NULL_VALUE
        val collector = object : ValueCollector {
            override suspend fun emit(value: Any?) {
                result = value
                // Throwing after the first value stops upstream collection without reading the
                // rest of the flow.
                throw FlowAbortedException(this)
            }
        }
        try {
            flow.collect(collector)
        } catch (e: FlowAbortedException) {
            // Only the abort raised by this collector is swallowed. One from another collector,
            // such as a nested first call, is rethrown.
            if (e.owner !== collector) {
                throw e
            }
            // A cancellation that arrived while the abort was unwinding is still raised here.
            CoroutineChecks.ensureActive(coroutineContext)
        }
        // Still NULL_VALUE here means the flow completed without emitting.
        if (result === CoroutineInternals.NULL_VALUE) {
            throw NoSuchElementException("Expected at least one element")
        }
        return result
    }

    /**
     * Values failing the predicate are skipped. Completing without a match throws
     * NoSuchElementException.
     */
    @JvmStatic
    suspend fun firstMatching(flow: SharedValueFlow, predicate: suspend (Any?) -> Boolean): Any? {
        var result: Any? = CoroutineInternals.NULL_VALUE
        val collector = object : ValueCollector {
            override suspend fun emit(value: Any?) {
                if (predicate(value)) {
                    result = value
                    throw FlowAbortedException(this)
                }
            }
        }
        try {
            flow.collect(collector)
        } catch (e: FlowAbortedException) {
            if (e.owner !== collector) {
                throw e
            }
            CoroutineChecks.ensureActive(coroutineContext)
        }
        if (result === CoroutineInternals.NULL_VALUE) {
            throw NoSuchElementException("Expected at least one element matching the predicate")
        }
        return result
    }

    /**
     * Returns null both for an empty flow and for a first value of null. Callers cannot tell the
     * two apart.
     */
    @JvmStatic
    suspend fun firstValueOrNull(flow: ValueFlow): Any? {
        var result: Any? = null
        val collector = object : ValueCollector {
            override suspend fun emit(value: Any?) {
                result = value
                throw FlowAbortedException(this)
            }
        }
        try {
            flow.collect(collector)
        } catch (e: FlowAbortedException) {
            if (e.owner !== collector) {
                throw e
            }
            CoroutineChecks.ensureActive(coroutineContext)
        }
        return result
    }

    /**
     * This is the identity hash in hex, the same suffix Object.toString uses, even when hashCode
     * is overridden.
     */
    @JvmStatic
    fun hexAddress(value: Any?): String {
        return Integer.toHexString(System.identityHashCode(value))
    }

    /**
     * Any IOException while opening or parsing gives null. The channel and the file are closed
     * either way, and close failures are ignored.
     */
    @JvmStatic
    fun readSigningBlockValue(file: File): String? {
        var value: String? = null
        var randomAccessFile: RandomAccessFile? = null
        var channel: FileChannel? = null
        var entries: Map<Int, ByteBuffer>? = null
        try {
            randomAccessFile = RandomAccessFile(file, "r")
            channel = randomAccessFile.channel
            entries = SigningBlockParser.parseEntries(SigningBlockParser.findBlock(channel).block)
        } catch (e: IOException) {
            entries = null
        } finally {
            try {
                channel?.close()
            } catch (ignored: IOException) {
            }
            try {
                randomAccessFile?.close()
            } catch (ignored: IOException) {
            }
        }
        // entry id looked up in the parsed block
        val buffer = entries?.get(1903654775)
        // Copies position..limit of the backing array, shifted by arrayOffset. array() works only
        // for a heap buffer that is not read-only.
        val bytes = if (buffer != null) {
            val arrayOffset = buffer.arrayOffset()
            Arrays.copyOfRange(buffer.array(), buffer.position() + arrayOffset, buffer.limit() + arrayOffset)
        } else {
            null
        }
        if (bytes != null) {
            value = String(bytes, Charsets.UTF_8)
        }
        return value
    }

    /**
     * The result is in 0..359 for inputs in 0..359. Opposite facing, source 90 and dest 270 gives
     * (90 − 270 + 360) % 360 = 180. Same facing, 90 + 270 gives 0.
     */
    @JvmStatic
    fun relativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
        // The +360 keeps the remainder non-negative when dest is larger than source.
        val result = if (isOppositeFacing) {
            (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            (sourceRotationDegrees + destRotationDegrees) % 360
        }
        // Level 2 is the Log.VERBOSE value.
        if (Diagnostics.isLoggable(2, "CameraOrientationUtil")) {
            Diagnostics.log(
                "CameraOrientationUtil",
                "getRelativeImageRotation: destRotationDegrees=" + destRotationDegrees +
                    ", sourceRotationDegrees=" + sourceRotationDegrees +
                    ", isOppositeFacing=" + isOppositeFacing + ", result=" + result
            )
        }
        return result
    }

    @JvmStatic
    fun handleCoroutineException(context: ScopeContext, exception: Throwable) {
        var error = exception
        // A WrappedDispatchException is unwrapped, so the cause, not the wrapper, is handled.
        if (error is WrappedDispatchException) {
            error = error.wrapped
        }
        val handler: ExceptionHandlerElement?
        try {
            handler = context.get(ExceptionHandlerKeys.HANDLER) as ExceptionHandlerElement?
        } catch (e: Throwable) {
            // If the handler lookup itself throws, the original error is attached as suppressed to
            // a new wrapper. This is skipped when the lookup threw that same error.
            if (error !== e) {
                val wrapper = RuntimeException("Exception while trying to handle coroutine exception", e)
                Diagnostics.addSuppressed(wrapper, error)
                error = wrapper
            }
            CoroutineInternals.handleUncaught(context, error)
            return
        }
        if (handler != null) {
            return
        }
        CoroutineInternals.handleUncaught(context, error)
    }

    /** Adds an empty animator that spans the longest animation before playing them together. */
    @JvmStatic
    fun playTogetherAligned(set: AnimatorSet, animators: ArrayList<Animator>) {
        var totalDuration = 0L
        for (i in 0 until animators.size) {
            val animator = animators[i]
            val startDelay = animator.startDelay
            totalDuration = Math.max(totalDuration, animator.duration + startDelay)
        }
        // The zero-change spacer lasts as long as the longest startDelay plus duration. For
        // example, (300 ms, delay 100) and (500 ms, delay 0) give 500.
        val spacer = ValueAnimator.ofInt(0, 0)
        spacer.duration = totalDuration
        // The spacer is inserted at index 0 of the caller's own list, so the list grows by one.
        animators.add(0, spacer)
        set.playTogether(animators)
    }

    /**
     * Loops because read may return fewer bytes than asked. length 0 returns an empty array
     * without reading.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readBytes(stream: InputStream, length: Int): ByteArray? {
        val bytes = ByteArray(length)
        var offset = 0
        while (offset < length) {
            val read = stream.read(bytes, offset, length - offset)
            // Hitting end of stream early reports a failure. null is returned if that call
            // returns.
            if (read < 0) {
                StateFailures.fail("Not enough bytes to read: $length")
                return null
            }
            offset += read
        }
        return bytes
    }

    /**
     * Expects zlib data, as written by compress, of exactly compressedSize bytes. It must inflate
     * to at most uncompressedSize bytes.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readCompressed(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
        // Ended in finally, so native memory is freed on every path, including the exceptions
        // below.
        val inflater = Inflater()
        val result: ByteArray
        try {
            result = ByteArray(uncompressedSize)
            val buffer = ByteArray(2048)
            var totalRead = 0
            var totalInflated = 0
            // Stops when the inflater finishes, needs a dictionary, or compressedSize bytes have
            // been consumed.
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                val read = stream.read(buffer)
                if (read < 0) {
                    throw IllegalStateException(
                        "Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " +
                            compressedSize + " bytes"
                    )
                }
                inflater.setInput(buffer, 0, read)
                // Capping output at remaining keeps inflate from writing past result.
                val remaining = uncompressedSize - totalInflated
                try {
                    totalInflated += inflater.inflate(result, totalInflated, remaining)
                    totalRead += read
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
            }
            // Fewer bytes consumed than compressedSize means the loop stopped early, for example
            // on a dictionary request.
            if (totalRead != compressedSize) {
                throw IllegalStateException(
                    "Didn't read enough bytes during decompression. expected=" + compressedSize +
                        " actual=" + totalRead
                )
            }
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
        } finally {
            inflater.end()
        }
        return result
    }

    /** Reads a little-endian unsigned value of the given number of bytes. */
    @JvmStatic
    @Throws(IOException::class)
    fun readUInt(stream: InputStream, byteCount: Int): Long {
        val bytes = readBytes(stream, byteCount)
        var value = 0L
        for (i in 0 until byteCount) {
            // For example, bytes 0x34, 0x12 give 0x1234. With byteCount 8 and the top bit set, the
            // Long is negative.
            value += (bytes!![i].toInt() and 0xff).toLong() shl (i * 8)
        }
        return value
    }
}
