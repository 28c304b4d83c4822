package unnamed

import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView
import retrofit2.Retrofit

/**
 * The static form of the log/text helpers of DebugUtils.kt, as callers name them (`DebugUtils.logInt(..)`
 * from Kotlin and Java). Each member hands over to the top-level function of the same behaviour.
 */
object DebugUtils {
    @JvmStatic fun describeStreamState(state: Int) = unnamed.describeStreamState(state)
    @JvmStatic fun describeTaskState(state: Int) = unnamed.describeTaskState(state)
    @JvmStatic @JvmOverloads
    fun getViewColor(view: ThreeListView, colorRes: Int, defaultValue: Int = 255): Int = view.getViewColor(colorRes, defaultValue)
    @JvmStatic fun castFailure(list: ArrayList<*>, index: Int): ClassCastException = unnamed.castFailure(list, index)
    @JvmStatic fun createService(retrofit: Retrofit, service: Class<*>): Any = retrofit.createService(service)
    @JvmStatic fun concatIntString(value: Int, prefix: String): String = unnamed.concatIntString(value, prefix)
    @JvmStatic fun joinStrings(first: String?, second: String?, third: String?): String = "$first$second$third"
    @JvmStatic fun buildIntParts(value: Int, prefix: String, suffix: String): StringBuilder =
        unnamed.buildIntParts(value, prefix, suffix)
    @JvmStatic fun buildFiveParts(value: Int, prefix: String, first: String, second: String, suffix: String): StringBuilder =
        unnamed.buildFiveParts(value, prefix, first, second, suffix)
    @JvmStatic fun buildLongParts(value: Long, prefix: String, first: String, second: String): StringBuilder =
        unnamed.buildLongParts(value, prefix, first, second)
    /** prefix, key, separator, then the value: "prefix key=value". */
    @JvmStatic fun startBuilder(value: Long, prefix: String, key: String, separator: String): StringBuilder =
        unnamed.buildLongParts(value, prefix, key, separator)
    @JvmStatic fun logInt(value: Int, prefix: String, tag: String) = unnamed.logInt(value, prefix, tag)
    @JvmStatic fun debugInt(value: Int, prefix: String, tag: String) = unnamed.logInt(value, prefix, tag)
    @JvmStatic fun logNumber(value: Int, prefix: String, tag: String) = unnamed.logInt(value, prefix, tag)
    @JvmStatic fun logValue(value: Int, prefix: String, tag: String) = unnamed.logInt(value, prefix, tag)
    @JvmStatic fun logLong(builder: StringBuilder, value: Long, suffix: String, tag: String) = builder.logLong(value, suffix, tag)
    @JvmStatic fun logBuilder(prefix: String, tag: String, builder: StringBuilder) = unnamed.logBuilder(prefix, tag, builder)
    @JvmStatic fun logError(prefix: String, message: String?, tag: String) {
        PplogHelper.error(tag, prefix + message)
    }
}
