/*
 * Runs a camera barcode scanner built on the ZXing embedded capture activity, and can also decode
 * a QR code from an image picked in the local album. Both paths end in returnScanResult. It either
 * sets a standard scan result for the caller or relaunches the app's launcher activity with the
 * text and format. The camera starts only once permission is held: onCreate asks for it, and both
 * onResume and the permission callback go through startScannerIfPermitted. The
 * isScannerInitialized flag there lets the one-time setup run once, while later calls only resume
 * the view. binding is assigned in initializeContent during super.onCreate, so every later
 * callback can use it.
 */
package com.valrera.petpal.activity.qrcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valrera.petpal.activity.img.LocalImageSelectActivity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.applyToIntent
import com.valrera.petpal.core.entity.map.toActivityParameter
import com.valrera.petpal.databinding.ActivityQrcodeCaptureBinding
import com.valrera.petpal.os.display.AppDisplayScalePolicy
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toast
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.Intents
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import unnamed.PplogHelper

/**
 * 二维码扫描界面。
 */
class QrCodeCaptureActivity : CaptureActivity() {

    companion object {
        const val EXTRA_START_SCAN_AFTER_APP_READY = "qr_code_capture_start_scan_after_app_ready"
        /**
         * Read by shouldHandleResultInApp, as either a Boolean or the String "true". The two keys
         * below carry the decoded text and the format name on the relaunch intent.
         */
        const val EXTRA_HANDLE_RESULT_IN_APP = "qr_code_capture_handle_result_in_app"
        const val EXTRA_SCAN_RESULT_FOR_APP = "qr_code_capture_scan_result_for_app"
        const val EXTRA_SCAN_RESULT_FORMAT_FOR_APP = "qr_code_capture_scan_result_format_for_app"

        private const val REQUEST_CODE_CAMERA_PERMISSION = 1002

        const val REQUEST_CODE_IMAGE_SELECT = 1001
    }

    private lateinit var binding: ActivityQrcodeCaptureBinding
    /**
     * Stays false until the first permitted startScannerIfPermitted call. onPause and onKeyDown
     * check it so they do not touch a scanner that was never set up.
     */
    private var isScannerInitialized = false

    private val displayScaleController = AppDisplayScaleRecreationController(this)

    private var TAG = "QrCodeCaptureActivity"

    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            val text = result.result.text.orEmpty()
            // A blank decode is ignored, so continuous decoding keeps running and waits for the
            // next frame.
            if (text.isBlank()) return
            returnScanResult(text, result.result.barcodeFormat.name)
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
            // 不处理实时结果点
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppDisplayScalePolicy.wrapContext(newBase))
    }

    /**
     * Called from super.onCreate. The page's own scanner is returned, so the parent's capture
     * manager drives the same scanner that this class starts, and no second one holds the camera.
     */
    override fun initializeContent(): DecoratedBarcodeView {
        binding = ActivityQrcodeCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return binding.zxingBarcodeScanner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayScaleController.onCreate(savedInstanceState)

        // Pads the decor view by the system bar heights so the content sits between the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val ibInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            window.decorView.setPadding(0, ibInsets.top, 0, ibInsets.bottom)
            insets
        }

        binding.btnBack.setClickDebounce {
            PplogHelper.debug(TAG, "btnBack onClick")
            finish()
        }

        // Opens the local image picker. Its reply arrives in onActivityResult under
        // REQUEST_CODE_IMAGE_SELECT.
        binding.btnAlbum.setClickDebounce {
            PplogHelper.debug(TAG, "btnAlbum onClick")
            val i = Intent(this@QrCodeCaptureActivity, LocalImageSelectActivity::class.java)
            ActivityParameter(
                aFrom = "QrCodeCaptureActivity",
                aInt = 1,
                aBool = false
            ).applyToIntent(i)
            startActivityForResult(i, REQUEST_CODE_IMAGE_SELECT)
        }

        // The scanner is not started here. If permission is missing, the request's answer arrives
        // in onRequestPermissionsResult. Otherwise onResume starts it.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_IMAGE_SELECT && resultCode == Activity.RESULT_OK && data != null) {
            val parameter = data.toActivityParameter()
            if (parameter != null) {
                // aStr holds comma-separated paths. Blank entries are dropped and only the first
                // path is decoded, so "a.jpg,,b.jpg" decodes "a.jpg".
                val paths: List<String> =
                    parameter.aStr.split(",")
                        .filter { !it.isBlank() }
                if (paths.isNotEmpty()) {
                    decodeImageQrCode(paths[0])
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_CAMERA_PERMISSION) {
            return
        }
        // A cancelled request yields an empty array. firstOrNull then gives null, which counts as
        // denied and closes the page.
        val granted = grantResults.toList().firstOrNull()
        if (granted != PackageManager.PERMISSION_GRANTED) {
            toast("需要相机权限", this)
            finish()
            return
        }
        startScannerIfPermitted()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The display scale controller gets the same lifecycle events as the activity. onDestroy
        // calls it before super.onDestroy.
        displayScaleController.onConfigurationChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        displayScaleController.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        displayScaleController.onDestroy()
        super.onDestroy()
    }

    /**
     * 从相册图片解析二维码内容。
     */
    private fun decodeImageQrCode(path: String?) {
        if (path.isNullOrBlank()) {
            toast("图片路径无效", this)
            return
        }
        try {
            var bitmap = loadBitmapFromPath(path)
            if (bitmap == null) {
                toast("图片加载失败", this)
                return
            }

            val maxSize = 1024
            // Only images larger than 1024 on a side are shrunk, keeping the aspect ratio. For
            // example, 2048x1536 gives a ratio of 0.5 and becomes 1024x768. A 800x600 image is
            // left as is.
            if (bitmap.width > maxSize || bitmap.height > maxSize) {
                val ratio = maxSize.toFloat() / maxOf(bitmap.width, bitmap.height)
                val newWidth = (bitmap.width * ratio).toInt()
                val newHeight = (bitmap.height * ratio).toInt()
                bitmap = bitmap.scale(newWidth, newHeight, false)
            }

            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            // Copies ARGB pixels row by row, with a stride of width, into the flat array that
            // RGBLuminanceSource turns into luminance values.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            val source = RGBLuminanceSource(width, height, pixels)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

            // The hints restrict decoding to QR codes, ask the reader to try harder, and read text
            // as UTF-8. The same map is passed to both decode attempts.
            val hints = hashMapOf<DecodeHintType, Any>(
                DecodeHintType.CHARACTER_SET to "UTF-8",
                DecodeHintType.TRY_HARDER to true,
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)
            )
            val reader = MultiFormatReader()
            reader.setHints(hints)

            // First attempt uses HybridBinarizer. Only NotFoundException triggers the fallback.
            // Any other exception from decode falls through to the outer catch and is shown with
            // its message.
            try {
                val result = reader.decode(binaryBitmap, hints)
                if (result.text.orEmpty().isBlank()) {
                    toast("未识别到二维码，请选择包含清晰二维码的图片", this)
                    return
                }
                returnScanResult(result.text.orEmpty(), result.barcodeFormat.name)
                return
            } catch (e: NotFoundException) {
                // 混合二值化失败时改用全局直方图二值化再试一次
                val globalBinarizer = GlobalHistogramBinarizer(source)
                val globalBitmap = BinaryBitmap(globalBinarizer)
                try {
                    val result = reader.decode(globalBitmap, hints)
                    if (result.text.orEmpty().isBlank()) {
                        toast("未识别到二维码，请选择包含清晰二维码的图片", this)
                        return
                    }
                    returnScanResult(result.text.orEmpty(), result.barcodeFormat.name)
                    return
                } catch (e2: NotFoundException) {
                    toast("未识别到二维码，请选择包含清晰二维码的图片", this)
                    return
                }
            }
        } catch (e: Exception) {
            toast("解析图片失败: ${e.message}", this)
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun loadBitmapFromPath(path: String): Bitmap? {
        return try {
            when {
                path.startsWith("content://") -> {
                    val uri = Uri.parse(path)
                    contentResolver.openInputStream(uri)?.use { input ->
                        BitmapFactory.decodeStream(input)
                    }
                }

                path.startsWith("file://") -> {
                    BitmapFactory.decodeFile(path.removePrefix("file://"))
                }

                else -> {
                    BitmapFactory.decodeFile(path)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Shared end point for camera and album results. In in-app mode no setResult is made, so the
     * caller receives the activity's default result. The page finishes even when the relaunch
     * fails.
     */
    private fun returnScanResult(text: String, formatName: String) {
        if (shouldHandleResultInApp()) {
            forwardScanResultToApp(text, formatName)
            finish()
            return
        }

        val resultIntent = Intent().apply {
            putExtra(Intents.Scan.RESULT, text)
            putExtra(Intents.Scan.RESULT_FORMAT, formatName)
            // String.toByteArray encodes as UTF-8, so RESULT_BYTES holds the UTF-8 bytes of the
            // text rather than the raw barcode payload.
            putExtra(Intents.Scan.RESULT_BYTES, text.toByteArray())
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun shouldHandleResultInApp(): Boolean {
        // Accepts the flag whether the caller stored it as a Boolean or as the string "true".
        // getBooleanExtra returns the default false when the extra is a String.
        return intent.getBooleanExtra(EXTRA_HANDLE_RESULT_IN_APP, false) ||
            intent.getStringExtra(EXTRA_HANDLE_RESULT_IN_APP) == "true"
    }

    override fun onResume() {
        super.onResume()
        // Also runs after the permission dialog closes, so startScannerIfPermitted may be called
        // twice in a row. The initialized flag keeps setup to once.
        startScannerIfPermitted()
    }

    override fun onPause() {
        super.onPause()
        if (isScannerInitialized) {
            binding.zxingBarcodeScanner.barcodeView.pause()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (isScannerInitialized) {
            // The scanner view gets the key first. The activity's own handling runs only when the
            // scanner returns false.
            binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun startScannerIfPermitted() {
        if (!hasCameraPermission()) {
            return
        }
        if (!isScannerInitialized) {
            // Applies the launch intent's scan settings and registers the continuous callback,
            // only on the first permitted call.
            binding.zxingBarcodeScanner.initializeFromIntent(intent)
            binding.zxingBarcodeScanner.decodeContinuous(callback)
            isScannerInitialized = true
        }
        binding.zxingBarcodeScanner.barcodeView.resume()
    }

    private fun forwardScanResultToApp(text: String, formatName: String) {
        // Relaunches the app's own launcher activity. CLEAR_TOP with SINGLE_TOP removes activities
        // above an existing instance and delivers the extras to it through onNewIntent instead of
        // creating a new one.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            toast("启动应用失败", this)
            return
        }
        intent.putExtra(EXTRA_SCAN_RESULT_FOR_APP, text)
        intent.putExtra(EXTRA_SCAN_RESULT_FORMAT_FOR_APP, formatName)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
