package unnamed

import com.journeyapps.barcodescanner.ScanOptions

/**
 * What a QR scan is started with: the extras put into the scanner's intent and the capture screen
 * to use. ResultContract turns it into the scanner library's ScanOptions.
 */
class ScanSettings {
    val extras: MutableMap<String, Any> = LinkedHashMap()

    var captureActivity: Class<*>? = null

    fun toScanOptions(): ScanOptions {
        val options = ScanOptions()
        extras.forEach { (key, value) -> options.addExtra(key, value) }
        captureActivity?.let { options.setCaptureActivity(it) }
        return options
    }
}
