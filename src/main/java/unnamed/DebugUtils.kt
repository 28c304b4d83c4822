/*
 * Small helpers for logging and cleanup code: lookups from state codes to names, a hash mixing
 * step, string and StringBuilder assembly, debug or error logging of built messages, EntryGroup
 * bookkeeping, and a closeQuietly extension that picks its cleanup by the runtime type of the
 * receiver. The functions share no state. Their main contract is the order in which pieces are
 * appended. The logging helpers append to the StringBuilder they are given, so the caller sees the
 * added text afterwards.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaMetadataRetriever
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView
import com.huawei.hms.support.log.HMSLog
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * Maps a stream state code to its name. Any code other than 1 to 3 returns the four-letter text
 * "null", not a Kotlin null, so the result is never null.
 */
fun describeStreamState(state: Int) = when (state) {
    1 -> "ACTIVE_STREAMING"
    2 -> "ACTIVE_NON_STREAMING"
    3 -> "INACTIVE"
    else -> "null"
}

/**
 * Adds the Long's hash to seed and then multiplies by factor, wrapping on Int overflow. For
 * example, seed 3, factor 31 and value 5 give Long.hashCode 5, so the result is (3 + 5) * 31 =
 * 248.
 */
inline fun hashCombine(
    seed: Int,
    factor: Int,
    value: Long,
): Int = (seed + java.lang.Long.hashCode(value)) * factor

inline fun ThreeListView.getViewColor(colorRes: Int, defaultValue: Int = 255): Int {
    return xmlToColor(colorRes, context, defaultValue)
}

fun appendEntry(
    format: EntryFormat,
    extra: EntryExtra?,
    accumulator: EntryGroup,
    entries: ArrayList<EntryGroup>,
    entry: EntryGroup,
): EntryGroup {
    // Closes a group: the pair built from format and extra goes into accumulator, entry goes into
    // entries, and a newly constructed EntryGroup is returned for the caller to fill next.
    accumulator.add(PairMaker.create(format, extra))
    entries.add(entry)
    return EntryGroup()
}

fun appendItem(
    items: ArrayList<EntryGroup>,
    item: EntryGroup,
): EntryGroup {
    items.add(item)
    return EntryGroup()
}

inline fun castFailure(list: ArrayList<*>, index: Int): ClassCastException {
    // Reading the element first means a null element fails with NullPointerException and a bad
    // index with IndexOutOfBoundsException. Otherwise the ClassCastException is returned, not
    // thrown.
    list[index]!!
    return ClassCastException()
}

inline fun Retrofit.createService(service: Class<*>): Any {
    return create(service)
}

inline fun concatIntString(value: Int, prefix: String): String {
    return prefix + value
}

inline fun concatFileString(file: File, prefix: String, suffix: String): String {
    return prefix + file + suffix
}

inline fun joinStrings(
    first: String,
    second: String,
    third: String,
): String {
    return first + second + third
}

inline fun StringBuilder.appendBoolChar(flag: Boolean, ch: Char): String {
    append(flag)
    append(ch)
    // Returns the builder's whole content, not only what was appended here. A builder holding
    // "x=", with true and ';', gives "x=true;".
    return toString()
}

inline fun buildIntParts(
    value: Int,
    prefix: String,
    suffix: String,
): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

inline fun buildFiveParts(
    value: Int,
    prefix: String,
    first: String,
    second: String,
    suffix: String,
): StringBuilder {
    // The value goes after both middle strings: prefix "a", first "b", second "c", value 7 and
    // suffix "d" build "abc7d".
    return StringBuilder(prefix).append(first).append(second).append(value).append(suffix)
}

inline fun buildLongParts(
    value: Long,
    prefix: String,
    first: String,
    second: String,
): StringBuilder {
    return StringBuilder(prefix).append(first).append(second).append(value)
}

inline fun newBuilder(text: String): StringBuilder {
    return StringBuilder().append(text)
}

inline fun newBuilderPair(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

inline fun logInt(value: Int, prefix: String, tag: String) {
    PplogHelper.debug(tag, StringBuilder(prefix).append(value).toString())
}

inline fun addTwoPairs(
    format1: EntryFormat,
    extra1: EntryExtra?,
    accumulator: EntryGroup,
    format2: EntryFormat,
    extra2: EntryExtra?,
) {
    accumulator.add(PairMaker.create(format1, extra1))
    accumulator.add(PairMaker.create(format2, extra2))
}

/**
 * A null receiver reaches the else branch and calls errorIllegalArgument.
 */
fun AutoCloseable?.closeQuietly() {
    when (this) {
        is AutoCloseable -> close()
        is ExecutorService -> {
            var interrupted = false
            // The common pool is left running; only other executors are shut down and awaited.
            if (this !== ForkJoinPool.commonPool()) {
                if (!isTerminated) {
                    shutdown()
                    var completed = false
                    // Waits in one-day steps until the executor terminates. The first interrupt
                    // switches to shutdownNow; later interrupts are swallowed and the wait goes
                    // on.
                    while (!completed) {
                        try {
                            completed = awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        // Sets the interrupt flag again, because catching InterruptedException
                        // cleared it.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }

        is TypedArray -> recycle()
        is MediaMetadataRetriever -> release()
        else -> errorIllegalArgument()
    }
}

inline fun Exception.logException(builder: StringBuilder, tag: String) {
    builder.append(message)
    HMSLog.e(tag, builder.toString())
}

inline fun logBuilder(prefix: String, tag: String, builder: StringBuilder) {
    builder.append(prefix)
    PplogHelper.debug(tag, builder.toString())
}

/**
 * The argument named prefix is appended after value. With value 42 and prefix "ms", the log gets
 * the builder's earlier text followed by "42ms".
 */
inline fun StringBuilder.logLong(value: Long, prefix: String, tag: String) {
    append(value)
    append(prefix)
    PplogHelper.debug(tag, toString())
}

inline fun appendAll(
    builder: StringBuilder,
    prefix: String,
    middle: String,
    value: List<*>?,
    suffix: String,
) {
    builder.append(prefix)
    builder.append(middle)
    // A null list appends "null"; otherwise the list's toString is appended, such as "[1, 2]".
    builder.append(value)
    builder.append(suffix)
}

fun describeInitState(state: Int) = when (state) {
    1 -> "INITIALIZING"
    2 -> "IDLING"
    3 -> "DISABLED"
    4 -> "ENABLED"
    5 -> "ERROR_ENCODER"
    6 -> "ERROR_SOURCE"
    else -> "null"
}

fun describeTaskState(state: Int) = when (state) {
    1 -> "CREATED"
    2 -> "RUNNING"
    3 -> "FAILED"
    4 -> "COMPLETED"
    else -> "null"
}

fun describeChangeType(state: Int) = when (state) {
    1 -> "NONE"
    2 -> "ADDING"
    3 -> "REMOVING"
    else -> "null"
}

/**
 * Like the other describe functions, codes outside 1 to 5 return the text "null".
 */
fun describeReleaseState(state: Int) = when (state) {
    1 -> "NOT_INITIALIZED"
    2 -> "INITIALIZING"
    3 -> "PENDING_RELEASE"
    4 -> "READY"
    5 -> "RELEASED"
    else -> "null"
}
