package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditMode

/**
 * The audit mode each kind of media entry uses: media shot with the live guide (camera capture,
 * real-time recording) is guided while shooting and checked afterwards; uploaded media and the
 * default entry are only checked after picking.
 */
object MediaAuditModes {
    @JvmField
    val DEFAULT: MediaAuditMode = MediaAuditMode.RESULT_CHECK

    @JvmField
    val UPLOAD_MEDIA: MediaAuditMode = MediaAuditMode.RESULT_CHECK

    @JvmField
    val CAPTURE: MediaAuditMode = MediaAuditMode.LIVE_GUIDE_AND_RESULT_CHECK

    @JvmField
    val REALTIME_MEDIA: MediaAuditMode = MediaAuditMode.LIVE_GUIDE_AND_RESULT_CHECK
}
