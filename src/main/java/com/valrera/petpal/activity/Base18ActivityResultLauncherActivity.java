/*
 * Activity base that registers three result launchers while it is constructed: one to start
 * activities, one to request several runtime permissions and one to pick a document tree. The
 * static dispatch methods sort each result and call an overridable hook, parse… or
 * permissionResult, which do nothing here, so subclasses override the ones they need. Outgoing
 * navigation packs an ActivityParameter into the launched intent, and toActivityResult4Ok and
 * toActivityResult4Cancel pack one into the result intent returned to the caller.
 */
package com.valrera.petpal.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.valrera.petpal.core.entity.activity.ActivityParameter;
import com.valrera.petpal.core.entity.map.ActivityParameterMapKt;

import java.util.Map;

import unnamed.LauncherCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class Base18ActivityResultLauncherActivity extends Base17ActivityLifecycleActivity {
    private final ActivityResultLauncher<Intent> activityResultLauncher;
    private final ActivityResultLauncher<Uri> directoryPickerLauncher;
    private final ActivityResultLauncher<String[]> permissionLauncher;
    private String TAG = "Base18ActivityResultLauncherActivity";

    /**
     * Registered in the constructor because AndroidX rejects launcher registration once the
     * activity has started.
     */
    public Base18ActivityResultLauncherActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherCallback(this, 0));
        this.activityResultLauncher = registerForActivityResult;

        ActivityResultLauncher<String[]> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new LauncherCallback(this, 1));
        this.permissionLauncher = registerForActivityResult2;

        ActivityResultLauncher<Uri> registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new LauncherCallback(this, 2));
        this.directoryPickerLauncher = registerForActivityResult3;
    }

    /**
     * Example: a callee that used toActivityResult4Ok returns -1 (RESULT_OK) and reaches
     * parseActivityOkResult with the intent converted by
     * ActivityParameterMapKt.toActivityParameter.
     */
    private static final void activityResultLauncher$lambda$0(Base18ActivityResultLauncherActivity this$0, ActivityResult activityResult) {
        activityResult.getClass();
        Intent intent = activityResult.getData();
        int resultCode = activityResult.getResultCode();
        // Any other code, including custom user codes, is ignored. A null result intent passes a
        // null parameter.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_CANCELED) {
                return;
            }
            this$0.parseActivityCancelResult(intent, intent != null ? ActivityParameterMapKt.toActivityParameter(intent) : null);
            return;
        }
        this$0.parseActivityOkResult(intent, intent != null ? ActivityParameterMapKt.toActivityParameter(intent) : null);
    }

    private static final void directoryPickerLauncher$lambda$2(Base18ActivityResultLauncherActivity this$0, Uri uri) {
        // OpenDocumentTree delivers a null Uri when the picker is dismissed without a choice,
        // which maps to the cancel hook.
        if (uri != null) {
            this$0.parseDirectoryPickerResult(uri);
        } else {
            this$0.parseDirectoryPickerCancel();
        }
    }

    // Entry points used by the launcher callbacks.
    public static void dispatchActivityResult(Base18ActivityResultLauncherActivity activity, ActivityResult result) {
        activityResultLauncher$lambda$0(activity, result);
    }

    public static void dispatchPermissionResult(Base18ActivityResultLauncherActivity activity, Map map) {
        permissionLauncher$lambda$1(activity, map);
    }

    public static void dispatchDirectoryPickerResult(Base18ActivityResultLauncherActivity activity, Uri uri) {
        directoryPickerLauncher$lambda$2(activity, uri);
    }

    private static final void permissionLauncher$lambda$1(Base18ActivityResultLauncherActivity this$0, Map map) {
        map.getClass();
        // Keys are the requested permission names; each value tells whether that permission was
        // granted.
        this$0.permissionResult(map);
    }

    public final ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return this.activityResultLauncher;
    }

    public final ActivityResultLauncher<Uri> getDirectoryPickerLauncher() {
        return this.directoryPickerLauncher;
    }

    public final ActivityResultLauncher<String[]> getPermissionLauncher() {
        return this.permissionLauncher;
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    public final void goToActivityByLauncher(ActivityParameter activityParameter, Intent intent) {
        activityParameter.getClass();
        intent.getClass();
        ActivityParameterMapKt.applyToIntent(activityParameter, intent);
        // The result of this launch comes back to the callback registered for
        // activityResultLauncher in the constructor.
        this.activityResultLauncher.launch(intent);
    }

    /**
     * Empty hook for subclasses; intent and activityParameter are both null when the callee set no
     * result intent.
     */
    public void parseActivityCancelResult(Intent intent, ActivityParameter activityParameter) {
    }

    public void parseActivityOkResult(Intent intent, ActivityParameter activityParameter) {
    }

    public void parseDirectoryPickerCancel() {
    }

    public void parseDirectoryPickerResult(Uri directoryUri) {
        // The base version only rejects a null Uri.
        directoryUri.getClass();
    }

    public void permissionResult(Map<String, Boolean> map) {
        map.getClass();
    }

    @Override
    public void setTAG(String tag) {
        tag.getClass();
        this.TAG = tag;
    }

    public final void toActivityResult4Cancel(ActivityParameter activityParameter) {
        activityParameter.getClass();
        Intent intent = ActivityParameterMapKt.toIntent(activityParameter);
        // 0 is Activity.RESULT_CANCELED, which a Base18ActivityResultLauncherActivity caller
        // routes to parseActivityCancelResult.
        setResult(0, intent);
    }

    public final void toActivityResult4Ok(ActivityParameter activityParameter) {
        activityParameter.getClass();
        Intent intent = ActivityParameterMapKt.toIntent(activityParameter);
        // -1 is Activity.RESULT_OK; the caller receives it only after this activity finishes.
        setResult(-1, intent);
    }
}
