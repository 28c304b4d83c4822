/*
 * Keeps a persistent queue of delayed active log-upload requests in one SharedPreferences file,
 * merging requests that share a key, and records the last upload attempt so attempts stay ten
 * minutes apart. The same class also implements several separate callbacks: Glide image loading
 * and pausing, profile-installer result logging, quote-preview inflation and binding chosen by
 * styleType, window-inset padding, crash-report user data and JSON value scaling. The queue
 * writers enqueueSnapshotRequest and rescheduleRequest hold the companion lock and run a load,
 * merge, validate and save cycle. loadPendingRequests also rewrites the stored JSON when it finds
 * a blank, malformed or unreadable entry. Static helpers scan the app's base and split APKs for
 * native library entries and ABI directories, and read the current log file through logFileStore.
 */
package unnamed

import kotlin.text.Charsets
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Path
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.valrera.petpal.core.domain.init.ICrashReportAction
import com.valrera.petpal.core.domain.teenmode.TeenModeStatusHelper
import com.valrera.petpal.core.entity.config.ActiveLogUploadPendingRequestEntity
import com.valrera.petpal.core.entity.config.UploadSnapshotRequestEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote52TextEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote59GoodsEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.teenmode.`TeenModeAppStateResolver$TeenModeAppStateEntryPoint` as TeenModeAppStateEntryPoint
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import java.util.Locale
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeGoodsBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeTextBinding
import com.valrera.petpal.ui_feature.message_common.di.EmojiActionEntryPoint
import com.google.android.material.navigation.NavigationView
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.EntryPointAccessors
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Enumeration
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import org.json.JSONArray
import org.json.JSONObject
import kotlin.Unit

/**
 * styleType is fixed at construction and chooses the quote-preview layout: 18 selects the goods
 * layout and any other value selects the text layout. Call inflateBinding and bindQuotePreview on
 * the same instance, so that the binding passed to bindQuotePreview has the type it casts to.
 */
class ActiveLogUploadDelayStore(@JvmField val styleType: Int) : ICrashReportAction,
    ValueTransform,
    ImageLoader,
    ViewUtils.OnApplyWindowInsetsListener,
    MenuBuilder.Callback,
    SelectionCallback,
    QuotePreviewBinder,
    ContextKey {

    /**
     * Builds an instance with styleType 15, which takes the text-layout branch in inflateBinding
     * and bindQuotePreview.
     */
    constructor(view: NavigationView) : this(15)

    /**
     * Pausing and resuming Glide requests is skipped whenever ContextStateChecks.isValid rejects
     * the context, so no Glide request manager is obtained for that context.
     */
    override fun pause(context: Context) {
        if (ContextStateChecks.isValid(context)) {
            Glide.with(context).pauseRequests()
        }
    }
    /**
     * Loads at Glide's default sizing with no crop. Like the other load methods, it returns early
     * for a context that ContextStateChecks.isValid rejects.
     */
    override fun loadImage(context: Context, url: String, view: ImageView) {
        if (!ContextStateChecks.isValid(context)) return
        Glide.with(context).load(url).into(view)
    }
    override fun resume(context: Context) {
        if (ContextStateChecks.isValid(context)) {
            Glide.with(context).resumeRequests()
        }
    }
    /**
     * Requests a 180 by 180 pixel, center-cropped image. loadCenterCropped does the same at 200 by
     * 200, and loadResized uses the caller's width and height without cropping.
     */
    override fun loadThumbnail(context: Context, url: String, view: ImageView) {
        if (!ContextStateChecks.isValid(context)) return
        Glide.with(context)
            .load(url)
            .override(180, 180)
            .centerCrop()
            .into(view)
    }
    /**
     * Only writes a fixed diagnostic line under the ProfileInstaller tag and changes no state.
     */
    override fun reset() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    override fun update(resultCode: Int, data: Any?) {
        // Maps a profile-installer result code to its name. Code 9, and any code not listed,
        // yields an empty log message.
        val resultCodeString = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged at error level with data as the throwable, so for these
        // codes data must be a Throwable or null, or the cast throws ClassCastException. All other
        // codes log at debug level without data.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8) {
            Log.e("ProfileInstaller", resultCodeString, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCodeString)
        }
    }
    override fun loadCenterCropped(context: Context, url: String, view: ImageView) {
        if (!ContextStateChecks.isValid(context)) return
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(view)
    }
    /**
     * Inflates with attachToRoot false, so the caller must add the returned root view to container
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding {
        return when (styleType) {
            18 -> QuotePreviewTypeGoodsBinding.inflate(inflater, container, false)
            else -> QuotePreviewTypeTextBinding.inflate(inflater, container, false)
        }
    }
    override fun onMenuModeChange(
        menuHolder: MenuBuilder
    ) {
    }
    fun onDrawerStateChanged(newState: Boolean) {
    }
    /**
     * Reads a float and multiplies it by density, then rounds to the nearest whole number. For
     * example, 1.3 at density 1.5 gives 1.95, which rounds to 2.
     */
    override fun transform(reader: JsonReader, density: Float): Any {
        return Math.round(JsonColorPointParser.parseFloat(reader) * density)
    }
    /**
     * Returning false leaves the menu item selection unhandled by this callback.
     */
    override fun onMenuItemSelected(menuHolder: MenuBuilder, item: MenuItem): Boolean = false
    override fun bindQuotePreview(
        binding: ViewBinding,
        uiState: HxQuotePreviewUiEntity,
        onCloseClick: () -> Any?
    ) {
        // The binding is cast to the class matching styleType, so a binding inflated for the other
        // style makes the cast throw.
        when (styleType) {
            18 -> {
                val binding = binding as QuotePreviewTypeGoodsBinding
                // A styleData of another type, or a null one, falls back to a freshly constructed
                // goods entity. Blank sender and goods names are then replaced by fixed
                // placeholder texts.
                val uiState = uiState.styleData as? HxQuote59GoodsEntity ?: HxQuote59GoodsEntity()
                val senderName = uiState.senderName.ifBlank { "用户" }
                val productName = uiState.goodsName.ifBlank { "商品" }
                // The shown line is the sender name, a fixed goods tag and the product name.
                binding.tvQuoteGoodsText.text = "$senderName：[商品] $productName"
                binding.ivQuoteClose.setClickDebounce { onCloseClick() }
            }
            else -> {
                val textBinding = binding as QuotePreviewTypeTextBinding
                // The text branch applies the same fallback: a missing or mismatched styleData
                // becomes a new text entity, and blank sender or text get placeholders.
                val textData = uiState.styleData as? HxQuote52TextEntity ?: HxQuote52TextEntity()
                val senderName = textData.senderName.ifBlank { "用户" }
                val content = textData.text.ifBlank { "引用内容" }
                // The emoji renderer is fetched from the application's Hilt entry point on every
                // bind instead of being stored in a field.
                val emojiAction = EntryPointAccessors.fromApplication(
                    textBinding.root.context.applicationContext,
                    EmojiActionEntryPoint::class.java
                ).emojiAction()
                // Sender and content are joined into one line, which is passed through the emoji
                // renderer with 18f as its size argument.
                textBinding.tvQuoteText.text = emojiAction.render("$senderName：$content", 18f)
                textBinding.ivQuoteClose.setClickDebounce { onCloseClick() }
            }
        }
    }
    override fun loadResized(context: Context, view: ImageView, url: String, width: Int, height: Int) {
        if (!ContextStateChecks.isValid(context)) return
        Glide.with(context)
            .load(url)
            .override(width, height)
            .into(view)
    }
    /**
     * Adds the system window insets to the padding: the bottom inset goes to bottom, and the left
     * and right insets go to start and end, swapped when the view lays out right to left. For
     * example, in RTL a right inset of 24 is added to start. The padding is applied as relative
     * padding, and the insets are returned unchanged so that they pass on.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        padding.bottom += insets.systemWindowInsetBottom
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        padding.start += if (isRtl) insets.systemWindowInsetRight else insets.systemWindowInsetLeft
        padding.end += if (isRtl) insets.systemWindowInsetLeft else insets.systemWindowInsetRight
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }
    /**
     * runCatching catches exceptions from the crash reporter. A failure is logged at error level
     * instead of being thrown, and a success logs the model at debug level.
     */
    override fun setDeviceModel(context: Context, model: String) {
        runCatching {
            CrashReport.putUserData(context, "device_model", model)
        }.onSuccess {
            PplogHelper.d(
                "BuglyExceptionReporter",
                "函数（setDeviceModel），#设置【Bugly手机机型】，参数#model: $model"
            )
        }.onFailure {
            PplogHelper.e(
                "BuglyExceptionReporter",
                "函数（setDeviceModel），#设置【Bugly手机机型】失败",
                it
            )
        }
    }
    /**
     * Follows the same pattern as setDeviceModel: a success logs the user id at debug level, and
     * an exception is caught and logged at error level.
     */
    override fun setUserId(userId: String) {
        runCatching {
            CrashReport.setUserId(userId)
        }.onSuccess {
            PplogHelper.d(
                "BuglyExceptionReporter",
                "函数（setUserId），#设置【Bugly用户标识】，参数#userId: $userId"
            )
        }.onFailure {
            PplogHelper.e(
                "BuglyExceptionReporter",
                "函数（setUserId），#设置【Bugly用户标识】失败",
                it
            )
        }
    }

    companion object {
        /**
         * The minimum spacing between active upload attempts is 10 minutes, which is 600,000 ms.
         */
        private const val RETRY_DELAY_MS = 10 * 60 * 1000L
        /**
         * This one private preferences file holds both the pending-request JSON and the last
         * attempt time.
         */
        private const val PREF_NAME = "active_log_upload_delay_store"
        private const val KEY_PENDING_REQUESTS = "pending_requests"
        private const val KEY_LAST_ATTEMPT_TIME_MS = "last_active_upload_attempt_time_ms"
        /**
         * Source for readCurrentLogContent, which returns null while this field is null.
         */
        @Volatile
        @JvmField
        var logFileStore: NetworkStatsLogWriter? = null
        /**
         * Prebuilt instances with styleType 0 through 5. None of them is 18, so every one takes
         * the text-layout branch of the quote preview.
         */
        @JvmField
        val defaultVariant = ActiveLogUploadDelayStore(0)
        @JvmField
        val variantOne = ActiveLogUploadDelayStore(1)
        @JvmField
        val variantTwo = ActiveLogUploadDelayStore(2)
        @JvmField
        val variantThree = ActiveLogUploadDelayStore(3)
        @JvmField
        val variantFour = ActiveLogUploadDelayStore(4)
        @JvmField
        val variantFive = ActiveLogUploadDelayStore(5)
        /**
         * Volatile, so a write made on one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var cachedFlag: Boolean = false
        @Volatile
        @JvmField
        var cachedString: String? = null
        @Volatile
        @JvmField
        var closeCallback: (() -> Unit)? = null

        fun getLastAttemptTime(context: Context): Long? {
            synchronized(this) {
                val sp =
                    context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                if (!sp.contains(KEY_LAST_ATTEMPT_TIME_MS)) {
                    return null
                }

                val lastAttemptTimeMs = sp.getLong(KEY_LAST_ATTEMPT_TIME_MS, -1L)
                require(lastAttemptTimeMs > 0L) {
                    "主动日志上次上传尝试时间非法: $lastAttemptTimeMs"
                }
                return lastAttemptTimeMs
            }
        }
        /** Records an active upload attempt; getLastAttemptTime and computeNextUploadTime read it. */
        @Synchronized
        fun saveLastAttemptTime(context: Context, attemptTimeMs: Long) {
            // Rejects a time of zero or less with IllegalArgumentException, so getLastAttemptTime
            // only ever finds positive values written by this function.
            require(attemptTimeMs > 0L) { "主动日志上次上传尝试时间非法: $attemptTimeMs" }
            // apply() writes to disk asynchronously, but the in-memory preferences hold the new
            // value at once, so a following getLastAttemptTime reads it.
            context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(KEY_LAST_ATTEMPT_TIME_MS, attemptTimeMs)
                .apply()
        }
        /**
         * Returns the earliest time another attempt is allowed, or null when an attempt may run
         * now. For example, a last attempt at 1,000,000 gives 1,600,000: at now 1,200,000 that
         * value is returned, and at now 1,700,000 the result is null. When no attempt was saved,
         * the result is also null. A next time exactly equal to now counts as due and gives null.
         */
        @Synchronized
        fun computeNextUploadTime(
            context: Context,
            nowMs: Long,
        ): Long? {
            require(nowMs > 0L) { "主动日志上传检查时间非法: $nowMs" }
            val lastAttemptTimeMs = getLastAttemptTime(context) ?: return null
            val nextRetryTimeMs = lastAttemptTimeMs + RETRY_DELAY_MS
            return nextRetryTimeMs.takeIf { it > nowMs }
        }
        /**
         * Moves one pending request to a new due time and saves the whole map. An unknown key
         * returns null without saving the map here. Only dueTimeMs changes, so the key, incidents
         * and retry state stay as stored.
         */
        @Synchronized
        fun rescheduleRequest(
            context: Context,
            requestKey: String,
            newDueTimeMs: Long,
        ): ActiveLogUploadPendingRequestEntity? {
            val pendingRequests = loadPendingRequests(context)
            val current = pendingRequests[requestKey] ?: return null
            val updated = current.copy(dueTimeMs = newDueTimeMs)
            // The new due time is checked, and reported if invalid, before the map is written.
            validatePendingRequest(updated)
            pendingRequests[requestKey] = updated
            savePendingRequests(context, pendingRequests)
            return updated
        }
        /**
         * Turns a snapshot request into a pending request and merges it with any stored request
         * under the same key, then saves and returns the merged result. A new request starts with
         * latestSignalTimeMs equal to its signal time, and merging later widens that range.
         */
        @Synchronized
        fun enqueueSnapshotRequest(
            context: Context,
            snapshotRequest: UploadSnapshotRequestEntity,
            dueTimeMs: Long,
        ): ActiveLogUploadPendingRequestEntity {
            // Runs before the queue is loaded, so an invalid snapshot is reported before the
            // stored queue is read.
            validateSnapshotRequest(snapshotRequest, dueTimeMs)
            val pendingRequests = loadPendingRequests(context)
            val candidate = ActiveLogUploadPendingRequestEntity(
                key = buildRequestKey(
                    signalTimeMs = snapshotRequest.signalTimeMs,
                    uploadSource = snapshotRequest.uploadSource,
                    featurePointName = snapshotRequest.featurePointName,
                ),
                signalTimeMs = snapshotRequest.signalTimeMs,
                latestSignalTimeMs = snapshotRequest.signalTimeMs,
                uploadSource = snapshotRequest.uploadSource,
                featurePointName = snapshotRequest.featurePointName,
                incidentMetas = snapshotRequest.incidentMetas,
                dueTimeMs = dueTimeMs,
                collectDelayMs = snapshotRequest.collectDelayMs,
                retryCount = snapshotRequest.retryCount,
                firstRetryTimeMs = snapshotRequest.firstRetryTimeMs,
            )
            // When no stored request has this key, or the merge returns null, the candidate is
            // stored as it is and replaces any entry under that key.
            val mergedRequest = pendingRequests[candidate.key]
                ?.let { mergePendingRequests(it, candidate) }
                ?: candidate
            validatePendingRequest(mergedRequest)
            // Assigning to a key already in the linked map keeps its original position, so the
            // saved order follows the first enqueue of each key.
            pendingRequests[candidate.key] = mergedRequest
            savePendingRequests(context, pendingRequests)
            return mergedRequest
        }

        /**
         * Reads the stored queue and repairs it when needed. The synchronized writers call it
         * while holding the companion lock.
         */
        @JvmStatic
        fun loadPendingRequests(context: Context): MutableMap<String, ActiveLogUploadPendingRequestEntity> {
            val sp = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            // A missing key means nothing was ever saved, so an empty map is returned without
            // writing.
            if (!sp.contains(KEY_PENDING_REQUESTS)) {
                return linkedMapOf()
            }
            val jsonText = sp.getString(KEY_PENDING_REQUESTS, null)
            // A null or blank stored value is replaced on disk by an empty JSON array, so later
            // loads take the normal parse path.
            if (jsonText.isNullOrBlank()) {
                savePendingRequests(context, emptyMap())
                return linkedMapOf()
            }
            // Any dropped or unreadable entry marks the stored list for rewriting
            var shouldSave = false
            val markDirty = { shouldSave = true }
            // If the whole text fails to parse as a JSON array, the result is an empty map, and
            // the flag set here makes that empty map overwrite the stored queue, discarding every
            // entry.
            val pendingRequests = runCatching {
                parsePendingRequests(jsonText, markDirty)
            }.getOrElse {
                markDirty()
                linkedMapOf()
            }
            // Writing only when an entry was flagged avoids a disk write on every clean load.
            if (shouldSave) {
                savePendingRequests(context, pendingRequests)
            }
            return pendingRequests
        }
        /**
         * Parses each array element on its own. An element that throws, such as one with a missing
         * field, a wrong type or a non-object value, is skipped and reported through
         * onInvalidEntry. An element for which parsePendingRequest returns null is skipped without
         * that report. Elements that rebuild to the same key are merged and keep the first one's
         * position.
         */
        @JvmStatic
        fun parsePendingRequests(
            jsonText: String,
            onInvalidEntry: () -> Unit,
        ): LinkedHashMap<String, ActiveLogUploadPendingRequestEntity> {
            // Malformed top-level JSON throws JSONException here, outside the per-element
            // runCatching, so it reaches the caller.
            val array = JSONArray(jsonText)
            val pendingRequests = linkedMapOf<String, ActiveLogUploadPendingRequestEntity>()
            for (index in 0 until array.length()) {
                val parsed = runCatching { parsePendingRequest(array.getJSONObject(index)) }
                    .getOrElse {
                        onInvalidEntry()
                        null
                    } ?: continue
                val mergedRequest = pendingRequests[parsed.key]
                    ?.let { mergePendingRequests(it, parsed) }
                    ?: parsed
                validatePendingRequest(mergedRequest)
                pendingRequests[parsed.key] = mergedRequest
            }
            return pendingRequests
        }
        @JvmStatic
        fun parsePendingRequest(item: JSONObject): ActiveLogUploadPendingRequestEntity? {
            // An absent featurePointName means there is none. One that is present but blank logs a
            // warning and makes the whole function return null.
            val specialValue = if (!item.has(FIELD_FEATURE_POINT_NAME)) {
                null
            } else {
                item.getString(FIELD_FEATURE_POINT_NAME).takeIf { it.isNotBlank() } ?: run {
                    AppLogger.warn(TAG, "主动日志延迟请求业务场景为空")
                    return null
                }
            }
            // Any required field that is missing or of the wrong type throws JSONException, which
            // parsePendingRequests treats as an invalid entry.
            val signalTimeMs = item.getLong(FIELD_SIGNAL_TIME_MS)
            val uploadSource = item.getString(FIELD_UPLOAD_SOURCE)
            // A missing incident list reads as empty, matching savePendingRequests, which omits
            // the list when it is empty.
            val incidentMetas = if (!item.has(FIELD_INCIDENT_METAS)) {
                emptyList()
            } else {
                val incidentArray = item.getJSONArray(FIELD_INCIDENT_METAS)
                // Incidents that repeat an incidentId collapse to one: associateBy keeps the last
                // entry for each id, at the position where that id first appeared.
                buildList {
                    for (index in 0 until incidentArray.length()) {
                        val incidentItem = incidentArray.getJSONObject(index)
                        val incidentMeta = IncidentUploadMetaEntity(
                            incidentId = incidentItem.getString(FIELD_INCIDENT_ID),
                            signature = incidentItem.getString(FIELD_SIGNATURE),
                            severity = incidentItem.getString(FIELD_SEVERITY),
                            domain = incidentItem.getString(FIELD_DOMAIN),
                            sceneKey = incidentItem.getString(FIELD_SCENE_KEY),
                        )
                        validateIncident(incidentMeta)
                        add(incidentMeta)
                    }
                }.associateBy {
                    validateIncident(it)
                    it.incidentId
                }.values.toList()
            }
            // The stored key field is never read. The key is rebuilt from signal time, source and
            // feature point name, so it always follows the current buildRequestKey output.
            val parsed = ActiveLogUploadPendingRequestEntity(
                key = buildRequestKey(signalTimeMs, uploadSource, specialValue),
                signalTimeMs = signalTimeMs,
                latestSignalTimeMs = item.getLong(FIELD_LATEST_SIGNAL_TIME_MS),
                uploadSource = uploadSource,
                featurePointName = specialValue,
                incidentMetas = incidentMetas,
                dueTimeMs = item.getLong(FIELD_DUE_TIME_MS),
                collectDelayMs = item.getLong(FIELD_COLLECT_DELAY_MS),
                retryCount = item.getInt(FIELD_RETRY_COUNT),
                firstRetryTimeMs = item.getLong(FIELD_FIRST_RETRY_TIME_MS),
            )
            validatePendingRequest(parsed)
            return parsed
        }
        /**
         * Serializes the map values, in iteration order, into a JSON array and stores it with
         * apply(), replacing the previous list entirely. featurePointName is written only when it
         * is non-null, and the incident list only when at least one incident remains after
         * repeated incidentIds are removed. These are the two optional fields parsePendingRequest
         * accepts as absent.
         */
        @JvmStatic
        fun savePendingRequests(context: Context, requests: Map<String, ActiveLogUploadPendingRequestEntity>) {
            val array = JSONArray()
            requests.values.forEach { pendingRequest ->
                JSONObject()
                    .put(FIELD_KEY, pendingRequest.key)
                    .put(FIELD_SIGNAL_TIME_MS, pendingRequest.signalTimeMs)
                    .put(FIELD_LATEST_SIGNAL_TIME_MS, pendingRequest.latestSignalTimeMs)
                    .put(FIELD_UPLOAD_SOURCE, pendingRequest.uploadSource)
                    .put(FIELD_DUE_TIME_MS, pendingRequest.dueTimeMs)
                    .put(FIELD_COLLECT_DELAY_MS, pendingRequest.collectDelayMs)
                    .put(FIELD_RETRY_COUNT, pendingRequest.retryCount)
                    .put(FIELD_FIRST_RETRY_TIME_MS, pendingRequest.firstRetryTimeMs)
                    .apply {
                        pendingRequest.featurePointName?.let { put(FIELD_FEATURE_POINT_NAME, it) }
                        val incidentMetas = pendingRequest.incidentMetas
                            .onEach { validateIncident(it) }
                            .associateBy { it.incidentId }
                            .values
                            .toList()
                        if (incidentMetas.isNotEmpty()) {
                            val incidentArray = JSONArray()
                            incidentMetas.forEach { incidentMeta ->
                                incidentArray.put(
                                    JSONObject()
                                        .put(FIELD_INCIDENT_ID, incidentMeta.incidentId)
                                        .put(FIELD_SIGNATURE, incidentMeta.signature)
                                        .put(FIELD_SEVERITY, incidentMeta.severity)
                                        .put(FIELD_DOMAIN, incidentMeta.domain)
                                        .put(FIELD_SCENE_KEY, incidentMeta.sceneKey),
                                )
                            }
                            put(FIELD_INCIDENT_METAS, incidentArray)
                        }
                    }.also { array.put(it) }
            }

            context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_PENDING_REQUESTS, array.toString())
                .apply()
        }
        /**
         * Combines two requests for the same key. It takes the earliest signal time and the
         * largest latest signal time, due time, collect delay and retry count. Incidents are
         * joined and deduplicated by incidentId, and the incoming one wins on a shared id.
         * Differing keys are reported and give null, which makes the callers fall back to the
         * incoming request.
         */
        @JvmStatic
        fun mergePendingRequests(
            existing: ActiveLogUploadPendingRequestEntity,
            incoming: ActiveLogUploadPendingRequestEntity,
        ): ActiveLogUploadPendingRequestEntity? {
            if (existing.key != incoming.key) {
                reportInvalidRequest("主动日志延迟请求聚合键不一致: ${existing.key},${incoming.key}")
                return null
            }
            val mergedMetas = (existing.incidentMetas + incoming.incidentMetas)
                .associateBy {
                    validateIncident(it)
                    it.incidentId
                }
                .values
                .toList()
            val existingFirstRetryTimeMs = existing.firstRetryTimeMs
            val incomingFirstRetryTimeMs = incoming.firstRetryTimeMs
            return existing.copy(
                signalTimeMs = Math.min(existing.signalTimeMs, incoming.signalTimeMs),
                latestSignalTimeMs = Math.max(existing.latestSignalTimeMs, incoming.latestSignalTimeMs),
                incidentMetas = mergedMetas,
                dueTimeMs = Math.max(existing.dueTimeMs, incoming.dueTimeMs),
                collectDelayMs = Math.max(existing.collectDelayMs, incoming.collectDelayMs),
                retryCount = Math.max(existing.retryCount, incoming.retryCount),
                // Earliest positive first-retry time wins
                firstRetryTimeMs = when {
                    // For example, existing 0 with incoming 500 gives 500, 300 with 500 gives 300,
                    // and 300 with 0 keeps 300.
                    existingFirstRetryTimeMs <= 0L -> incomingFirstRetryTimeMs
                    incomingFirstRetryTimeMs > 0L -> Math.min(existingFirstRetryTimeMs, incomingFirstRetryTimeMs)
                    else -> existingFirstRetryTimeMs
                },
            )
        }
        /**
         * Checks, in order, the source, the times, the collect delay, the incidents and the retry
         * state. When one of the first three checks fails, it is reported and the remaining checks
         * are skipped. The only source accepted is ACTIVE_UPLOAD_SOURCE.
         */
        @JvmStatic
        fun validateSnapshotRequest(snapshotRequest: UploadSnapshotRequestEntity, dueTimeMs: Long) {
            if (snapshotRequest.uploadSource != ACTIVE_UPLOAD_SOURCE) {
                reportInvalidRequest("主动日志延迟请求上传来源非法: ${snapshotRequest.uploadSource}")
                return
            }
            // Both the signal time and the due time must be positive, and the due time is the
            // value passed for reporting.
            if (snapshotRequest.signalTimeMs <= 0L || dueTimeMs <= 0L) {
                AppLogger.reportInvalid(
                    dueTimeMs,
                    "主动日志延迟请求时间非法: signal=${snapshotRequest.signalTimeMs},due=",
                )
                return
            }
            if (snapshotRequest.collectDelayMs < 0L) {
                reportInvalidRequest("主动日志延迟请求聚合时长非法: ${snapshotRequest.collectDelayMs}")
                return
            }
            snapshotRequest.incidentMetas.forEach { validateIncident(it) }
            validateRetryState(snapshotRequest.retryCount, snapshotRequest.firstRetryTimeMs)
        }
        /**
         * Uses the same order as validateSnapshotRequest, plus these rules: latestSignalTimeMs may
         * not precede signalTimeMs, dueTimeMs must be positive and collectDelayMs must not be
         * negative. For example, signal 100 with latest 90 is reported, while signal 100 with
         * latest 100 passes.
         */
        @JvmStatic
        fun validatePendingRequest(pendingRequest: ActiveLogUploadPendingRequestEntity) {
            if (pendingRequest.uploadSource != ACTIVE_UPLOAD_SOURCE) {
                reportInvalidRequest("主动日志延迟请求上传来源非法: ${pendingRequest.uploadSource}")
                return
            }
            if (pendingRequest.signalTimeMs <= 0L || pendingRequest.latestSignalTimeMs < pendingRequest.signalTimeMs) {
                AppLogger.reportInvalid(
                    pendingRequest.latestSignalTimeMs,
                    "主动日志延迟请求触发时间非法: signal=${pendingRequest.signalTimeMs},latest=",
                )
                return
            }
            if (pendingRequest.dueTimeMs <= 0L || pendingRequest.collectDelayMs < 0L) {
                AppLogger.reportInvalid(
                    pendingRequest.collectDelayMs,
                    "主动日志延迟请求执行时间非法: due=${pendingRequest.dueTimeMs},collect=",
                )
                return
            }
            pendingRequest.incidentMetas.forEach { validateIncident(it) }
            validateRetryState(pendingRequest.retryCount, pendingRequest.firstRetryTimeMs)
        }
        /**
         * A request that never retried must have a first-retry time of 0, and one that has retried
         * must have a positive first-retry time. For example, (0, 0) and (2, 1500) pass, while (0,
         * 1500) and (2, 0) are reported.
         */
        @JvmStatic
        fun validateRetryState(retryCount: Int, firstRetryTimeMs: Long) {
            if (retryCount < 0) {
                reportInvalidRequest("主动日志重试次数非法: $retryCount")
                return
            }
            if (retryCount == 0) {
                if (firstRetryTimeMs != 0L) {
                    reportInvalidRequest("主动日志未重试但首次重试时间非法: $firstRetryTimeMs")
                }
            } else if (firstRetryTimeMs <= 0L) {
                reportInvalidRequest("主动日志首次重试时间非法: $firstRetryTimeMs")
            }
        }
        /**
         * The key is the upload source and the signal time joined by a colon, plus a third
         * colon-separated part with the feature point name when one is given. The time text comes
         * from SimpleDateFormat in the device's default time zone. A request without a feature
         * point name does not share a key with one that has a name.
         */
        @JvmStatic
        fun buildRequestKey(
            signalTimeMs: Long,
            uploadSource: String,
            featurePointName: String?,
        ): String {
            val base = "$uploadSource:${formatSignalTime(signalTimeMs)}"
            return featurePointName?.let { "$base:$it" } ?: base
        }
        /**
         * Returns false when the application context is not an Application. Otherwise it returns
         * true exactly when TeenModeStatusHelper gives a non-blank restriction reason for the
         * current user id, the cached teen-mode info and the authoritative time.
         */
        @JvmStatic
        fun isTeenModeRestricted(context: Context): Boolean {
            val application = context.applicationContext as? Application ?: return false
            val entryPoint = EntryPointAccessors.fromApplication(
                application,
                TeenModeAppStateEntryPoint::class.java
            )
            val userId = entryPoint.myAccountRepository().obtainUserId()
            val teenModeInfo: TeenModeCacheEntity = entryPoint.teenModeRepository().obtainTeenModeInfo()
            val authoritativeTimeMillis = entryPoint.teenModeRepository().obtainCurrentAuthoritativeTimeMillis()
            return !TeenModeStatusHelper.obtainRestrictionReason(
                context,
                teenModeInfo,
                userId,
                authoritativeTimeMillis
            ).isBlank()
        }
        /**
         * Lists the base APK path first, then any split APK paths. A null or empty split list
         * gives only the base path.
         */
        @JvmStatic
        fun sourceDirectories(context: Context): Array<String> {
            val appInfo: ApplicationInfo = context.applicationInfo
            val splitSourceDirs = appInfo.splitSourceDirs
            if (splitSourceDirs != null && splitSourceDirs.isNotEmpty()) {
                return arrayOf(appInfo.sourceDir, *splitSourceDirs)
            }
            return arrayOf(appInfo.sourceDir)
        }
        /**
         * A null closeable is ignored, and an IOException from close is swallowed. Other
         * exceptions still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }
        /**
         * Searches each APK, in sourceDirectories order, for lib/<abi>/<mappedLibraryName>, trying
         * the ABIs in the given order. It returns the first match with its ZipFile still open. An
         * APK that cannot be opened in five attempts is skipped, and an APK without the entry is
         * closed before the next one is tried. Null means no APK holds the library for any of the
         * given ABIs.
         */
        @JvmStatic
        fun findApkWithLibrary(context: Context, mappedLibraryName: String, abis: Array<String>): ApkLibraryEntry? {
            for (sourceDir in sourceDirectories(context)) {
                var zipFile: ZipFile? = null
                // Opening the APK is retried up to five times
                var tries = 0
                // tries++ < 5 compares before incrementing, so the body runs for tries 0 through
                // 4, which is five open attempts.
                while (tries++ < 5) {
                    try {
                        zipFile = ZipFile(File(sourceDir), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile == null) continue
                tries = 0
                while (tries++ < 5) {
                    for (abi in abis) {
                        // The entry name is built with File.separatorChar, which is '/' on
                        // Android, the same separator zip entry names use.
                        val jniNameInApk = "lib" + File.separatorChar + abi + File.separatorChar + mappedLibraryName
                        Log.d("ReLinker", String.format(Locale.US, "Looking for %s in APK %s...", jniNameInApk, sourceDir))
                        val libraryEntry = zipFile.getEntry(jniNameInApk)
                        if (libraryEntry != null) {
                            return ApkLibraryEntry(zipFile, libraryEntry)
                        }
                    }
                }
                try {
                    zipFile.close()
                } catch (e: IOException) {
                }
            }
            return null
        }
        /**
         * Returns a new Path holding one straight segment from the start point to the end point.
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
        /**
         * Collects the names of the ABI directories that hold mappedLibraryName in any APK. Each
         * zip entry name is matched in full against lib/<dir>/<name>, and the directory part is
         * kept. For example, an entry lib/arm64-v8a/<name> adds arm64-v8a. APKs that fail to open
         * are skipped. Because the result comes from a HashSet, it has no duplicates and no set
         * order.
         */
        @JvmStatic
        fun findSupportedAbis(context: Context, mappedLibraryName: String): Array<String> {
            val separator = File.separatorChar
            val pattern = Pattern.compile(
                "lib" + separator + "([^\\" + separator + "]*)" + separator + mappedLibraryName
            )
            val abis = HashSet<String>()
            for (sourceDir in sourceDirectories(context)) {
                val zipFile = try {
                    ZipFile(File(sourceDir), ZipFile.OPEN_READ)
                } catch (e: IOException) {
                    continue
                }
                val entries: Enumeration<out ZipEntry> = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher: Matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1))
                    }
                }
                closeQuietly(zipFile)
            }
            return abis.toTypedArray()
        }
        @JvmStatic
        fun readCurrentLogContent(): String? {
            // Copying the volatile field into a local keeps one store for the rest of the call,
            // even if logFileStore is reassigned meanwhile.
            val store = logFileStore ?: return null
            // The file is chosen by the store for the current time. A missing file, or a path that
            // is not a regular file, yields an empty string rather than null.
            val file = store.fileFor(System.currentTimeMillis())
            if (file.exists() && file.isFile) {
                // The whole file is read as UTF-8 while holding the store's fileLock.
                return synchronized(store.fileLock) {
                    file.readText(StandardCharsets.UTF_8)
                }
            }
            return ""
        }
        /**
         * These are the JSON field names of the stored queue. Renaming a required one makes every
         * stored entry fail to parse, so the next load drops those entries and rewrites the list.
         */
        private const val FIELD_KEY = "key"
        private const val FIELD_SIGNAL_TIME_MS = "signalTimeMs"
        private const val FIELD_LATEST_SIGNAL_TIME_MS = "latestSignalTimeMs"
        private const val FIELD_UPLOAD_SOURCE = "uploadSource"
        private const val FIELD_FEATURE_POINT_NAME = "featurePointName"
        private const val FIELD_INCIDENT_METAS = "incidentMetas"
        private const val FIELD_DUE_TIME_MS = "dueTimeMs"
        private const val FIELD_COLLECT_DELAY_MS = "collectDelayMs"
        private const val FIELD_RETRY_COUNT = "retryCount"
        private const val FIELD_FIRST_RETRY_TIME_MS = "firstRetryTimeMs"
        private const val FIELD_INCIDENT_ID = "incidentId"
        private const val FIELD_SIGNATURE = "signature"
        private const val FIELD_SEVERITY = "severity"
        private const val FIELD_DOMAIN = "domain"
        private const val FIELD_SCENE_KEY = "sceneKey"
        /**
         * Only requests with this upload source pass validation.
         */
        private const val ACTIVE_UPLOAD_SOURCE = "active"
        private const val TAG = "ActiveLogUploadDelayStore"

        /** Millisecond text of a signal time; signal times with the same text share a request key. */
        @JvmStatic
        fun formatSignalTime(signalTimeMs: Long): String =
            java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(java.util.Date(signalTimeMs))

        /** An invalid stored or incoming request is logged as an error, like AppLogger.reportInvalid. */
        @JvmStatic
        fun reportInvalidRequest(message: String) {
            AppLogger.failRequirement(message)
        }

        /** Every field of an incident must be non-blank; the first blank one is reported. */
        @JvmStatic
        fun validateIncident(incidentMeta: IncidentUploadMetaEntity) {
            // Fields are checked in declaration order, so an incident with both signature and
            // domain blank reports only signature.
            val blankField = when {
                incidentMeta.incidentId.isBlank() -> "incidentId"
                incidentMeta.signature.isBlank() -> "signature"
                incidentMeta.severity.isBlank() -> "severity"
                incidentMeta.domain.isBlank() -> "domain"
                incidentMeta.sceneKey.isBlank() -> "sceneKey"
                else -> return
            }
            reportInvalidRequest("主动日志事件字段为空: $blankField, incidentId=${incidentMeta.incidentId}")
        }
    }
}

/** An APK holding a native library and the library's entry in it; the caller closes zipFile. */
class ApkLibraryEntry(@JvmField val first: ZipFile, @JvmField val second: ZipEntry)
