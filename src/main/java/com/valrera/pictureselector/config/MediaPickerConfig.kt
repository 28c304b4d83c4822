/*
 * Bundles the options for one media picker session into an immutable data class, and derives a
 * cleaned starting selection from the given paths.
 */
package com.valrera.pictureselector.config

import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene

/**
 * Only startPage and mediaType have no default, so a caller must always pass them.
 */
data class MediaPickerConfig(
    val startPage: MediaStartPage,
    val mediaType: MediaType,
    val cameraProvider: CameraProvider = CameraProvider.SYSTEM,
    val cameraScene: CameraScene = CameraScene.NORMAL,
    val cameraAlbumEntry: EntryState = EntryState.HIDE,
    val albumCameraEntry: EntryState = EntryState.HIDE,
    val maxSelectCount: Int = 1,
    val initialSelectedPaths: List<String> = emptyList(),
    val showSelectionConfirmPage: Boolean = false,
    val specScene: MediaSpecScene = MediaSpecScene.NONE,
    val qualityScene: MediaQualityScene = MediaQualityScene.NONE,
    val auditMode: MediaAuditMode = MediaAuditMode.NONE,
    val auditContext: MediaAuditContext = MediaAuditContext()
) {
    /**
     * Drops blank paths, then keeps at most maxSelectCount of them, treating zero or negative as
     * 1; for example, ["a", " ", "b", "c"] with maxSelectCount 2 gives ["a", "b"]. It is
     * recomputed on each read.
     */
    val availableInitialSelectedPaths: List<String>
        get() = initialSelectedPaths
            .filter { it.isNotBlank() }
            .take(maxSelectCount.coerceAtLeast(1))
}
