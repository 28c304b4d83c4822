package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.SystemClock
import androidx.camera.core.ImageProcessingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.nio.ByteBuffer

/**
 * The library roles a merging tool had put into QuotePreviewBinder2, moved here as they were (members unchanged):
 * createPreferenceStore (androidx.datastore's PreferenceDataStoreFactory.create: file-backed storage, migrations,
 * corruption handler, IO scope), empty TextSink/Releasable/listener methods, ObjectFactory.create, the
 * elapsedRealtime/nanoTime microsecond clocks (ExoPlayer's Clock), ItemFilter.filter, the Lottie colour value
 * parser (parse), BytesReader's range copy, CameraX's postview image-to-bitmap conversion (convertToBitmap) and
 * Material's flat EdgeTreatment (isCompatible / the edge path's lineTo). They use the libraries' internals; the app
 * builds none of these roles (their users are other library copies: CornerShapeModel, AnimationParamsLibraryCopies,
 * ItemFilter's CameraX default, the PictureSelector player's info listener, the datastore copies), and the served
 * libraries have their own, so this file stays out of the build.
 */
internal abstract class QuotePreviewBinder2LibraryCopies(@JvmField val viewType: Int) : BytesReader, ObjectFactory,
    PlaybackListener, ItemFilter, MicrosClock, TokenValueParser, TextSink, StateListener, Releasable {

    companion object {

        @JvmStatic
        fun createPreferenceStore(produceFile: () -> Any?): PreferenceStoreWrapper {
            // SupervisorJob keeps one failing child from cancelling the rest of the scope's work.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val storage = FileBackedStorage { produceFile() }
            val corruptionHandler = AppLogger(15)
            val initTasks = listOf(MigrationTask(emptyList<Any>(), 0, null))
            val store = PreferenceStoreCore(storage, initTasks, corruptionHandler, scope)
            val wrapped = PreferenceStoreWrapper(store)
            return PreferenceStoreWrapper(wrapped)
        }
    }

    override fun write(tail: String) {
    }

    override fun onBegin() {
    }

    override fun onEnd() {
    }

    override fun close() {
    }

    override fun create(spec: ComponentSpec): Component {
        return SpecComponent(spec as DefaultComponentSpec)
    }

    override fun onStatusUpdate(update: StatusUpdate) {
    }

    /**
     * elapsedRealtimeNanos keeps counting through deep sleep. The result is truncated to whole
     * microseconds.
     */
    override fun elapsedRealtimeMicros(): Long = SystemClock.elapsedRealtimeNanos() / 1000L

    override fun filter(item: FilterCandidate): Boolean = false

    override fun onStatusEvent(event: StatusEvent) {
    }


    /**
     * System.nanoTime has an arbitrary origin, so only differences between readings are
     * meaningful.
     */
    override fun nanoTimeMicros(): Long = System.nanoTime() / 1000L

    override fun onAttachment(info: AttachmentInfo) {
    }

    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        // Accepts either bare numbers or numbers wrapped in an array. Brackets are consumed only
        // when present.
        val isArray = reader.peekToken() == 1
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is optional and defaults to 1.0.
        var alpha = if (reader.peekToken() == 7) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // 分量均不超过 1 时按 0~1 比例换算到 0~255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val copy = ByteArray(length)
        // Throws IndexOutOfBoundsException when offset or length is negative or offset + length
        // runs past the end of bytes.
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }


    @Throws(Exception::class)
    fun convertToBitmap(obj: Any): Any {
        val pkg = obj as pq
        val format = pkg.c
        val data = pkg.a
        val rotationDegrees = pkg.f
        // Reader created for the YUV conversion; closed once conversion is done
        var rc: SafeImageReader? = null
        val bitmap: Bitmap = try {
            if (format == 35) {
                val image = data as CameraImage
                // A rotation of 90 or 270 degrees swaps the output width and height.
                val swapSides = rotationDegrees % 180 != 0
                val dstWidth = if (swapSides) image.height else image.width
                val dstHeight = if (swapSides) image.width else image.height
                rc = SafeImageReader(SharedUtils.createIsolatedReader(dstWidth, dstHeight, 1, 2))
                // The direct buffer holds 4 bytes per pixel at the source size.
                val rgbImage = ImageProcessingUtil.c(
                    image,
                    rc,
                    ByteBuffer.allocateDirect(image.width * image.height * 4),
                    rotationDegrees,
                    false
                )
                // The source image is closed before the null check, so it is released on both
                // outcomes.
                image.close()
                if (rgbImage == null) {
                    throw ImageConversionException("Can't covert YUV to RGB", null)
                }
                val converted = BitmapConverter.fromImage(rgbImage)
                rgbImage.close()
                converted
            } else {
                // Only 35, taken by the YUV branch above, and 256 and 4101 are accepted. Any other
                // format throws.
                if (format != 256 && format != 4101) {
                    throw IllegalArgumentException("Invalid postview image format : $format")
                }
                val image = data as CameraImage
                val decoded = BitmapConverter.fromImage(image)
                image.close()
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            }
        } catch (e: UnsupportedOperationException) {
            val formatDesc = if (format == 35) "YUV" else "JPEG"
            throw ImageConversionException("Can't convert $formatDesc to bitmap", e)
        } finally {
            // The reader is closed on every path, including when an exception is thrown.
            rc?.close()
        }
        return bitmap
    }

    fun isCompatible(): Boolean {
        return this is CompatibilityMarker
    }

    fun applyTranslation(
        lx: Float,
        ly: Float,
        alpha: Float,
        me: PathBuilder
    ) {
        me.lineTo(lx, 0f)
    }
}
