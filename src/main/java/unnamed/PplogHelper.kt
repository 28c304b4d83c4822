/*
 * Holds a class and a logging companion that barely interact. An instance renders a quote preview:
 * variant picks the layout, and the same variant fills and wires it; its other overrides return
 * constant values. The companion mirrors every log call to Logcat and to writeLog. Before init
 * succeeds, writeLog buffers lines in PplogFileLogger.pendingLogs; after, it queues them on
 * logger. The companion also trims log directories, persists a map of trigger timestamps in
 * SharedPreferences, maps view visibility to integer codes and formats stack frames.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.hardware.camera2.CaptureResult
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote56UserCardEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote60MergeForwardEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeMergeForwardBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeUserCardBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import org.json.JSONObject
import kotlin.Unit

class PplogHelper : BindComponent, BindUiAdapter, ValueTransformer, CaptureResultSource, CameraCaptureInfo,
    ByteRangeReader, QuotePreviewRenderer, FlashStateProvider {

    /**
     * 18 selects the merge-forward layout and every other value the user-card layout, in both
     * inflateBinding and togglePlayPause.
     */
    val variant: Int
    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * attachToParent is false, so the returned root is not yet added to parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup) = when (variant) {
        18 -> QuotePreviewTypeMergeForwardBinding.inflate(inflater, parent, false)
        else -> QuotePreviewTypeUserCardBinding.inflate(inflater, parent, false)
    }

    /**
     * binding must come from inflateBinding on an instance with the same variant; otherwise the
     * cast below throws ClassCastException.
     */
    override fun togglePlayPause(binding: ViewBinding, entity: HxQuotePreviewUiEntity, onClose: () -> Unit) {
        val userName = "用户"
        when (variant) {
            18 -> {
                val binding = binding as QuotePreviewTypeMergeForwardBinding
                // A styleData of another type, or null, falls back to an empty entity, so the
                // blank-value defaults below supply the text.
                val entity = (entity.styleData as? HxQuote60MergeForwardEntity) ?: HxQuote60MergeForwardEntity()
                val senderName = if (StringUtils.isBlank(entity.senderName)) userName else entity.senderName
                val title = if (StringUtils.isBlank(entity.title)) "聊天记录" else entity.title
                // With a blank sender and title "A", the text is "用户：[聊天记录]A".
                binding.tvQuoteMergeForwardText.text  = senderName + "：[聊天记录]" + title

                binding.ivQuoteClose.setClickDebounce(action = ClickListener(onClose, 1))
            }
            else -> {
                val binding = binding as QuotePreviewTypeUserCardBinding
                val entity = (entity.styleData as? HxQuote56UserCardEntity) ?: HxQuote56UserCardEntity()
                val senderName = if (StringUtils.isBlank(entity.senderName)) userName else entity.senderName
                val title = if (StringUtils.isBlank(entity.cardUserName)) "用户昵称" else entity.cardUserName
                binding.tvQuoteUserCardText.text  = "$senderName：[个人主页] $title"
                binding.ivQuoteClose.setClickDebounce(action = ClickListener(onClose, 6))
            }
        }
    }

    /**
     * The lens, zoom, sensor, focus, capture-result, timestamp and flash overrides ignore variant
     * and return fixed values: UNKNOWN or EMPTY objects, null, -1 and 1.
     */
    override fun getLensInfo(): LensInfo {
        return LensInfo.EMPTY
    }

    override fun getZoomInfo(): ZoomInfo {
        return ZoomInfo.UNKNOWN
    }

    override fun getCaptureResult(): CaptureResult? {
        return null
    }

    override fun getSensorInfo(): SensorInfo {
        return SensorInfo.UNKNOWN
    }

    override fun getTimestamp(): Long {
        return -1
    }

    override fun getFocusInfo(): FocusInfo {
        return FocusInfo.UNKNOWN
    }

    override fun getFlashState(): Int {
        return 1
    }

    override fun readRange(
        offset: Int,
        limit: Int,
        buffer: ByteArray
    ): ByteArray {
        // The third argument is an end index, so limit acts as a length: offset 4 and limit 3 copy
        // bytes 4 to 6. An end past the buffer pads with zeros; an offset beyond the buffer size,
        // or a negative one, throws.
        return Arrays.copyOfRange(buffer, offset, limit + offset)
    }

    /**
     * Returns its input unchanged, null included.
     */
    override fun apply(value: Any?): Any? {
        return value
    }


    companion object {

        /**
         * None of these shared instances uses 18, so each renders the user-card layout.
         */
        @JvmField
        val styleOne = PplogHelper(1)

        @JvmField
        val styleThree = PplogHelper(3)

        @JvmField
        val styleFour = PplogHelper(4)

        @JvmField
        val styleFive = PplogHelper(5)

        @JvmField
        val styleSix = PplogHelper(6)

        var sharedInstance: PplogHelper? = null


        @JvmStatic
        fun debug(tag: String, message: String) {
            Log.d(tag, "q》z $message")
            writeLog(Log.DEBUG, tag, message, null)
        }

        @JvmStatic
        fun error(tag: String, message: String) {
            // A new Throwable captures the caller's stack, so error lines carry a trace even when
            // no exception occurred.
            val exception = Throwable()
            Log.e(tag, "q》z $message", exception)
            writeLog(Log.ERROR, tag, message, exception)
        }


        /**
         * init sets logger, then initialized; writeLog checks initialized first and drops the line
         * if logger is still null.
         */
        var logger: PplogFileLogger? = null
        var initialized: Boolean = false


        fun mapVisibility(visibility: Int): Int {

            return when (visibility) {
            View.VISIBLE -> 2 // Corresponding to VISIBLE
            View.INVISIBLE -> 4 // Corresponding to INVISIBLE
            View.GONE -> 3 // Corresponding to GONE
            else -> {
                // Unrecognised values are reported and map to 0.
                AppLogger.reportError("Unknown visibility $visibility")
                0
            }
            }

        }

        fun toCompatVisibility(view: View): Int {
            // A fully transparent VISIBLE view counts as INVISIBLE and yields 4.
            if (view.alpha == 0f && view.visibility == View.VISIBLE) {
                return 4
            }
            return mapVisibility(view.visibility)
        }

        @JvmStatic
        fun init(context: Context, version: String) {
            // Only the first successful call takes effect. A blank version returns before
            // initialized is set, so a later call can still succeed.
            if (initialized) return
            // Trims the input and cuts it at the first '-': " 1.2.3-beta " becomes "1.2.3".
            val sanitizedVersion = StringUtils.trim(version).toString().substringBefore('-')
            if (StringUtils.isBlank(sanitizedVersion)) {
                AppLogger.reportError("Pplog 日志版本名不能为空")
                return
            }
            // "1.2.3" gives "v1.2.3"; "V1.2.3" keeps its case and gets no extra prefix.
            val logDirName = if (sanitizedVersion.startsWith("v", ignoreCase = true)) sanitizedVersion else "v$sanitizedVersion"
            logger = PplogFileLogger(context, logDirName)
            initialized = true
        }

        @JvmStatic
        fun info(tag: String, message: String) {
            Log.i(tag, "q》z $message")
            writeLog(Log.INFO, tag, message, null)
        }

        @JvmStatic
        fun toLibraryFileName(name: String): String {
            // "foo" is passed through System.mapLibraryName, which gives "libfoo.so" on Android; a
            // name that is already "libfoo.so" is returned unchanged.
            return if (name.startsWith("lib") && name.endsWith(".so")) name else System.mapLibraryName(name)
        }

        fun saveTriggerTimes(context: Context, map: Map<String, Long>) {
            val json = JSONObject()
            // The whole map is stored as one JSON string under trigger_time_map, replacing the
            // earlier value; apply writes asynchronously.
            map.forEach { (k, v) -> json.put(k, v) }
            context.applicationContext
                .getSharedPreferences("active_log_upload_hard_gate_store", Context.MODE_PRIVATE)
                .edit()
                .putString("trigger_time_map", json.toString())
                .apply()
        }

        // Keeps at most 100 log files, deleting the surplus
        fun trimLogFiles(logDir: File) {
            // Plain files from every returned directory are pooled. Missing or non-directory
            // entries add nothing, and a null listFiles result counts as empty.
            val allFiles = FileUtils.logDirectories(logDir).flatMap { dir ->
                if (!dir.exists()) return@flatMap emptyList()
                if (dir.isDirectory) dir.listFiles { file -> file.isFile }?.toList().orEmpty()
                else emptyList()
            }.toMutableList()

            val excess = allFiles.size - 100
            if (excess > 0) {
                // Sorted by name, ascending, so the files deleted are those whose names sort
                // lowest: the oldest of the date-named logs. For example, 130 files deletes 30.
                allFiles.sortedWith(
                    compareBy<File> { it.name }
                ).take(excess).forEach { file ->
                    runCatching {
                        // A throw while deleting one file is printed and the loop goes on to the
                        // next.
                        if (file.exists()) file.delete()
                    }.onFailure { it.printStackTrace() }
                }
            }
        }

        fun loadTriggerTimes(context: Context): MutableMap<String, Long> {
            val prefs = context.applicationContext
                .getSharedPreferences("active_log_upload_hard_gate_store", Context.MODE_PRIVATE)
            // A missing, null, blank or unparsable value yields an empty map; one failure anywhere
            // in parsing discards every entry.
            if (!prefs.contains("trigger_time_map")) return mutableMapOf()
            val jsonStr = prefs.getString("trigger_time_map", null) ?: return mutableMapOf()
            if (StringUtils.isBlank(jsonStr)) return mutableMapOf()
            return runCatching {
                val json = JSONObject(jsonStr)
                mutableMapOf<String, Long>().apply {
                    val keys = json.keys()
                    while (keys.hasNext()) {
                        val taskType = keys.next()
                        val ts = json.getLong(taskType)
                        // Non-positive timestamps are skipped; a value that getLong can't convert
                        // throws, and runCatching then empties the result.
                        if (ts > 0L) put(taskType, ts)
                    }
                }
            }.getOrElse { mutableMapOf() }
        }

        fun formatStackFrame(element: StackTraceElement): String {
            val sb = StringBuilder()
            sb.append(element.className).append(".").append(element.methodName)
            if (element.isNativeMethod) {
                sb.append("(Native Method)")
            } else if (element.fileName != null && element.fileName!!.isNotEmpty()) {
                sb.append("(").append(element.fileName)
                if (element.lineNumber >= 0) sb.append(":").append(element.lineNumber)
                sb.append(")")
            } else {
                sb.append("(Unknown Source)")
            }
            return sb.toString()
        }

        // Before init, lines are marked " begin" and kept in the shared buffer
        @JvmStatic
        fun writeLog(level: Int, tag: String, message: String, throwable: Throwable?) {
            if (initialized) {
                val logger = logger
                if (logger != null) {
                    // The timestamp is taken when the line is queued, not when it reaches the
                    // file.
                    val time = (PplogFileLogger.dateFormat.get() as SimpleDateFormat).format(Date())
                    val line = LogLineFormatter.format(time, LogLineFormatter.levelName(level), tag, message, throwable)
                    logger.queue.offer(line)
                }
                return
            }
            val time = (PplogFileLogger.dateFormat.get() as SimpleDateFormat).format(Date())
            val line = LogLineFormatter.format(time + " begin", LogLineFormatter.levelName(level), tag, message, throwable)
            PplogFileLogger.pendingLogs.append(line)
        }

        @JvmStatic
        fun warn(tag: String, message: String) {
            Log.w(tag, "q》z $message")
            writeLog(Log.WARN, tag, message, null)
        }

        @JvmStatic
        fun warnWithThrowable(tag: String, message: String, throwable: Throwable) {
            Log.w(tag, "q》z $message", throwable)
            writeLog(Log.WARN, tag, message, throwable)
        }

        @JvmStatic
        fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
            Log.e(tag, "q》z $message", throwable)
            writeLog(Log.ERROR, tag, message, throwable)
        }

        // Short names some callers use for the same levels.
        @JvmStatic
        fun d(tag: String, message: String) = debug(tag, message)

        @JvmStatic
        fun i(tag: String, message: String) = info(tag, message)

        @JvmStatic
        fun e(tag: String, message: String) = error(tag, message)

        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) = errorWithThrowable(tag, message, throwable)

        /**
         * log is routed to debug, not info.
         */
        @JvmStatic
        fun log(tag: String, message: String) = debug(tag, message)

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable) = errorWithThrowable(tag, message, throwable)

        @JvmStatic
        fun errorWithCause(tag: String, message: String, throwable: Throwable) = errorWithThrowable(tag, message, throwable)

    }
}
