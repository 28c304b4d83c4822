/*
 * Builds and reads the Intent extras that configure the pet camera screens. Callers either create
 * a ready Intent with createCameraIntent or createMultiPhotoCameraIntent, or write the same extras
 * into an existing Intent with the put functions. The camera activities then read each option back
 * with a matching read function. Enum options are stored as their constant names, and any missing
 * or unknown name falls back to a fixed default instead of throwing. Counts are clamped to at
 * least 1 when written and again when read. On the multi-photo path the max photo count must be in
 * the Intent before the initial paths, because the path step reads that count back to cap the
 * list.
 */
package com.valrera.petcamera

import android.content.Context
import android.content.Intent
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.osfeature.petdetector.PetSpecies

/**
 * Holds no state of its own; every value lives in the Intent passed to or returned from these
 * functions.
 */
object PetCameraContract {
    const val EXTRA_IMAGE_CAMERA_MODE = "extra_image_camera_mode"
    const val EXTRA_CAMERA_MEDIA_MODE = "extra_camera_media_mode"
    const val EXTRA_CAMERA_TRACKING_MODE = "extra_camera_tracking_mode"
    const val EXTRA_PET_SPECIES = "extra_pet_species"
    const val EXTRA_TRACKING_REQUIRED = "extra_tracking_required"
    const val EXTRA_SHOW_CAMERA_ALBUM_ENTRY = "extra_show_camera_album_entry"
    const val EXTRA_SHOW_CAMERA_SWITCH_ENTRY = "extra_show_camera_switch_entry"
    const val EXTRA_CAMERA_ALBUM_MAX_SELECT_COUNT = "extra_camera_album_max_select_count"
    const val EXTRA_CAMERA_SPEC_SCENE = "extra_camera_spec_scene"
    const val EXTRA_CAMERA_QUALITY_SCENE = "extra_camera_quality_scene"
    const val EXTRA_CAMERA_AUDIT_MODE = "extra_camera_audit_mode"
    /**
     * Only the audit context's partType goes under this key, and readAuditContext builds a new
     * MediaAuditContext from that one value.
     */
    const val EXTRA_CAMERA_AUDIT_CONTEXT_PART_TYPE = "extra_camera_audit_context_part_type"
    const val EXTRA_SHOW_SELECTION_CONFIRM_PAGE = "extra_show_selection_confirm_page"
    const val EXTRA_CAMERA_MAX_PHOTO_COUNT = "extra_camera_max_photo_count"
    /**
     * Written only by replaceInitialLocalPaths as a String ArrayList, after blank paths are
     * dropped and the list is capped.
     */
    const val EXTRA_CAMERA_INITIAL_LOCAL_PATHS = "extra_camera_initial_local_paths"

    /**
     * Writes the options shared by every camera mode. It does not write the max photo count, the
     * confirm-page flag or the initial paths, which only putMultiPhotoCameraExtras adds.
     */
    fun putCameraExtras(
        intent: Intent,
        imageMode: ImageCameraMode,
        mediaMode: CameraMediaMode = CameraMediaMode.PHOTO,
        trackingMode: CameraTrackingMode,
        species: PetSpecies,
        trackingRequired: Boolean,
        showAlbumEntry: Boolean = true,
        showSwitchEntry: Boolean = true,
        maxSelectCount: Int = 1,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext()
    ) {
        // Each enum is stored by name, so the read functions depend on the same constant names
        // existing when the Intent is read.
        intent.putExtra(EXTRA_IMAGE_CAMERA_MODE, imageMode.name)
        intent.putExtra(EXTRA_CAMERA_MEDIA_MODE, mediaMode.name)
        intent.putExtra(EXTRA_CAMERA_TRACKING_MODE, trackingMode.name)
        intent.putExtra(EXTRA_PET_SPECIES, species.name)
        intent.putExtra(EXTRA_TRACKING_REQUIRED, trackingRequired)
        intent.putExtra(EXTRA_SHOW_CAMERA_ALBUM_ENTRY, showAlbumEntry)
        intent.putExtra(EXTRA_SHOW_CAMERA_SWITCH_ENTRY, showSwitchEntry)
        // Clamps the count on write, so an input of 0 or -5 is stored as 1.
        intent.putExtra(EXTRA_CAMERA_ALBUM_MAX_SELECT_COUNT, maxSelectCount.coerceAtLeast(1))
        intent.putExtra(EXTRA_CAMERA_SPEC_SCENE, specScene.name)
        intent.putExtra(EXTRA_CAMERA_QUALITY_SCENE, qualityScene.name)
        intent.putExtra(EXTRA_CAMERA_AUDIT_MODE, auditMode.name)
        intent.putExtra(EXTRA_CAMERA_AUDIT_CONTEXT_PART_TYPE, auditContext.partType)
    }

    /**
     * Picks the target activity from mediaMode and always tags the Intent as
     * ImageCameraMode.CUSTOM.
     */
    fun createCameraIntent(
        context: Context,
        mediaMode: CameraMediaMode = CameraMediaMode.PHOTO,
        trackingMode: CameraTrackingMode = CameraTrackingMode.NONE,
        species: PetSpecies = PetSpecies.AUTO,
        trackingRequired: Boolean = false,
        showAlbumEntry: Boolean = true,
        showSwitchEntry: Boolean = true,
        maxSelectCount: Int = 1,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext()
    ): Intent {
        // require throws IllegalArgumentException for MULTI_PHOTO, so multi-photo Intents only
        // come from the builder that also writes the photo count and paths.
        require(mediaMode != CameraMediaMode.MULTI_PHOTO) {
            "MULTI_PHOTO must use createMultiPhotoCameraIntent"
        }
        val cls = when (mediaMode) {
            CameraMediaMode.VIDEO -> CameraVideoActivity::class.java
            CameraMediaMode.PHOTO -> CameraPhotoActivity::class.java
            CameraMediaMode.MULTI_PHOTO -> CameraMultiPhotoActivity::class.java
        }
        return Intent(context, cls).also { intent ->
            putCameraExtras(
                intent = intent,
                imageMode = ImageCameraMode.CUSTOM,
                mediaMode = mediaMode,
                trackingMode = trackingMode,
                species = species,
                trackingRequired = trackingRequired,
                showAlbumEntry = showAlbumEntry,
                showSwitchEntry = showSwitchEntry,
                maxSelectCount = maxSelectCount,
                specScene = specScene,
                qualityScene = qualityScene,
                auditMode = auditMode,
                auditContext = auditContext
            )
        }
    }

    /**
     * maxSelectCount defaults to maxPhotoCount. With maxPhotoCount = 5, the album selection limit
     * is also 5 unless the caller passes another value.
     */
    fun createMultiPhotoCameraIntent(
        context: Context,
        paths: List<String> = emptyList(),
        maxPhotoCount: Int = 3,
        trackingMode: CameraTrackingMode = CameraTrackingMode.NONE,
        species: PetSpecies = PetSpecies.AUTO,
        trackingRequired: Boolean = false,
        showAlbumEntry: Boolean = true,
        showSwitchEntry: Boolean = true,
        maxSelectCount: Int = maxPhotoCount,
        showSelectionConfirmPage: Boolean = false,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext()
    ): Intent {
        return Intent(context, CameraMultiPhotoActivity::class.java).also { intent ->
            putMultiPhotoCameraExtras(
                intent = intent,
                paths = paths,
                maxPhotoCount = maxPhotoCount,
                trackingMode = trackingMode,
                species = species,
                trackingRequired = trackingRequired,
                showAlbumEntry = showAlbumEntry,
                showSwitchEntry = showSwitchEntry,
                maxSelectCount = maxSelectCount,
                showSelectionConfirmPage = showSelectionConfirmPage,
                specScene = specScene,
                qualityScene = qualityScene,
                auditMode = auditMode,
                auditContext = auditContext
            )
        }
    }

    /**
     * The steps run in a fixed order: shared extras first, then the max photo count, then the
     * paths. replaceInitialLocalPaths reads the count from the Intent, so putting the paths first
     * would cap them by an older or default count.
     */
    fun putMultiPhotoCameraExtras(
        intent: Intent,
        paths: List<String>,
        maxPhotoCount: Int = 3,
        trackingMode: CameraTrackingMode,
        species: PetSpecies,
        trackingRequired: Boolean,
        showAlbumEntry: Boolean = true,
        showSwitchEntry: Boolean = true,
        maxSelectCount: Int = maxPhotoCount,
        showSelectionConfirmPage: Boolean = false,
        specScene: MediaSpecScene = MediaSpecScene.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        auditContext: MediaAuditContext = MediaAuditContext()
    ) {
        putCameraExtras(
            intent = intent,
            imageMode = ImageCameraMode.CUSTOM,
            mediaMode = CameraMediaMode.MULTI_PHOTO,
            trackingMode = trackingMode,
            species = species,
            trackingRequired = trackingRequired,
            showAlbumEntry = showAlbumEntry,
            showSwitchEntry = showSwitchEntry,
            maxSelectCount = maxSelectCount,
            specScene = specScene,
            qualityScene = qualityScene,
            auditMode = auditMode,
            auditContext = auditContext
        )
        // Clamped like the select count, so a maxPhotoCount of 0 is stored as 1 and caps the paths
        // at one entry.
        intent.putExtra(EXTRA_CAMERA_MAX_PHOTO_COUNT, maxPhotoCount.coerceAtLeast(1))
        intent.putExtra(EXTRA_SHOW_SELECTION_CONFIRM_PAGE, showSelectionConfirmPage)
        replaceInitialLocalPaths(intent, paths)
    }

    /**
     * Both checks must pass. An Intent aimed at the multi-photo activity but lacking the
     * MULTI_PHOTO extra reads as PHOTO and returns false. An Intent with no component also returns
     * false.
     */
    fun isMultiPhotoIntent(intent: Intent): Boolean {
        return intent.component?.className == CameraMultiPhotoActivity::class.java.name &&
            readMediaMode(intent = intent) == CameraMediaMode.MULTI_PHOTO
    }

    /**
     * valueOf throws on an unknown name, and runCatching turns that into null. So a stored
     * "PANORAMA" or a missing extra both yield PHOTO.
     */
    fun readMediaMode(intent: Intent): CameraMediaMode {
        return intent.getStringExtra(EXTRA_CAMERA_MEDIA_MODE)
            ?.runCatching { CameraMediaMode.valueOf(this) }
            ?.getOrNull()
            ?: CameraMediaMode.PHOTO
    }

    /**
     * Same parse-and-fallback pattern as readMediaMode; a missing or unknown value means NONE.
     */
    fun readTrackingMode(intent: Intent): CameraTrackingMode {
        return intent.getStringExtra(EXTRA_CAMERA_TRACKING_MODE)
            ?.runCatching { CameraTrackingMode.valueOf(this) }
            ?.getOrNull()
            ?: CameraTrackingMode.NONE
    }

    /**
     * A missing or unrecognised species name falls back to AUTO, matching the builders' default.
     */
    fun readPetSpecies(intent: Intent): PetSpecies {
        return intent.getStringExtra(EXTRA_PET_SPECIES)
            ?.runCatching { PetSpecies.valueOf(this) }
            ?.getOrNull()
            ?: PetSpecies.AUTO
    }

    fun readTrackingRequired(intent: Intent): Boolean {
        return intent.getBooleanExtra(EXTRA_TRACKING_REQUIRED, false)
    }

    fun readShowCameraAlbumEntry(intent: Intent): Boolean {
        return intent.getBooleanExtra(EXTRA_SHOW_CAMERA_ALBUM_ENTRY, true)
    }

    fun readShowCameraSwitchEntry(intent: Intent): Boolean {
        return intent.getBooleanExtra(EXTRA_SHOW_CAMERA_SWITCH_ENTRY, true)
    }

    /**
     * The clamp also covers extras written by code that skipped putCameraExtras. A stored 0 reads
     * as 1, and an absent key reads as 1.
     */
    fun readCameraAlbumMaxSelectCount(intent: Intent): Int {
        return intent.getIntExtra(EXTRA_CAMERA_ALBUM_MAX_SELECT_COUNT, 1)
            .coerceAtLeast(1)
    }

    /**
     * The default of 3 matches the maxPhotoCount default in the multi-photo writers, so an Intent
     * without this extra caps paths at 3.
     */
    fun readCameraMaxPhotoCount(intent: Intent): Int {
        return intent.getIntExtra(EXTRA_CAMERA_MAX_PHOTO_COUNT, 3)
            .coerceAtLeast(1)
    }

    fun readShowSelectionConfirmPage(intent: Intent): Boolean {
        return intent.getBooleanExtra(EXTRA_SHOW_SELECTION_CONFIRM_PAGE, false)
    }

    /**
     * A missing extra gives an empty list rather than null.
     */
    fun readInitialLocalPaths(intent: Intent): List<String> {
        return intent.getStringArrayListExtra(EXTRA_CAMERA_INITIAL_LOCAL_PATHS).orEmpty()
    }

    /**
     * An unknown or absent scene name reads as NONE.
     */
    fun readSpecScene(intent: Intent): MediaSpecScene {
        return intent.getStringExtra(EXTRA_CAMERA_SPEC_SCENE)
            ?.runCatching { MediaSpecScene.valueOf(this) }
            ?.getOrNull()
            ?: MediaSpecScene.NONE
    }

    /**
     * Same fallback as readSpecScene: an unknown or absent value reads as NONE.
     */
    fun readQualityScene(intent: Intent): MediaQualityScene {
        return intent.getStringExtra(EXTRA_CAMERA_QUALITY_SCENE)
            ?.runCatching { MediaQualityScene.valueOf(this) }
            ?.getOrNull()
            ?: MediaQualityScene.NONE
    }

    /**
     * An unknown or absent audit mode reads as NONE.
     */
    fun readAuditMode(intent: Intent): MediaAuditMode {
        return intent.getStringExtra(EXTRA_CAMERA_AUDIT_MODE)
            ?.runCatching { MediaAuditMode.valueOf(this) }
            ?.getOrNull()
            ?: MediaAuditMode.NONE
    }

    /**
     * If the key is absent, getStringExtra returns null, and that null becomes the partType.
     */
    fun readAuditContext(intent: Intent): MediaAuditContext {
        return MediaAuditContext(
            partType = intent.getStringExtra(EXTRA_CAMERA_AUDIT_CONTEXT_PART_TYPE)
        )
    }

    // Keeps only non-blank paths, capped at the intent's max photo count.
    fun replaceInitialLocalPaths(
        intent: Intent,
        paths: List<String>
    ): Intent {
        // Uses the count already stored in the Intent, clamped to at least 1, or 3 if none is
        // stored.
        val maxCount = readCameraMaxPhotoCount(intent)
        // Blank entries are removed before take, so they don't use up slots. For example, ["a", "
        // ", "b", "c"] with a max of 2 gives ["a", "b"].
        val selected = paths.filterNot(String::isBlank).take(maxCount)
        // Overwrites any list stored earlier under this key. putStringArrayListExtra returns the
        // same Intent, so the result can be chained.
        return intent.putStringArrayListExtra(
            EXTRA_CAMERA_INITIAL_LOCAL_PATHS,
            ArrayList(selected)
        )
    }
}
