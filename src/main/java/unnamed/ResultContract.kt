package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult

/**
 * Starts the QR scanner with ScanSettings and gives back its ScanIntentResult (contents null when
 * nothing was scanned). The number callers pass is the index their contract had among the app's
 * result contracts; there is one scan contract, so it selects nothing.
 */
class ResultContract(val kind: Int) : ActivityResultContract<ScanSettings, ScanIntentResult>() {
    private val scanContract = ScanContract()

    override fun createIntent(context: Context, input: ScanSettings): Intent =
        scanContract.createIntent(context, input.toScanOptions())

    override fun parseResult(resultCode: Int, intent: Intent?): ScanIntentResult =
        scanContract.parseResult(resultCode, intent)
}
