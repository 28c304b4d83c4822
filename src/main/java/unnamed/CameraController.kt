package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import java.io.ByteArrayOutputStream

/**
 * The nose-print page's camera: the back camera previews into the page's TextureView, and every
 * frame also reaches onFrame as an upright Bitmap, on the camera thread (the receiver recycles it).
 * Failures go to onError as a short message. start may be called again after stop.
 */
class CameraController(
    context: Context,
    private val onFrame: (Bitmap) -> Unit,
    private val onError: (String) -> Unit,
) {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null
    private var surface: Surface? = null
    @Volatile private var opening = false

    @SuppressLint("MissingPermission")
    fun start(textureView: TextureView?) {
        val texture = textureView?.surfaceTexture ?: return
        if (device != null) return
        stop()
        val cameraId = runCatching {
            cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                    CameraCharacteristics.LENS_FACING_BACK
            } ?: cameraManager.cameraIdList.firstOrNull()
        }.getOrNull()
        if (cameraId == null) {
            onError("未找到可用的相机")
            return
        }
        val sensorOrientation = cameraManager.getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val cameraThread = HandlerThread("NosePrintCamera").also { it.start() }
        val cameraHandler = Handler(cameraThread.looper)
        thread = cameraThread
        handler = cameraHandler
        texture.setDefaultBufferSize(FRAME_WIDTH, FRAME_HEIGHT)
        val previewSurface = Surface(texture)
        surface = previewSurface
        val imageReader = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2)
        imageReader.setOnImageAvailableListener({ source ->
            val image = source.acquireLatestImage() ?: return@setOnImageAvailableListener
            val bitmap = try {
                toBitmap(image, sensorOrientation)
            } finally {
                image.close()
            }
            if (bitmap != null) onFrame(bitmap)
        }, cameraHandler)
        reader = imageReader
        opening = true
        try {
            cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    if (thread !== cameraThread) {
                        camera.close()
                        cameraThread.quitSafely()
                        return
                    }
                    opening = false
                    device = camera
                    createSession(camera, previewSurface, imageReader.surface, cameraHandler)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    if (thread !== cameraThread) {
                        cameraThread.quitSafely()
                        return
                    }
                    opening = false
                    device = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    if (thread !== cameraThread) {
                        cameraThread.quitSafely()
                        return
                    }
                    opening = false
                    device = null
                    onError("相机打开失败($error)")
                }
            }, cameraHandler)
        } catch (e: Exception) {
            onError("相机打开失败")
            opening = false
            stop()
        }
    }

    @Suppress("DEPRECATION")
    private fun createSession(camera: CameraDevice, preview: Surface, frames: Surface, cameraHandler: Handler) {
        try {
            camera.createCaptureSession(listOf(preview, frames), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    session = captureSession
                    val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                        addTarget(preview)
                        addTarget(frames)
                        set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    }.build()
                    captureSession.setRepeatingRequest(request, null, cameraHandler)
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                    onError("相机预览启动失败")
                }
            }, cameraHandler)
        } catch (e: Exception) {
            onError("相机预览启动失败")
        }
    }

    fun stop() {
        runCatching { session?.close() }
        session = null
        runCatching { device?.close() }
        device = null
        runCatching { reader?.close() }
        reader = null
        runCatching { surface?.release() }
        surface = null
        if (!opening) thread?.quitSafely()
        opening = false
        thread = null
        handler = null
    }

    private fun toBitmap(image: android.media.Image, rotationDegrees: Int): Bitmap? {
        val width = image.width
        val height = image.height
        val nv21 = ByteArray(width * height * 3 / 2)
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[row * width + col] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        var offset = width * height
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[offset++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                nv21[offset++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 80, out)
        val bytes = out.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        if (rotationDegrees == 0) return bitmap
        val rotated = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true,
        )
        bitmap.recycle()
        return rotated
    }

    private companion object {
        const val FRAME_WIDTH = 640
        const val FRAME_HEIGHT = 480
    }
}
