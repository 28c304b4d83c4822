/*
 * Builds and reads the Intents that carry an image selection into the confirm page and back out.
 * createIntent takes the Intent of the album picker or the multi-photo camera, checks it, caps the
 * paths, and packs the source, paths, a copy of the source Intent and the limits into extras for
 * ImageSelectionConfirmActivity. The read methods unpack those same extra keys, with defaults for
 * missing or unknown values. createContinueIntent turns the stored source Intent back into a
 * launchable one carrying the current paths, and createResultIntent writes the final
 * MediaPickerResult.
 */
package com.valrera.pictureselector.confirm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valrera.osfeature.mediaaudit.MediaAuditContext;
import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.petcamera.PetCameraContract;
import com.valrera.osfeature.mediaaudit.MediaSpecScene;
import com.valrera.pictureselector.config.CameraProvider;
import com.valrera.pictureselector.config.CameraScene;
import com.valrera.pictureselector.config.EntryState;
import com.valrera.pictureselector.config.MediaPickerConfig;
import com.valrera.pictureselector.config.MediaPickerContract;
import com.valrera.pictureselector.config.MediaPickerResult;
import com.valrera.pictureselector.config.MediaStartPage;
import com.valrera.pictureselector.config.MediaType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AppLogger;
import unnamed.ConfirmConfig;
import unnamed.ConfirmSource;
import unnamed.ThrowHelpers;
import kotlin.collections.EmptyList;
import unnamed.CollectionUtils;
import kotlin.Result.Failure;
import androidx.core.content.IntentCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class ImageSelectionConfirmContract {
    /**
     * Singleton: the private constructor leaves INSTANCE as the only instance, and every field is
     * a static constant.
     */
    public static final ImageSelectionConfirmContract INSTANCE = new ImageSelectionConfirmContract();

    /**
     * Extra keys written by createIntent and restoreSourceIntent and read back by the read methods
     * below.
     */
    private static final String EXTRA_SOURCE = "valrera.image_confirm.source";

    private static final String EXTRA_PATHS = "valrera.image_confirm.paths";

    private static final String EXTRA_SOURCE_INTENT = "valrera.image_confirm.source_intent";

    private static final String EXTRA_MAX_COUNT = "valrera.image_confirm.max_count";

    private static final String EXTRA_QUALITY_SCENE = "valrera.image_confirm.quality_scene";

    private static final String EXTRA_AUDIT_MODE = "valrera.image_confirm.audit_mode";

    private static final String EXTRA_AUDIT_CONTEXT_PART_TYPE =
            "valrera.image_confirm.audit_context.part_type";

    /**
     * Every URI grant flag; sanitizeSourceIntent clears these bits so a forwarded source Intent
     * carries no read, write, persistable or prefix URI grant.
     */
    private static final int URI_GRANT_FLAGS = Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION;

    private ImageSelectionConfirmContract() {
    }

    /**
     * Fallback for readMediaPickerConfig: an image album config, with the remaining arguments at
     * MediaPickerConfig's defaults.
     */
    private final MediaPickerConfig defaultAlbumConfig() {
        return new MediaPickerConfig(
                MediaStartPage.ALBUM,
                MediaType.IMAGE,
                CameraProvider.SYSTEM,
                CameraScene.NORMAL,
                EntryState.HIDE,
                EntryState.HIDE,
                1,
                EmptyList.INSTANCE,
                false,
                MediaSpecScene.NONE,
                MediaQualityScene.NONE,
                MediaAuditMode.NONE,
                new MediaAuditContext()
        );
    }

    private final <T extends Enum<T>> T readEnum(Intent intent, String name, T defaultValue) {
        if (intent.getStringExtra(name) != null) {
            Failure noFailure = null;
            try {
                // Reified enum lookup is unavailable here, so this always falls back to the default.
                Intrinsics.throwUndefinedForReified();
                throw null;
            } catch (Throwable error) {
                Failure failure = new Failure(error);
                Enum parsed = (Enum) (Object) (!(failure instanceof Failure) ? failure : noFailure);
                if (parsed != null) {
                    defaultValue = (T) parsed;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Writes the paths into the source Intent through the contract that owns that source's extras:
     * the picker for AlbumSelect, the pet camera for CameraShoot. Any other source goes to
     * ThrowHelpers.throwUnsupportedOperation.
     */
    private final void replaceInitialPaths(Intent intent, ConfirmSource source, List<String> paths) {
        switch (source) {
            case AlbumSelect -> MediaPickerContract.INSTANCE.replaceInitialSelectedPaths(intent, paths);
            case CameraShoot -> com.valrera.petcamera.PetCameraContract.INSTANCE
                    .replaceInitialLocalPaths(intent, paths);
            default -> ThrowHelpers.throwUnsupportedOperation();
        }
    }

    /**
     * Reads the four confirm limits from the source Intent with the same contract that
     * replaceInitialPaths uses for that source. For the album, readMediaPickerConfig gets
     * defaultAlbumConfig as its fallback.
     */
    private final ConfirmConfig resolveConfig(Intent sourceIntent, ConfirmSource source) {
        switch (source) {
            case AlbumSelect -> {
                MediaPickerConfig config = MediaPickerContract.INSTANCE.readMediaPickerConfig(
                        sourceIntent,
                        this.defaultAlbumConfig());
                return new ConfirmConfig(
                        config.getMaxSelectCount(),
                        config.getQualityScene(),
                        config.getAuditMode(),
                        config.getAuditContext()
                );
            }
            case CameraShoot -> {
                PetCameraContract contract = PetCameraContract.INSTANCE;
                return new ConfirmConfig(
                        contract.readCameraMaxPhotoCount(sourceIntent),
                        contract.readQualityScene(sourceIntent),
                        contract.readAuditMode(sourceIntent),
                        contract.readAuditContext(sourceIntent)
                );
            }
            default -> ThrowHelpers.throwUnsupportedOperation();
        }
        return null;
    }

    /**
     * Chooses the source from what the Intent carries, and returns null with a log when neither
     * case fits.
     */
    private final ConfirmSource resolveSource(Intent intent) {
        // The multi-photo camera check runs first, so such an Intent counts as CameraShoot even if
        // it also holds a picker config.
        if (PetCameraContract.INSTANCE.isMultiPhotoIntent(intent)) {
            return ConfirmSource.CameraShoot;
        } else {
            MediaPickerContract picker = MediaPickerContract.INSTANCE;
            ConfirmSource result;
            if (picker.hasMediaPickerConfig(intent)) {
                MediaPickerConfig config = picker.readMediaPickerConfig(intent,
                        this.defaultAlbumConfig());
                // Only an album start page showing images may confirm; a PHOTO_CAMERA start page
                // or VIDEO media gives null.
                if (config.getStartPage() == MediaStartPage.ALBUM
                        && config.getMediaType() == MediaType.IMAGE) {
                    result = ConfirmSource.AlbumSelect;
                } else {
                    AppLogger.error("Only multi camera and image album can open image confirm");
                    result = null;
                }
            } else {
                AppLogger.error("Album source Intent must carry MediaPickerConfig");
                result = null;
            }

            return result;
        }
    }

    /**
     * Returns a copy of the source Intent, or null when it has no component or when the
     * component's package differs from the calling context's package.
     */
    private final Intent sanitizeSourceIntent(Context context, Intent sourceIntent) {
        Intent target = new Intent(sourceIntent);
        ComponentName component = target.getComponent();
        Intent result;
        if (component != null) {
            if (Intrinsics.areEqual(component.getPackageName(), context.getPackageName())) {
                // Clears only the URI grant bits on the copy; other flags and the caller's Intent
                // stay as they were.
                target.setFlags(target.getFlags() & ~URI_GRANT_FLAGS);
                result = target;
            } else {
                AppLogger.error("Source Intent must stay in app package");
                result = null;
            }
        } else {
            AppLogger.error("Source Intent must be explicit");
            result = null;
        }

        return result;
    }

    /**
     * Rebuilds the launch Intent for going back to the source with the paths the confirm page now
     * holds. Returns null with a log when the confirm Intent has no readable source name or no
     * source Intent.
     */
    public final Intent createContinueIntent(Context context,
            Intent confirmIntent, List<String> selectedPaths) {
        Intent result;
        label20:
        {
            ConfirmSource source = this.readSource(confirmIntent);
            if (source != null) {
                Intent sourceIntent = this.readSourceIntent(confirmIntent);
                if (sourceIntent != null) {
                    // The stored Intent is checked again because restoreSourceIntent can replace
                    // it after createIntent without checking it.
                    Intent sourceInvalid = this.sanitizeSourceIntent(context, sourceIntent);
                    Collection destination = new ArrayList();
                    Iterator iterator = selectedPaths.iterator();

                    // Blank paths are dropped; unlike createIntent, no count limit is applied
                    // here.
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!StringUtils.isBlank((String) element)) {
                            destination.add(element);
                        }
                    }

                    Collection filtered = destination;
                    this.replaceInitialPaths(sourceInvalid, source, (List) filtered);
                    // FLAG_ACTIVITY_FORWARD_RESULT makes the relaunched source answer the caller
                    // of the confirm page instead of the confirm page itself.
                    sourceInvalid.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    result = sourceInvalid;
                    break label20;
                }

                AppLogger.error("Missing source Intent");
            } else {
                AppLogger.error("Missing image confirm source");
            }

            result = null;
        }

        return result;
    }

    /**
     * Returns null when the source Intent fails sanitizeSourceIntent or resolveSource, or when no
     * non-blank path is left.
     */
    public final Intent createIntent(Context context, Intent sourceIntent, List<String> paths) {
        Intent sourceInvalid = this.sanitizeSourceIntent(context, sourceIntent);
        if (sourceInvalid == null) {
            return null;
        }
        ConfirmSource source = this.resolveSource(sourceInvalid);
        if (source == null) {
            return null;
        }
        ConfirmConfig config = this.resolveConfig(sourceInvalid, source);
        Iterable pathsToFilter = paths;
        Collection destination = new ArrayList();
        Iterator iterator = pathsToFilter.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!StringUtils.isBlank((String) element)) {
                destination.add(element);
            }
        }

        Collection filtered = (List<String>) destination;
        // The limit passed to CollectionUtils.take is maxCount clamped to at least 1: 0 or -2
        // become 1, and 9 stays 9. With paths [a, " ", b] and maxCount 1, the blank is filtered
        // first, so [a, b] and 1 are passed along.
        List selected = CollectionUtils.take(filtered, config.maxCount < 1 ? 1 :
                config.maxCount);
        if (selected.isEmpty()) {
            AppLogger.error("Image confirm paths must not be empty");
            return null;
        }

        // The kept paths go into the source Intent before it is stored, so the copy inside the
        // confirm Intent already holds this selection.
        this.replaceInitialPaths(sourceInvalid, source, selected);
        Intent confirmIntent = new Intent(context, ImageSelectionConfirmActivity.class);
        confirmIntent.putExtra(EXTRA_SOURCE, source.name());
        confirmIntent.putStringArrayListExtra(EXTRA_PATHS, new ArrayList(selected));
        confirmIntent.putExtra(EXTRA_SOURCE_INTENT, sourceInvalid);
        // The raw maxCount is stored; readMaxCount clamps it to at least 1 when it is read.
        confirmIntent.putExtra(EXTRA_MAX_COUNT, config.maxCount);
        confirmIntent.putExtra(EXTRA_QUALITY_SCENE, config.qualityScene.name());
        confirmIntent.putExtra(EXTRA_AUDIT_MODE, config.auditMode.name());
        // Only the audit context's part type travels; readAuditContext rebuilds the context from
        // it.
        confirmIntent.putExtra(EXTRA_AUDIT_CONTEXT_PART_TYPE, config.auditContext.getPartType());
        return confirmIntent;
    }

    /**
     * Passes null to MediaAuditContext when the part-type extra is absent.
     */
    public final MediaAuditContext readAuditContext(Intent confirmIntent) {
        return new MediaAuditContext(confirmIntent.getStringExtra(EXTRA_AUDIT_CONTEXT_PART_TYPE));
    }

    /**
     * A missing or unrecognised name yields NONE. valueOf throws for an unknown name such as
     * "FOO", the Failure maps to null, and the default stays.
     */
    public final MediaAuditMode readAuditMode(Intent confirmIntent) {
        MediaAuditMode defaultValue = MediaAuditMode.NONE;
        String value = confirmIntent.getStringExtra(EXTRA_AUDIT_MODE);
        if (value != null) {
            Object parsed;
            try {
                parsed = MediaAuditMode.valueOf(value);
            } catch (Throwable error) {
                parsed = new Failure(error);
            }

            Enum mode = (Enum) (parsed instanceof Failure ? null : parsed);
            if (mode != null) {
                defaultValue = (MediaAuditMode) mode;
            }
        }

        return defaultValue;
    }

    public final int readMaxCount(Intent confirmIntent) {
        // A missing extra gives 1, and stored values below 1 become 1; for example, 0 becomes 1.
        int maxCount = confirmIntent.getIntExtra(EXTRA_MAX_COUNT, 1);
        return maxCount < 1 ? 1 : maxCount;
    }

    /**
     * Reads the stored paths, treating a missing list as empty, drops blank entries, and caps them
     * with readMaxCount. This matches the filtering and clamping createIntent did before writing.
     */
    public final List<String> readPaths(Intent confirmIntent) {
        Iterable paths = confirmIntent.getStringArrayListExtra(EXTRA_PATHS);
        if (paths == null) {
            paths = (Iterable) EmptyList.INSTANCE;
        }

        Iterable pathsToFilter = paths;
        Collection destination = new ArrayList();
        Iterator iterator = pathsToFilter.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            String it = (String) element;
            if (!StringUtils.isBlank(it)) {
                destination.add(element);
            }
        }

        Collection filtered = (List<String>) destination;
        return CollectionUtils.take(filtered, this.readMaxCount(confirmIntent));
    }

    /**
     * Same fallback as readAuditMode: an absent or unknown name gives NONE.
     */
    public final MediaQualityScene readQualityScene(Intent confirmIntent) {
        MediaQualityScene defaultValue = MediaQualityScene.NONE;
        String value = confirmIntent.getStringExtra(EXTRA_QUALITY_SCENE);
        if (value != null) {
            Object parsed;
            try {
                parsed = MediaQualityScene.valueOf(value);
            } catch (Throwable error) {
                parsed = new Failure(error);
            }

            Enum scene = (Enum) (parsed instanceof Failure ? null : parsed);
            if (scene != null) {
                defaultValue = (MediaQualityScene) scene;
            }
        }

        return defaultValue;
    }

    /**
     * Returns null, not a default, when the name is missing or is not a ConfirmSource constant;
     * createContinueIntent treats that as a failure.
     */
    public final ConfirmSource readSource(Intent confirmIntent) {
        String name = confirmIntent.getStringExtra(EXTRA_SOURCE);
        ConfirmSource result;
        if (name != null) {
            Object parsed;
            try {
                parsed = ConfirmSource.valueOf(name);
            } catch (Throwable error) {
                parsed = new Failure(error);
            }

            ConfirmSource confirmSource = (ConfirmSource) (parsed instanceof Failure ?
                    null : parsed);
            result = confirmSource;
        } else {
            result = null;
        }

        return result;
    }

    public final Intent readSourceIntent(Intent confirmIntent) {
        Intent sourceIntent;
        // From API 33 the typed lookup is used; older releases use the untyped getParcelableExtra
        // and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sourceIntent = IntentCompat.getParcelableExtra(confirmIntent, EXTRA_SOURCE_INTENT, Intent.class);
        } else {
            sourceIntent = (Intent) confirmIntent.getParcelableExtra(EXTRA_SOURCE_INTENT);
        }

        // Returns a copy, so callers can change the result without touching the Intent held in the
        // extras.
        return sourceIntent != null ? new Intent(sourceIntent) : null;
    }

    /**
     * Overwrites the source name and source Intent extras, storing a copy of sourceIntent. No
     * check is done here; createContinueIntent runs sanitizeSourceIntent when it reads the Intent
     * back.
     */
    public final void restoreSourceIntent(Intent confirmIntent,
            ConfirmSource source, Intent sourceIntent) {
        confirmIntent.putExtra(EXTRA_SOURCE, source.name());
        confirmIntent.putExtra(EXTRA_SOURCE_INTENT, new Intent(sourceIntent));
    }

    /**
     * The confirm page's result Intent: the picker result, written the way MediaPickerContract reads it.
     */
    public final Intent createResultIntent(MediaPickerResult result) {
        return MediaPickerContract.INSTANCE.putMediaPickerResult(new Intent(), result);
    }
}
