package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.BaseSlider
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.AppUtils3.getX
import unnamed.AppUtils3.getY

/**
 * Moved verbatim out of AppUtils3: the members written against library internals that do not exist in this tree
 * (CameraX use-case adapter/repository, kotlinx timeout and cancellation internals, the Material slider's package-private
 * BaseSlider, a packed-vector helper, insets-listener classes). Their only callers are the tree's copies of those
 * libraries (CornerShape, AndroidUtils), which do not compile either; AppUtils3 keeps the byte/WAV, view and number
 * helpers the app uses (WavAudioRecorder, SearchViewInsetsListener). This file stays out of the build.
 */
object AppUtils3Internals {
    @JvmField
    var cameraUseCaseAdapterProvider: CameraUseCaseFactory? = null

    @JvmStatic
    fun addVector(first: Long, second: Long): Long {
        return Vec2Packer.pack(getX(second) + getX(first), getY(second) + getY(first))
    }

    @JvmStatic
    fun <T> awaitResult(job: CancellationJob, block: suspend CancellationJob.() -> T): Any? {
        val handle = DelayResolver.delayOf(job.continuation.context)
            .scheduleTimeout(job.timeout, job, job.jobContext)
        CoroutineLauncher.attachOnCompletion(job, true, HandleDisposer(handle))
        return MediaAuditUtilsKt.awaitCoroutine(job, false, job, block)
    }

    @JvmStatic
    fun divideVector(vector: Long, divisor: Float): Long {
        return Vec2Packer.pack(getX(vector) / divisor, getY(vector) / divisor)
    }

    @JvmStatic
    fun findContentGroup(slider: BaseSlider<*, *, *>): ViewGroup? {
        // Prefers the activity content frame. It falls back to the root only when that root is a
        // different ViewGroup. A slider that is its own root gives null.
        val rootView = slider.rootView
        val group = rootView.findViewById<ViewGroup>(android.R.id.content)
        if (group != null) {
            return group
        }
        if (rootView !== slider && rootView is ViewGroup) {
            return rootView
        }
        return null
    }

    // Bit 8 of flags selects Int.MAX_VALUE as the upper bound instead of 2097150.
    @JvmStatic
    fun getIntProperty(defaultValue: Int, flags: Int, key: String): Int {
        val maxValue = if (flags and 8 != 0) Int.MAX_VALUE.toLong() else 2097150L
        // The upper bound never exceeds Int.MAX_VALUE, so the narrowing keeps a value that passed
        // the range check. The default is returned without a range check.
        return getLongProperty(key, defaultValue.toLong(), 1L, maxValue).toInt()
    }

    @JvmStatic
    fun getLongProperty(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        PropertyDefaults.value
        // A SecurityException is treated like an absent property and yields the default. A
        // non-numeric or out-of-range value throws IllegalStateException.
        val property = try {
            System.getProperty(key)
        } catch (ignored: SecurityException) {
            null
        } ?: return defaultValue
        val parsed = property.toLongOrNull()
            ?: error("System property '$key' has unrecognized value '$property'")
        if (minValue > parsed || parsed > maxValue) {
            error("System property '$key' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }

    @JvmStatic
    fun mapPoint(vector: Long, mapper: MultiPurposeHolder): Long {
        val x = getX(vector)
        val y = getY(vector)
        // Writes into the holder's shared array, which needs at least two elements. Callers
        // sharing one holder overwrite each other's point.
        val points = mapper.firstValue as FloatArray
        points[0] = x
        points[1] = y
        (mapper.secondValue as Matrix).mapPoints(points)
        val mapped = Vec2Packer.pack(points[0], points[1])
        return Vec2Packer.pack(getX(mapped), getY(mapped))
    }

    @JvmStatic
    fun applyInsetsWithInitialPadding(view: View, listener: InsetsPaddingListener) {
        val paddingStart = view.paddingStart
        val paddingTop = view.paddingTop
        val paddingEnd = view.paddingEnd
        val paddingBottom = view.paddingBottom
        val padding = PaddingSnapshot()
        padding.start = paddingStart
        padding.top = paddingTop
        padding.end = paddingEnd
        padding.bottom = paddingBottom
        val insetsHandler = MultiPurposeHolder(23, listener, padding, false)
        ViewCompatState.viewMap
        InsetsCompat.setInsetsListener(view, insetsHandler)
        // When the view is not attached yet, the insets request waits for the attach event.
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
            return
        }
        view.addOnAttachStateChangeListener(RequestInsetsOnAttach())
    }

    @JvmStatic
    fun multiplyVector(vector: Long, factor: Float): Long {
        return Vec2Packer.pack(getX(vector) * factor, getY(vector) * factor)
    }

    @JvmStatic
    fun normalizeVector(vector: Long): Long {
        val length = sqrt(getY(vector) * getY(vector) + getX(vector) * getX(vector))
        // A NaN length also fails this check.
        require(length > 0.0f) { "Can't get the direction of a 0-length vector" }
        return divideVector(vector, length)
    }

    @JvmStatic
    fun subtractVector(first: Long, second: Long): Long {
        return Vec2Packer.pack(getX(first) - getX(second), getY(first) - getY(second))
    }

    @JvmStatic
    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CancellationJob.() -> T): T {
        // A non-positive timeout throws before the block runs.
        if (timeMillis <= 0L) {
            throw TaskCancellationException("Timed out immediately", null)
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            awaitResult(CancellationJob(timeMillis, continuation), block)
        }
    }

    @JvmStatic
    suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend CancellationJob.() -> T): T? {
        if (timeMillis <= 0L) {
            return null
        }
        var timeoutJob: CancellationJob? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val job = CancellationJob(timeMillis, continuation)
                timeoutJob = job
                awaitResult(job, block)
            }
        } catch (e: TaskCancellationException) {
            // Only this call's own timeout becomes null. Cancellations from other scopes, such as
            // an outer timeout, propagate.
            if (e.scope !== timeoutJob) {
                throw e
            }
            return null
        }
    }

    @JvmStatic
    @Throws(CameraUseCaseException::class)
    fun simulateAddUseCases(cameraSource: CameraInfoSource, useCaseBundle: UseCaseBundle, featureGroup: FeatureGroup?) {
        // Throws IllegalStateException until the provider field is set.
        val provider = cameraUseCaseAdapterProvider
            ?: error("mCameraUseCaseAdapterProvider must be initialized first!")
        val cameraId = cameraSource.getCameraId()
        val camera = (provider.repository as CameraRepository).getCamera(cameraId)
        val selectorLogic = CameraSelectorBasedLogic(camera.getCameraInfo(), CameraSizeDefaults.DEFAULT)
        val defaultCameraMode = DefaultCameraMode.DEFAULT
        val adapter = CameraUseCaseAdapter(
            camera,
            null,
            selectorLogic,
            null,
            defaultCameraMode,
            defaultCameraMode,
            provider.configProvider as CameraConfigProvider,
            provider.executor as CameraExecutor,
            provider.scheduler as ScheduledTaskProvider
        )
        synchronized(adapter.lock) {
        }
        val effects = useCaseBundle.effects
        synchronized(adapter.lock) {
            adapter.effects = effects
        }
        synchronized(adapter.lock) {
        }
        val fpsRange = useCaseBundle.fpsRange
        synchronized(adapter.lock) {
            adapter.targetFrameRate = fpsRange
        }
        val extraUseCases = useCaseBundle.extraUseCases
        CommonUtils3.debug(
            "CameraUseCaseAdapter",
            "simulateAddUseCases: appUseCasesToAdd = $extraUseCases, featureGroup = $featureGroup"
        )
        // The feature group state is restored even when computing stream specs fails. Its
        // IllegalArgumentException is rethrown as CameraUseCaseException.
        synchronized(adapter.lock) {
            val cameraConfig = adapter.cameraConfig
            adapter.camera.attachConfig(cameraConfig)
            adapter.secondaryCamera?.attachConfig(cameraConfig)
            // The copy leaves the adapter's own set untouched, and LinkedHashSet drops duplicate
            // extra use cases while keeping their order.
            val useCases = LinkedHashSet(adapter.appUseCases)
            useCases.addAll(extraUseCases)
            val featureState = CameraUseCaseAdapter.applyFeatureGroup(useCases, featureGroup)
            try {
                adapter.computeStreamSpecs(useCases, adapter.secondaryCamera != null)
            } catch (e: IllegalArgumentException) {
                throw CameraUseCaseException(e)
            } finally {
                CameraUseCaseAdapter.restoreFeatureGroup(featureState)
            }
        }
    }
}
