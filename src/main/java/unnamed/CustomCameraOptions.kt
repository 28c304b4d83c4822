package unnamed

import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petcamera.CameraMediaMode
import com.valrera.petcamera.CameraTrackingMode
import com.valrera.petcamera.PetCameraContract

/**
 * The app's own camera for the picture selector: when the selector opens its camera (its camera
 * page, or the album's camera entry), the pet camera screen starts for the selector's request
 * code with these options. The camera screen hands the shot back as data/EXTRA_OUTPUT, which is
 * where the selector reads a camera result. action tells who set it: 0 the camera page, 1 the album.
 */
class CustomCameraOptions(
    val mode: CameraTrackingMode,
    val species: PetSpecies,
    val showAlbumEntry: Boolean,
    val maxSelectCount: Int,
    val specScene: MediaSpecScene = MediaSpecScene.NONE,
    val qualityScene: MediaQualityScene = MediaQualityScene.NONE,
    val auditMode: MediaAuditMode = MediaAuditMode.NONE,
    val auditContext: MediaAuditContext = MediaAuditContext(),
    val action: Int = 0,
) : OnCameraInterceptListener {
    override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
        val mediaMode = if (cameraMode == SelectMimeType.TYPE_VIDEO) CameraMediaMode.VIDEO else CameraMediaMode.PHOTO
        val intent = PetCameraContract.createCameraIntent(
            context = fragment.requireContext(),
            mediaMode = mediaMode,
            trackingMode = mode,
            species = species,
            showAlbumEntry = showAlbumEntry,
            maxSelectCount = maxSelectCount,
            specScene = specScene,
            qualityScene = qualityScene,
            auditMode = auditMode,
            auditContext = auditContext,
        )
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }
}
