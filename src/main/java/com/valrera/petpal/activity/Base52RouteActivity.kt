package com.valrera.petpal.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petcamera.CameraMediaMode
import com.valrera.petcamera.CameraTrackingMode
import com.valrera.petcamera.ImageCameraMode
import com.valrera.petcamera.PetCameraContract
import com.valrera.petpal.activity.img.LocalImageSelectActivity
import com.valrera.petpal.activity.img.LocalVideoSelectActivity
import com.valrera.petpal.activity.img.PreviewImageActivity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.applyToIntent
import com.valrera.pictureselector.config.MediaPickerConfig
import com.valrera.pictureselector.config.MediaPickerContract

/**
 * The parameter named newMainMsgId carries a MediaPickerConfig. The picker is set up only through
 * MediaPickerContract, not through ActivityParameter.
 */
fun Activity.toLocalImagePickerActivity(
    newMainMsgId: MediaPickerConfig,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    val intent = Intent(this, LocalImageSelectActivity::class.java)
    with(MediaPickerContract) {
        intent.putMediaPickerConfig(newMainMsgId)
    }
    // With a launcher, the result goes to that launcher's callback. Without one, the screen opens
    // with no result delivered.
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toLocalImageSelectActivity(
    maxPick: Int = 1,
    allowClick: Boolean = false,
    cameraMode: ImageCameraMode = ImageCameraMode.SYSTEM,
    tracking: CameraTrackingMode = CameraTrackingMode.NONE,
    species: PetSpecies = PetSpecies.AUTO,
    breed: Boolean = false,
    breedIsFemale: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    val intent = Intent(this, LocalImageSelectActivity::class.java)
    ActivityParameter(
        maxPickNum = maxPick,
        isOnClick = allowClick
    ).applyToIntent(intent)
    // with(PetCameraContract) brings putCameraExtras into scope as an Intent extension.
    with(PetCameraContract) {
        intent.putCameraExtras(
            cameraMode = cameraMode,
            mediaMode = CameraMediaMode.PHOTO,
            tracking = tracking,
            species = species,
            breed = breed,
            breedIsFemale = breedIsFemale,
        )
    }
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toLocalVideoSelectActivity(
    isSingle: Boolean = false,
    petUid: String = "general",
    cameraMode: ImageCameraMode = ImageCameraMode.SYSTEM,
    tracking: CameraTrackingMode = CameraTrackingMode.NONE,
    species: PetSpecies = PetSpecies.AUTO,
    breed: Boolean = false,
    breedIsFemale: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    // Selection and recording share one path and differ only in isSingle and playMode.
    toLocalVideoSelectActivityInternal(
        isSingle = isSingle,
        playMode = false,
        petUid = petUid,
        cameraMode = cameraMode,
        tracking = tracking,
        species = species,
        breed = breed,
        breedIsFemale = breedIsFemale,
        launcher = launcher
    )
}

fun Activity.toLocalVideoRecordActivity(
    petUid: String = "general",
    cameraMode: ImageCameraMode = ImageCameraMode.SYSTEM,
    tracking: CameraTrackingMode = CameraTrackingMode.NONE,
    species: PetSpecies = PetSpecies.AUTO,
    breed: Boolean = false,
    breedIsFemale: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    toLocalVideoSelectActivityInternal(
        isSingle = false,
        playMode = true,
        petUid = petUid,
        cameraMode = cameraMode,
        tracking = tracking,
        species = species,
        breed = breed,
        breedIsFemale = breedIsFemale,
        launcher = launcher
    )
}

private fun Activity.toLocalVideoSelectActivityInternal(
    isSingle: Boolean,
    playMode: Boolean,
    petUid: String,
    cameraMode: ImageCameraMode,
    tracking: CameraTrackingMode,
    species: PetSpecies,
    breed: Boolean,
    breedIsFemale: Boolean,
    launcher: ActivityResultLauncher<Intent>?,
) {
    val intent = Intent(this, LocalVideoSelectActivity::class.java)
    // Recording (playMode) sets maxPickNum to 1, and selection sets it to 0. isOnClick follows
    // isSingle.
    ActivityParameter(
        petUid = petUid,
        maxPickNum = if (playMode) 1 else 0,
        isOnClick = isSingle
    ).applyToIntent(intent)
    with(PetCameraContract) {
        intent.putCameraExtras(
            cameraMode = cameraMode,
            mediaMode = CameraMediaMode.VIDEO,
            tracking = tracking,
            species = species,
            breed = breed,
            breedIsFemale = breedIsFemale,
        )
    }
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toLocalVideoPickerActivity(
    newMainMsgId: MediaPickerConfig,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    val intent = Intent(this, LocalVideoSelectActivity::class.java)
    with(MediaPickerContract) {
        intent.putMediaPickerConfig(newMainMsgId)
    }
    if (launcher != null) {
        launcher.launch(intent)
        return
    }
    startActivity(intent)
}

fun Activity.toPreviewImageActivity(
    newMainMsgId: String,
    aiPortraitOssUri: String? = null,
    progress: Long? = null,
    fileSize: String? = null,
) {
    val intent = Intent(this, PreviewImageActivity::class.java).apply {
        // The value of newMainMsgId is stored under "extra_image_url".
        putExtra("extra_image_url", newMainMsgId)
        if (aiPortraitOssUri != null) {
            putExtra("extra_oss_image_url", aiPortraitOssUri)
        }
        if (progress != null) {
            (if (progress <= 0L) null else progress)?.let { safeSize ->
                putExtra("extra_image_size", safeSize)
            }
        }
        if (fileSize != null) {
            (if (fileSize.isBlank()) null else fileSize)?.let { safeMainMsgId ->
                putExtra("extra_msg_main_id", safeMainMsgId)
            }
        }
    }
    startActivity(intent)
}

fun Activity.toPreviewImageByPath(path: String, fileSize: String? = null) {
    val intent = Intent(this, PreviewImageActivity::class.java).apply {
        putExtra("extra_image_path", path)
        // Same blank check as toPreviewImageActivity, but the image goes under "extra_image_path"
        // instead of "extra_image_url".
        fileSize?.takeIf { it.isNotBlank() }?.let {
            putExtra("extra_msg_main_id", it)
        }
    }
    startActivity(intent)
}
