/*
 * Adds QR-code scanning to the activity chain. qrCodeScan can first require login, then asks for
 * camera permission and opens QrCodeCaptureActivity through a launcher that is created with the
 * activity. A non-null scan result goes to handleQrCodeScanResult, which subclasses override.
 */
package com.valrera.petpal.activity

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.qrcode.QrCodeCaptureActivity
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.launch
import unnamed.ResultContract
import unnamed.ScanSettings

open class Base54UiQrCodeActivity : Base53FastPermissionActivity() {
    /**
     * The launcher is registered in a field initializer because the Activity Result API needs
     * registration done before the activity is started.
     */
    private val qrCodeScannerLauncher = registerForActivityResult(ResultContract(8)) { result ->
        try {
            val code = result.contents
            if (code != null) {
                toast("扫码成功", this@Base54UiQrCodeActivity)
                handleQrCodeScanResult(code)
            } else {
                toast("未扫描到二维码", this@Base54UiQrCodeActivity)
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by an overriding handleQrCodeScanResult, so a
            // subclass error only prints a stack trace.
            e.printStackTrace()
        }
    }

    fun qrCodeScan(needLogin: Boolean = false) {
        if (needLogin && !userViewModel.hasUserLogin()) {
            toLoginActivity()
            return
        }
        lifecycleScope.launch {
            requestPermission4Camera4ReadImage()
            val options = ScanSettings()
            options.extras["SCAN_ORIENTATION_LOCKED"] = true
            options.extras["BEEP_ENABLED"] = true
            options.extras["BARCODE_IMAGE_ENABLED"] = true
            options.captureActivity = QrCodeCaptureActivity::class.java
            qrCodeScannerLauncher.launch(options)
        }
    }

    open fun handleQrCodeScanResult(result: String) {
        // Default: do nothing. Override in subclass if needed.
    }
}
