/*
 * Builds the default camera configuration for a use case type. buildConfig fills one
 * MutableOptions with a default session config, a default capture config, the unpackers for both,
 * and display-derived hints, then returns ConfigSet.from of those options. Templates for the two
 * configs are chosen from the type's ordinal, the int argument and a device quirk lookup. Display
 * facts come from the DisplayInfoManager fetched once in the constructor, and each call reads the
 * preview size and rotation again.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 为不同的 {@link CaptureType} 提供相机请求配置的实现。
 */
public final class CameraRequestConfigProvider implements ScheduledTaskProvider {
    /**
     * Display source shared by all calls, read on every buildConfig for the preview size and the
     * rotation.
     */
    public final DisplayInfoManager cameraInfo;

    public CameraRequestConfigProvider(Context context) {
        cameraInfo = DisplayInfoManager.getInstance(context);
    }

    /**
     * The int argument matters only for ordinal 0, where the value 2 selects template 5 for both
     * configs.
     */
    @Override
    public final CaptureConfigItem buildConfig(CaptureType fw, int i) {
        MutableOptions configbuilder = MutableOptions.create();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        HashSet hashSet = new HashSet();
        MutableOptions configbuilder2 = MutableOptions.create();
        ArrayList arrayList = new ArrayList();
        CaptureTags sessionTags = MutableCaptureTags.create();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        // Template for the session config; it stays 1 for any ordinal other than 0 and 3.
        int i2 = 1;

        // Example: ordinal 0 with i equal to 2 gives 5, and with any other i gives 1; ordinal 3
        // gives 3 unless PreviewUnderExposureQuirk is present, which forces 1.
        int ordinal = fw.ordinal();
        if (ordinal != 0) {
            if (ordinal == 3) {
                if (DeviceQuirks.QUIRKS.get(PreviewUnderExposureQuirk.class) != null) {
                    i2 = 1;
                } else {
                    i2 = 3;
                }

            }

        } else {
            if (i == 2) {
                i2 = 5;
            } else {
                i2 = 1;
            }

        }
        CaptureOption sessionConfigOption = CaptureOptionKeys.DEFAULT_SESSION_CONFIG;
        Object defaultSessionConfig = CameraConfigSnapshot.DEFAULT;

        // Each list is a copy of a collection created empty above, so the session snapshot starts
        // with empty lists.
        ArrayList<Object> captureList = new ArrayList<>(linkedHashSet);
        ArrayList<Object> repeatingList = new ArrayList<>(arrayList2);
        ArrayList<Object> sessionList = new ArrayList<>(arrayList3);
        ArrayList<Object> physicalList = new ArrayList<>(arrayList4);

        Object defaultCaptureConfig = CaptureRequestConfig.DEFAULT;

        ArrayList<Object> surfaceList = new ArrayList<>(hashSet);

        ConfigSet sessionConfig = ConfigSet.from(configbuilder2);

        ArrayList<Object> cameraList = new ArrayList<>(arrayList);

        CaptureTags emptyTags = CaptureTags.EMPTY;

        ArrayMap arrayMap = new ArrayMap();

        // Copies each tag entry into a new ArrayMap, so later changes to sessionTags cannot reach
        // implementationOptions.
        Set key = sessionTags.tags.keySet();
        for (Object keyItem : key) {
            Object keyValue = sessionTags.tags.get(keyItem);
            arrayMap.put(keyItem, keyValue);
        }

        CaptureTags implementationOptions = new CaptureTags((ArrayMap) arrayMap);

        // The session-level capture request uses template i2 chosen above.
        CaptureRequestConfig captureConfig = new CaptureRequestConfig(surfaceList, sessionConfig, i2, false, cameraList, false, implementationOptions, null);

        CameraConfigSnapshot cameraConfigSnapshot = new CameraConfigSnapshot(captureList, repeatingList, sessionList, physicalList, captureConfig, null, null, 0, null);
        configbuilder.insertOption(sessionConfigOption, cameraConfigSnapshot);
        configbuilder.insertOption(CaptureOptionKeys.SESSION_CONFIG_UNPACKER, SessionConfigUnpacker.INSTANCE);
        HashSet repeatingSurfaceSet = new HashSet();
        MutableOptions repeatingBuilder = MutableOptions.create();
        ArrayList repeatingDrawables = new ArrayList();
        CaptureTags repeatingOptions = MutableCaptureTags.create();
        // Repeats the template choice with one difference: ordinal 0 with any i other than 2 gives
        // 2 here instead of 1.
        int repeatingOrdinal = fw.ordinal();
        int repeatingTemplate;
        if (repeatingOrdinal != 0) {
            if (repeatingOrdinal != 3 || DeviceQuirks.QUIRKS.get(PreviewUnderExposureQuirk.class) != null) {
                repeatingTemplate = 1;
            } else {
                repeatingTemplate = 3;
            }
        } else if (i == 2) {
            repeatingTemplate = 5;
        } else {
            repeatingTemplate = 2;
        }

        CaptureOption captureConfigOption = CaptureOptionKeys.DEFAULT_CAPTURE_CONFIG;
        ArrayList<Object> repeatingSurfaceList = new ArrayList<>(repeatingSurfaceSet);

        ConfigSet repeatingSessionConfig = ConfigSet.from(repeatingBuilder);
        ArrayList<Object> repeatingCameraList = new ArrayList<>(repeatingDrawables);

        CaptureTags repeatingImplOptions = CaptureTags.EMPTY;
        ArrayMap repeatingArrayMap = new ArrayMap();
        Set repeatingKeySet = repeatingOptions.tags.keySet();
        for (Object keyItem : repeatingKeySet) {
            Object keyValue = repeatingOptions.tags.get(keyItem);
            repeatingArrayMap.put(keyItem, keyValue);
        }

        CaptureTags repeatingImplementationOptions = new CaptureTags(repeatingArrayMap);

        CaptureRequestConfig repeatingConfig = new CaptureRequestConfig(repeatingSurfaceList, repeatingSessionConfig, repeatingTemplate, false, repeatingCameraList, false, repeatingImplementationOptions, null);
        configbuilder.insertOption(captureConfigOption, repeatingConfig);
        CaptureOption selectorOption = CaptureOptionKeys.CAPTURE_CONFIG_UNPACKER;
        Object captureRequestUpdater;
        // IMAGE_CAPTURE gets ZslCaptureRequestUpdater as its capture unpacker; every other type
        // gets CaptureConfigUnpacker.
        if (fw == CaptureType.IMAGE_CAPTURE) {
            captureRequestUpdater = ZslCaptureRequestUpdater.INSTANCE;
        } else {
            captureRequestUpdater = CaptureConfigUnpacker.INSTANCE;
        }
        configbuilder.insertOption(selectorOption, captureRequestUpdater);

        if (fw == CaptureType.PREVIEW) {
            // 只有当用例是预览时才获取选项。
            Size predefinedSize = this.cameraInfo.getPreviewSize();
            configbuilder.insertOption(ValueProvider.MAX_RESOLUTION, predefinedSize);
        }

        // Rotation comes from the display returned by getMaxSizeDisplay(true) and is set for every
        // type.
        int targetRotation = this.cameraInfo.getMaxSizeDisplay(true).getRotation();
        configbuilder.insertOption(ValueProvider.TARGET_ROTATION, targetRotation);
        // Video capture and stream sharing mark ZSL as disabled; every other type leaves that
        // option unset.
        if (fw == CaptureType.VIDEO_CAPTURE || fw == CaptureType.STREAM_SHARING) {
            configbuilder.insertOption(CaptureOptionKeys.ZSL_DISABLED, Boolean.TRUE);
        }
        return ConfigSet.from(configbuilder);
    }

}
