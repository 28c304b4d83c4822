/*
 * Asks for microphone, camera, and camera-plus-image-read permissions, and reports one Boolean to
 * a caller callback. If the permission is already held, the callback gets true at once. Otherwise
 * an explanation dialog is shown through toShow: its positive action launches a
 * RequestMultiplePermissions launcher, and its negative action shows a toast and reports false.
 * Each launcher's result map is reduced to all-granted and passed to a pending callback field,
 * which is cleared after use. The camera-plus-image flow wraps the callback in a once-only
 * dispatcher that the grant, refuse and cancel paths share.
 */
package com.valrera.petpal.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.permission.CameraPermissionManager;
import com.valrera.petpal.os.permission.ImageReadPermissionManager;
import com.valrera.petpal.os.permission.LocationCoarsePermissionManager;
import com.valrera.petpal.os.permission.LocationFinePermissionManager;
import com.valrera.petpal.os.permission.MicrophonePermissionManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import unnamed.CameraStoragePermissionDialog;
import unnamed.MicrophonePermissionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Base22PermissionActivity extends Base21SafeAreaActivity {
    private String TAG = "Base22PermissionActivity";

    // Multiple-permission requests; the result map (permission -> granted) goes to the matching handler.
    private final ActivityResultLauncher<String[]> microphonePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> handleMicrophoneResult(this, result));
    private final ActivityResultLauncher<String[]> cameraAndStoragePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> handleCameraAndStorageResult(this, result));
    /**
     * Pending callbacks for the two launchers. Each is set just before launch and nulled by its
     * result handler, so a result that arrives with no pending callback is dropped.
     * requestCameraPermission and the camera-plus-image flow share the second slot, so a later
     * request replaces an earlier pending one.
     */
    private Function1 onMicrophonePermissionResult;
    private Function1 onCameraAndStoragePermissionResult;

    public static void handleMicrophoneResult(Base22PermissionActivity base22PermissionActivity, Map map) {
        // The result is true only if every entry is true, and an empty map counts as refused.
        // Example: for {camera: true, audio: false} the loop stops at the false entry and reports
        // false.
        boolean isAllGranted = !map.isEmpty();
        Iterator it = map.values().iterator();
        while (true) {
            if (it.hasNext()) {
                if (!((Boolean) it.next()).booleanValue()) {
                    isAllGranted = false;
                    break;
                }
            } else {
                break;
            }
        }
        Function1 callback = base22PermissionActivity.onMicrophonePermissionResult;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(isAllGranted));
        }
        // Cleared after the call so a later result cannot reach this callback again.
        base22PermissionActivity.onMicrophonePermissionResult = null;
    }

    /**
     * Stores the callback before launching so handleMicrophoneResult can find it. Returns Unit to
     * fit the lambdas passed to the dialog.
     */
    public static Unit startMicrophoneRequest(Base22PermissionActivity base22PermissionActivity, Function1 callback) {
        base22PermissionActivity.onMicrophonePermissionResult = callback;
        base22PermissionActivity.microphonePermissionLauncher.launch(new String[]{MicrophonePermissionManager.INSTANCE.getPermissionName()});
        return Unit.INSTANCE;
    }

    public static Unit startCameraAndStorageRequest(Base22PermissionActivity base22PermissionActivity, AtomicBoolean atomicBoolean, Function1 callback) {
        // The result goes through the dispatcher, so the callback fires at most once.
        base22PermissionActivity.onCameraAndStoragePermissionResult = (Function1<Boolean, Unit>) granted -> {
            Base22PermissionActivity.requestCameraAndReadImagePermission$dispatchResult(atomicBoolean, callback, granted);
            return Unit.INSTANCE;
        };
        // Requests the camera name and every image-read name in one launch, so the result map
        // holds one entry per requested name.
        base22PermissionActivity.cameraAndStoragePermissionLauncher.launch(base22PermissionActivity.obtainCameraAndReadImagePermissionName().toArray(new String[0]));
        return Unit.INSTANCE;
    }

    /**
     * Camera name first, then all image-read names. The list holds one name plus however many
     * ImageReadPermissionManager returns.
     */
    private final List<String> obtainCameraAndReadImagePermissionName() {
        List<String> names = new ArrayList<>();
        names.add(CameraPermissionManager.INSTANCE.getPermissionName());
        names.addAll(ImageReadPermissionManager.INSTANCE.getPermissionNames());
        return names;
    }

    /**
     * Refusal path: shows a fixed toast and reports false directly, without any system request.
     */
    public static Unit rejectMicrophoneRequest(Base22PermissionActivity base22PermissionActivity, Function1 callback) {
        AndroidFastFuncKt.toast("\u9ea6\u514b\u98ce\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd", base22PermissionActivity);
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Same all-granted reduction as the microphone handler. For the camera-plus-image flow the
     * stored callback is the dispatcher wrapper; for requestCameraPermission it is the caller's
     * own callback.
     */
    public static void handleCameraAndStorageResult(Base22PermissionActivity base22PermissionActivity, Map map) {
        boolean isAllGranted = !map.isEmpty();
        Iterator it = map.values().iterator();
        while (true) {
            if (it.hasNext()) {
                if (!((Boolean) it.next()).booleanValue()) {
                    isAllGranted = false;
                    break;
                }
            } else {
                break;
            }
        }
        Function1 callback = base22PermissionActivity.onCameraAndStoragePermissionResult;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(isAllGranted));
        }
        base22PermissionActivity.onCameraAndStoragePermissionResult = null;
    }

    /**
     * Reports through the dispatcher, so a later cancel of the same dialog cannot report a second
     * false.
     */
    public static Unit rejectCameraAndStorageRequest(Base22PermissionActivity base22PermissionActivity, AtomicBoolean atomicBoolean, Function1 callback) {
        AndroidFastFuncKt.toast("\u76f8\u518c\u548c\u76f8\u673a\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd", base22PermissionActivity);
        requestCameraAndReadImagePermission$dispatchResult(atomicBoolean, callback, false);
        return Unit.INSTANCE;
    }

    /**
     * compareAndSet turns the shared flag from false to true only once, so only the first of
     * grant, refuse or cancel reaches the callback. Example: refuse then cancel; the first call
     * sets the flag and invokes false, and the second finds true and does nothing.
     */
    static final void requestCameraAndReadImagePermission$dispatchResult(AtomicBoolean atomicBoolean, Function1 callback, boolean granted) {
        if (atomicBoolean.compareAndSet(false, true)) {
            callback.invoke(Boolean.valueOf(granted));
        }
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    /**
     * True only when camera and image read are both held.
     */
    public final boolean hasCameraAndStoragePermission() {
        boolean hasCameraPermission = CameraPermissionManager.INSTANCE.hasPermission(this);
        ImageReadPermissionManager imageReadPermissionManager = ImageReadPermissionManager.INSTANCE;
        boolean hasPermission = imageReadPermissionManager.hasPermission(this);
        return hasCameraPermission && hasPermission;
    }

    /**
     * Either fine or coarse location is enough to return true.
     */
    public final boolean hasLocationPermission() {
        boolean hasFinePermission = LocationFinePermissionManager.INSTANCE.hasPermission(this);
        LocationCoarsePermissionManager locationCoarsePermissionManager = LocationCoarsePermissionManager.INSTANCE;
        boolean hasPermission = locationCoarsePermissionManager.hasPermission(this);
        return hasFinePermission || hasPermission;
    }

    public final boolean hasMicrophonePermission() {
        return MicrophonePermissionManager.INSTANCE.hasPermission(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void requestCameraAndReadImagePermission(Function1<? super Boolean, Unit> onCameraAndStoragePermissionResult) {
        if (hasCameraAndStoragePermission()) {
            onCameraAndStoragePermissionResult.invoke(Boolean.TRUE);
            return;
        }
        // A fresh flag for each request, so each dialog's callback fires at most once, whatever
        // earlier requests did.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Positive button: ask the system; negative: refuse (toast + false), both through the once-only dispatcher.
        Dialog topDialog = new CameraStoragePermissionDialog(this,
                () -> startCameraAndStorageRequest(this, atomicBoolean, onCameraAndStoragePermissionResult),
                () -> rejectCameraAndStorageRequest(this, atomicBoolean, onCameraAndStoragePermissionResult));
        // Cancelling the dialog, for example by back press, reports false through the same
        // once-only dispatcher, so the caller still gets an answer.
        topDialog.setOnCancelListener(di -> Base22PermissionActivity.requestCameraAndReadImagePermission$dispatchResult(atomicBoolean, onCameraAndStoragePermissionResult, false));
        toShow(topDialog);
    }

    /**
     * No explanation dialog and no dispatcher here. The caller's callback goes straight into the
     * shared camera slot and receives the all-granted result of a single-permission request.
     */
    public final void requestCameraPermission(Function1<? super Boolean, Unit> onCameraAndStoragePermissionResult) {
        CameraPermissionManager cameraPermissionManager = CameraPermissionManager.INSTANCE;
        if (cameraPermissionManager.hasPermission(this)) {
            onCameraAndStoragePermissionResult.invoke(Boolean.TRUE);
            return;
        }
        this.onCameraAndStoragePermissionResult = onCameraAndStoragePermissionResult;
        cameraAndStoragePermissionLauncher.launch(new String[]{cameraPermissionManager.getPermissionName()});
    }

    public final void requestMicrophonePermission(Function1<? super Boolean, Unit> onMicrophonePermissionResult) {
        // A held permission reports true without any dialog. Otherwise the dialog's actions either
        // launch the system request or refuse with a toast.
        if (hasMicrophonePermission()) {
            onMicrophonePermissionResult.invoke(Boolean.TRUE);
            return;
        }
        // Positive button: ask the system; negative: refuse (toast + false).
        Dialog topDialog = new MicrophonePermissionDialog(this,
                () -> startMicrophoneRequest(this, onMicrophonePermissionResult),
                () -> rejectMicrophoneRequest(this, onMicrophonePermissionResult));
        toShow(topDialog);
    }

    @Override
    public void setTAG(String str) {
        this.TAG = str;
    }
}
