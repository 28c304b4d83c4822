/*
 * Writes a picker configuration into Intent extras and reads it back, and carries the picker's
 * outcome through a Bundle or Intent. Enum settings travel as their name strings and are read back
 * with fallbacks to the caller's values, while result items travel as Gson JSON. Reading a result
 * checks it in a fixed order: the enum keys first, then the error code, then non-blank paths, then
 * the items JSON, which must list the same paths in the same order. Any mismatch produces the
 * -4007 result instead of a success.
 */
package com.valrera.pictureselector.config

import android.content.Intent
import android.os.Bundle

import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MediaPickerContract {
    const val EXTRA_RESULT_PATHS = "valrera.media_picker.result_paths"
    const val EXTRA_RESULT_ERROR_CODE = "valrera.media_picker.result_error_code"
    const val EXTRA_RESULT_ERROR_MESSAGE = "valrera.media_picker.result_error_message"
    const val EXTRA_RESULT_CANCELED = "valrera.media_picker.result_canceled"

    /**
     * These keys are only written by putMediaPickerConfig and read by readMediaPickerConfig or
     * replaceInitialSelectedPaths, so callers must go through those methods.
     */
    private const val EXTRA_START_PAGE = "valrera.media_picker.start_page"
    private const val EXTRA_MEDIA_TYPE = "valrera.media_picker.media_type"
    private const val EXTRA_CAMERA_PROVIDER = "valrera.media_picker.camera_provider"
    private const val EXTRA_CAMERA_SCENE = "valrera.media_picker.camera_scene"
    private const val EXTRA_CAMERA_ALBUM_ENTRY = "valrera.media_picker.camera_album_entry"
    private const val EXTRA_ALBUM_CAMERA_ENTRY = "valrera.media_picker.album_camera_entry"
    private const val EXTRA_MAX_SELECT_COUNT = "valrera.media_picker.max_select_count"
    private const val EXTRA_INITIAL_SELECTED_PATHS = "valrera.media_picker.initial_selected_paths"
    private const val EXTRA_SHOW_SELECTION_CONFIRM_PAGE = "valrera.media_picker.show_selection_confirm_page"
    private const val EXTRA_SPEC_SCENE = "valrera.media_picker.spec_scene"
    private const val EXTRA_QUALITY_SCENE = "valrera.media_picker.quality_scene"
    private const val EXTRA_AUDIT_MODE = "valrera.media_picker.audit_mode"
    private const val EXTRA_AUDIT_CONTEXT_PART_TYPE = "valrera.media_picker.audit_context.part_type"

    private const val EXTRA_RESULT_AUDIT_MODE = "valrera.media_picker.result_audit_mode"
    private const val EXTRA_RESULT_QUALITY_SCENE = "valrera.media_picker.result_quality_scene"
    private const val EXTRA_RESULT_ITEMS_JSON = "valrera.media_picker.result_items_json"

    /**
     * The TypeToken keeps the List element type at runtime, so Gson builds MediaPickerItemResult
     * objects rather than untyped maps.
     */
    private val gson = Gson()
    private val resultItemsType = object : TypeToken<List<MediaPickerItemResult>>() {}.type

    /**
     * Only the start page and media type mark a config as present; every other key is optional
     * when reading.
     */
    fun hasMediaPickerConfig(intent: Intent): Boolean {
        return intent.hasExtra(EXTRA_START_PAGE) && intent.hasExtra(EXTRA_MEDIA_TYPE)
    }

    /**
     * Mutates and returns the same intent, writing enums by name so that readEnumExtra can map
     * them back with enumValueOf.
     */
    fun putMediaPickerConfig(intent: Intent, config: MediaPickerConfig): Intent {
        return intent.apply {
            putExtra(EXTRA_START_PAGE, config.startPage.name)
            putExtra(EXTRA_MEDIA_TYPE, config.mediaType.name)
            putExtra(EXTRA_CAMERA_PROVIDER, config.cameraProvider.name)
            putExtra(EXTRA_CAMERA_SCENE, config.cameraScene.name)
            putExtra(EXTRA_CAMERA_ALBUM_ENTRY, config.cameraAlbumEntry.name)
            putExtra(EXTRA_ALBUM_CAMERA_ENTRY, config.albumCameraEntry.name)
            putExtra(EXTRA_MAX_SELECT_COUNT, config.maxSelectCount)
            // The paths are copied into an ArrayList because putStringArrayListExtra accepts only
            // that type.
            putStringArrayListExtra(
                EXTRA_INITIAL_SELECTED_PATHS,
                java.util.ArrayList(config.availableInitialSelectedPaths),
            )
            putExtra(EXTRA_SHOW_SELECTION_CONFIRM_PAGE, config.showSelectionConfirmPage)
            putExtra(EXTRA_SPEC_SCENE, config.specScene.name)
            putExtra(EXTRA_QUALITY_SCENE, config.qualityScene.name)
            putExtra(EXTRA_AUDIT_MODE, config.auditMode.name)
            putExtra(EXTRA_AUDIT_CONTEXT_PART_TYPE, config.auditContext.partType)
        }
    }

    /**
     * Without both marker keys, the passed config is kept, but the confirm page is turned off and
     * the audit context is reset.
     */
    fun readMediaPickerConfig(intent: Intent, config: MediaPickerConfig): MediaPickerConfig {
        if (!intent.hasExtra(EXTRA_START_PAGE) || !intent.hasExtra(EXTRA_MEDIA_TYPE)) {
            return config.copy(
                showSelectionConfirmPage = false,
                auditContext = MediaAuditContext(),
            )
        }
        // A missing extra falls back to config.maxSelectCount, and the value is then raised to at
        // least 1, so a stored 0 or -3 becomes 1.
        val maxSelectCount = intent.getIntExtra(EXTRA_MAX_SELECT_COUNT, config.maxSelectCount).coerceAtLeast(1)
        // Each enum falls back to the passed config on a missing or unknown name, but
        // showSelectionConfirmPage defaults to false rather than the config's value.
        return MediaPickerConfig(
            startPage = readEnumExtra(intent, EXTRA_START_PAGE, config.startPage),
            mediaType = readEnumExtra(intent, EXTRA_MEDIA_TYPE, config.mediaType),
            cameraProvider = readEnumExtra(intent, EXTRA_CAMERA_PROVIDER, config.cameraProvider),
            cameraScene = readEnumExtra(intent, EXTRA_CAMERA_SCENE, config.cameraScene),
            cameraAlbumEntry = readEnumExtra(intent, EXTRA_CAMERA_ALBUM_ENTRY, config.cameraAlbumEntry),
            albumCameraEntry = readEnumExtra(intent, EXTRA_ALBUM_CAMERA_ENTRY, config.albumCameraEntry),
            maxSelectCount = maxSelectCount,
            initialSelectedPaths = intent.getStringArrayListExtra(EXTRA_INITIAL_SELECTED_PATHS).orEmpty(),
            showSelectionConfirmPage = intent.getBooleanExtra(EXTRA_SHOW_SELECTION_CONFIRM_PAGE, false),
            specScene = readEnumExtra(intent, EXTRA_SPEC_SCENE, config.specScene),
            qualityScene = readEnumExtra(intent, EXTRA_QUALITY_SCENE, config.qualityScene),
            auditMode = readEnumExtra(intent, EXTRA_AUDIT_MODE, config.auditMode),
            auditContext = MediaAuditContext(
                partType = intent.getStringExtra(EXTRA_AUDIT_CONTEXT_PART_TYPE),
            ),
        )
    }

    /**
     * The limit is read from the intent itself and defaults to 1 when absent.
     */
    fun replaceInitialSelectedPaths(intent: Intent, paths: List<String>): Intent {
        val maxSelectCount = intent.getIntExtra(EXTRA_MAX_SELECT_COUNT, 1).coerceAtLeast(1)
        // Blank entries are dropped before truncating, so they don't use up the limit: ["a","
        // ","b","c"] with a limit of 2 gives ["a","b"].
        val normalizedPaths = paths.asSequence()
            .filter { !it.isNullOrBlank() }
            .toList()
        return intent.putStringArrayListExtra(
            EXTRA_INITIAL_SELECTED_PATHS,
            ArrayList(normalizedPaths.take(maxSelectCount)),
        )
    }

    /**
     * Builds a fresh Bundle and merges it into the intent, overwriting any earlier result keys.
     */
    fun putMediaPickerResult(intent: Intent, result: MediaPickerResult): Intent {
        return intent.putExtras(putMediaPickerResult(Bundle(), result))
    }

    fun putMediaPickerResult(bundle: Bundle, result: MediaPickerResult): Bundle {
        return bundle.apply {
            putStringArrayList(EXTRA_RESULT_PATHS, java.util.ArrayList(result.paths))
            // The items are serialized alongside the paths so the reader can check that both lists
            // agree.
            putString(EXTRA_RESULT_ITEMS_JSON, gson.toJson(result.items))
            putInt(EXTRA_RESULT_ERROR_CODE, result.errorCode)
            putString(EXTRA_RESULT_ERROR_MESSAGE, result.errorMessage)
            putBoolean(EXTRA_RESULT_CANCELED, result.isCanceled)
            putString(EXTRA_RESULT_AUDIT_MODE, result.auditMode.name)
            putString(EXTRA_RESULT_QUALITY_SCENE, result.qualityScene.name)
        }
    }

    /**
     * Only the paths key is checked, so a bundle holding just an error still counts once
     * putMediaPickerResult has written the paths.
     */
    fun hasMediaPickerResult(intent: Intent): Boolean {
        return intent.hasExtra(EXTRA_RESULT_PATHS)
    }

    /**
     * An intent with no extras at all is reported as a cancellation with code -4005.
     */
    fun readMediaPickerResult(intent: Intent): MediaPickerResult {
        return intent.extras?.let(::readMediaPickerResult)
            ?: MediaPickerResult(
                isSuccess = false,
                errorCode = -4005,
                errorMessage = "已取消选择",
                isCanceled = true,
            )
    }

    fun readMediaPickerResult(bundle: Bundle): MediaPickerResult {
        val errorCode = bundle.getInt(EXTRA_RESULT_ERROR_CODE, 0)
        val errorMessage = bundle.getString(EXTRA_RESULT_ERROR_MESSAGE).orEmpty()
        val canceled = bundle.getBoolean(EXTRA_RESULT_CANCELED, false)
        // A missing key gives NONE, but a present key with an unknown name returns the -4007
        // result with both modes left at NONE.
        val auditMode = readResultEnum(bundle, EXTRA_RESULT_AUDIT_MODE, MediaAuditMode.NONE)
            ?: return invalidAuditResult()
        val qualityScene = readResultEnum(bundle, EXTRA_RESULT_QUALITY_SCENE, MediaQualityScene.NONE)
            ?: return invalidAuditResult()
        val paths = bundle.getStringArrayList(EXTRA_RESULT_PATHS)
            ?.toList()
            .orEmpty()

        // A non-zero error code wins even when paths are present.
        if (errorCode != 0) {
            return failedResult(errorCode, errorMessage, canceled, paths, auditMode, qualityScene)
        }
        // For example, paths ["a",""] give -4007 while keeping the decoded audit mode and quality
        // scene.
        if (paths.isEmpty() || paths.any { it.isBlank() }) {
            return invalidAuditResult(auditMode, qualityScene)
        }
        // With no audit mode, the item JSON is optional; otherwise it is required.
        if (auditMode == MediaAuditMode.NONE) {
            return readUnauditedSuccess(bundle, paths, qualityScene)
        }
        return readAuditedSuccess(bundle, paths, auditMode, qualityScene)
    }

    /**
     * When the cancel flag is set, any code becomes -4005, paths and modes are dropped, and a
     * blank message is replaced by the default text.
     */
    private fun failedResult(
        errorCode: Int,
        errorMessage: String,
        canceled: Boolean,
        paths: List<String>,
        auditMode: MediaAuditMode,
        qualityScene: MediaQualityScene,
    ) = if (canceled) {
        MediaPickerResult(
            isSuccess = false,
            errorCode = -4005,
            errorMessage = errorMessage.ifBlank { "已取消选择" },
            isCanceled = true,
        )
    } else {
        MediaPickerResult.create(errorCode, errorMessage, paths, auditMode, qualityScene)
    }

    /**
     * The NONE defaults let the early enum checks return this result before either mode is known.
     */
    private fun invalidAuditResult(
        auditMode: MediaAuditMode = MediaAuditMode.NONE,
        qualityScene: MediaQualityScene = MediaQualityScene.NONE,
    ) = MediaPickerResult.create(
        errorCode = -4007,
        errorMessage = "媒体审核结果不完整，请重新选择",
        auditMode = auditMode,
        qualityScene = qualityScene,
    )

    /**
     * Missing JSON is accepted and the result is built from the paths alone, but JSON that is
     * present must agree with them.
     */
    private fun readUnauditedSuccess(
        bundle: Bundle,
        paths: List<String>,
        qualityScene: MediaQualityScene,
    ): MediaPickerResult {
        val itemsJson = bundle.getString(EXTRA_RESULT_ITEMS_JSON)
            ?: return MediaPickerResult.buildFromPaths(qualityScene, paths)
        // runCatching turns a parse exception into null, which the check below rejects.
        val itemResults = runCatching {
            gson.fromJson<List<MediaPickerItemResult>>(itemsJson, resultItemsType)
        }.getOrNull()
        // Paths [a,b] with items [b,a] fail on order, and any item carrying an audit result fails
        // because no audit was requested.
        if (
            itemResults == null ||
            itemResults.size != paths.size ||
            itemResults.map(MediaPickerItemResult::path) != paths ||
            itemResults.any { it.auditResult != null }
        ) {
            return invalidAuditResult(qualityScene = qualityScene)
        }
        return MediaPickerResult.buildFromPaths(qualityScene, paths)
    }

    /**
     * Unlike the unaudited path, a missing items JSON is rejected here.
     */
    private fun readAuditedSuccess(
        bundle: Bundle,
        paths: List<String>,
        auditMode: MediaAuditMode,
        qualityScene: MediaQualityScene,
    ): MediaPickerResult {
        val itemsJson = bundle.getString(EXTRA_RESULT_ITEMS_JSON)
            ?: return invalidAuditResult(auditMode, qualityScene)
        val itemResults = runCatching {
            gson.fromJson<List<MediaPickerItemResult>>(itemsJson, resultItemsType)
        }.getOrNull()
        if (
            itemResults == null ||
            itemResults.size != paths.size ||
            itemResults.map(MediaPickerItemResult::path) != paths
        ) {
            return invalidAuditResult(auditMode, qualityScene)
        }
        // The parsed items are passed on as they are, so their audit results reach the caller.
        return MediaPickerResult.buildFromAudited(itemResults, auditMode, qualityScene)
    }

    // A present key with a missing or unknown value yields null.
    private inline fun <reified T : Enum<T>> readResultEnum(
        bundle: Bundle,
        key: String,
        defaultValue: T,
    ): T? = if (!bundle.containsKey(key)) {
        defaultValue
    } else {
        // A present key holding null gives null here and so counts as invalid.
        val value = bundle.getString(key)
        val result = value?.let {
            runCatching { enumValueOf<T>(it) }.getOrNull()
        }
        result
    }

    /**
     * Unlike readResultEnum, a missing or unknown name falls back to the default instead of null.
     */
    private inline fun <reified T : Enum<T>> readEnumExtra(intent: Intent, key: String, default: T): T {
        val value = intent.getStringExtra(key) ?: return default
        return runCatching { enumValueOf<T>(value) }.getOrDefault(default)
    }
}
