/*
 * Holds stateless helpers on a companion object: string resource lookup by name or by a SHA-256
 * hex name, a channel value read as JSON from the file at the app's source path, URL host
 * extraction, MIME and path prefix tests, float rounding, and coroutine helpers for producer close
 * and lifecycle-bound repetition. The hashed lookup passes its computed name to the plain lookup,
 * and the owner variant of repeatOnLifecycle delegates to the lifecycle variant. No helper keeps
 * state between calls.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope as ShareFlowHolder
import kotlin.coroutines.resume
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

/**
 * A subclass may override either StepListener callback; otherwise both do nothing.
 */
abstract class AppUtils2 : StepListener {

    override fun onStepStart() {}

    override fun onStepEnd() {}

    companion object {
        @JvmStatic
        fun getStringResource(
            context: Context,
            packageName: String?,
            resName: String?
        ): String? {
            if (TextUtils.isEmpty(resName)) {
                Log.w("ResourcesUtils", "resName is empty")
                return null
            }
            val resId =
                context.resources.getIdentifier(resName, "string", packageName)
            // getIdentifier reports a missing resource as 0 instead of throwing, so 0 is the
            // not-found case.
            if (resId == 0) {
                Log.w("ResourcesUtils", "resId == 0")
                return null
            }
            // The id can still fail to resolve for the current configuration; that is logged and
            // gives null.
            return try {
                context.resources.getString(resId)
            } catch (e: Resources.NotFoundException) {
                Log.e("ResourcesUtils", "resources not fund" + e.message)
                null
            }
        }

        /**
         * Hashes the UTF-8 bytes of string with SHA-256, hex-encodes the digest through
         * HexUtils.toHex, puts prefix in front and looks that name up with getStringResource, so
         * the null rules there apply. A null string or prefix throws NullPointerException from !!,
         * which neither catch block handles.
         */
        @JvmStatic
        fun getHashedStringResource(
            context: Context,
            packageName: String?,
            prefix: String?,
            string: String?
        ): String? {
            return try {
                val bytesDefault = string!!.toByteArray(charset("utf-8"))
                val instance = MessageDigest.getInstance("SHA-256")
                val encoded = instance.digest(bytesDefault)
                val stringBuilder = StringBuilder()
                stringBuilder.append(prefix!!).append(HexUtils.toHex(encoded))
                getStringResource(context, packageName, stringBuilder.toString())
            } catch (e: NoSuchAlgorithmException) {
                Log.e("ResourcesUtils", "getResources exception:" + e.message)
                null
            } catch (e: UnsupportedEncodingException) {
                Log.e("ResourcesUtils", "getResources exception:" + e.message)
                null
            }
        }

        /**
         * Runs block once after the producer's channel closes. The guard holds only when the
         * calling coroutine's Job is the producer itself; otherwise AppLogger.fail is called and
         * block never runs.
         */
        @JvmStatic
        suspend fun awaitCloseProducer(wt: ShareFlowHolder<*>, block: () -> kotlin.Unit) {
            if (kotlinx.coroutines.currentCoroutineContext()[Job] !== wt) {
                AppLogger.fail("awaitClose() can only be invoked from the producer context")
                return
            }
            // If the wait ends by cancellation or any other throwable, block still runs before the
            // exception is rethrown.
            try {
                // suspend until the producer is closed
                suspendCancellableCoroutine<kotlin.Unit> { cont ->
                    wt.invokeOnClose { cont.resume(kotlin.Unit) }
                }
            } catch (e: Throwable) {
                block.invoke()
                throw e
            }
            block.invoke()
        }

        const val FLAG_A: Int = 0

        const val FLAG_B: Int = 0

        const val FLAG_C: Int = 0

        const val FLAG_D: Int = 0

        const val FLAG_E: Int = 0

        const val FLAG_F: Int = 0

        const val FLAG_G: Int = 0

        const val FLAG_H: Int = 0

        const val FLAG_I: Int = 0

        const val FLAG_J: Int = 0

        const val FLAG_K: Int = 0

        const val FLAG_L: Int = 0

        const val FLAG_M: Int = 0

        const val FLAG_N: Int = 0

        /**
         * Reads the file at applicationInfo.sourceDir through AppUtils4.readFileContent, parses it
         * as one JSON object, copies each key with its string value into a map and wraps the
         * "channel" entry in ChannelInfo. An empty path, null content or a JSON parse failure
         * gives null.
         */
        @JvmStatic
        fun getChannelFromApk(context: Context): String? {
            var apkPath: String? = null
            // A failure reading applicationInfo is swallowed and leaves apkPath null, which skips
            // the file read.
            try {
                val appInfo = context.applicationInfo
                apkPath = appInfo?.sourceDir
            } catch (e: Throwable) {
            }

            var apkChannel: ChannelInfo? = null

            if (!TextUtils.isEmpty(apkPath)) {
                val apkFile = File(apkPath)
                val map: HashMap<String, String>? = try {
                    val content = AppUtils4.readFileContent(apkFile)
                    if (content != null) {
                        val jsObj = JSONObject(content)
                        val keys = jsObj.keys()
                        val map = HashMap<String, String>()
                        while (keys.hasNext()) {
                            val key = keys.next().toString()
                            // getString also returns non-string JSON values such as numbers in
                            // string form.
                            val `val` = jsObj.getString(key)
                            map[key] = `val`
                        }
                        map
                    } else {
                        null
                    }
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                    null
                }
                if (map != null) {
                    val channel = map["channel"]
                    map.remove("channel")
                    apkChannel = ChannelInfo(channel)
                }
            }
            return apkChannel?.channel
        }
        /**
         * Returns the host of an http or https URL, the input itself when null or empty, and an
         * empty string for other schemes or malformed URLs.
         */
        @JvmStatic
        fun getHost2(url: String?): String? {
            if (TextUtils.isEmpty(url)) {
                Log.i("UriUtil", "url is null")
                return url
            }
            try {
                if (URLUtil.isNetworkUrl(url)) {
                    val url2 = url!!.replace("[\\\\#]".toRegex(), "/")
                    return URL(url2).host
                }
                Log.w("UriUtil", "url don't starts with http or https")
                return ""
            } catch (e: MalformedURLException) {
                Log.w("UriUtil", "getHostByURI error  MalformedURLException : " + e.message)
                return ""
            }
        }

        @JvmStatic
        fun isAudioMime(mime: String?): Boolean {
            return mime != null && mime.startsWith("audio")
        }

        @JvmStatic
        fun isContentUri(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) false else path!!.startsWith("content://")
        }

        @JvmStatic
        fun isGifMime(mime: String?): Boolean {
            // Only the exact lowercase and all-uppercase forms match; image/Gif returns false.
            return mime != null && (mime == "image/gif" || mime == "image/GIF")
        }

        @JvmStatic
        fun isHttpUrl(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) false else path!!.startsWith("http") || path.startsWith(
                "https"
            )
        }

        @JvmStatic
        fun isImageMime(mime: String?): Boolean {
            return mime != null && mime.startsWith("image")
        }

        @JvmStatic
        fun isVideoMime(mime: String?): Boolean {
            return mime != null && mime.startsWith("video")
        }

        /**
         * Delegates to the androidx Lifecycle.repeatOnLifecycle extension, which runs ar each time
         * the lifecycle reaches rg, cancels it when the state drops below, and suspends until
         * destruction. INITIALIZED is refused through AppLogger.fail, and a DESTROYED lifecycle
         * returns at once; ar never runs in either case.
         */
        @JvmStatic
        suspend fun repeatOnLifecycle(
            sg: Lifecycle,
            rg: Lifecycle.State,
            ar: suspend CoroutineScope.() -> kotlin.Unit
        ) {
            if (rg == Lifecycle.State.INITIALIZED) {
                AppLogger.fail("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                return
            }
            if (sg.currentState == Lifecycle.State.DESTROYED) return
            sg.repeatOnLifecycle(rg, ar)
        }

        @JvmStatic
        suspend fun repeatOnLifecycleOwner(
            dh: LifecycleOwner,
            rg: Lifecycle.State,
            ar: suspend CoroutineScope.() -> kotlin.Unit
        ) {
            repeatOnLifecycle(dh.lifecycle, rg, ar)
        }

        /**
         * Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2; NaN is reported through
         * AppLogger.fail and yields 0.
         */
        @JvmStatic
        fun roundToInt(f: Float): Int {
            if (!f.isNaN()) {
                return Math.round(f)
            } else {
                AppLogger.fail("Cannot round NaN value.")
                return 0
            }
        }
    }
}
