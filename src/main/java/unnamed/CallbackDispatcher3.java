/*
 * Routes many unrelated listener interfaces through one object: each instance holds a kind code
 * and a target, and every callback casts the target to the type that callback expects and forwards
 * its arguments to a static handler on that type. Callbacks that serve several targets switch on
 * the kind, so a kind must be paired with a target of the matching type or the cast fails with
 * ClassCastException. Callbacks with a single target ignore the kind altogether. The two-argument
 * constructor accepts any pairing, while the Registry constructor fixes the kind and stores a
 * camera config builder for stream-update registration.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;
import com.valrera.petpal.activity.pet.PetSelectionActivity;
import com.valrera.petpal.activity.qrcode.QrCodeCaptureActivity;
import com.valrera.petpal.activity.web.Web16WebToNativeActivity;
import com.valrera.petpal.os.dialog.PickerViewDialog;
import com.valrera.petpal.os.dialog.Time5ItemViewDialog;
import com.valrera.petpal.os.safearea.SafeAreaManager;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.ReportReasonOptionsFragment;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import com.valrera.petpal.ui_feature.user.UserInfoFragment;
import com.google.android.material.chip.ChipGroup;
import com.hihonor.push.sdk.BaseExtensionService;
import com.hihonor.push.sdk.RemoteNotificationContent;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class CallbackDispatcher3 implements ImageAvailableListener, ResultListener, OnLoadMoreListener, AuthUIControlClickListener, EventListener.Factory, ContentListener, OnOptionsSelectListener, WindowCallbackListener, OnRefreshListener, PopupMenuItemListener, OnTimeSelectListener, ChipSelectionListener, BaseExtensionService.IExtensionCallback, InsetsListener {
    /**
     * Selects the branch in the callbacks that switch; any value a switch does not list falls to
     * its default branch, so for example kind 3 passed to onResult reaches the web login handler.
     */
    public final int kind;
    /**
     * The receiver of every forwarded call, stored as Object and cast separately in each callback,
     * so its runtime type must suit every callback that is actually invoked.
     */
    public final Object target;

    /**
     * Only the builder is stored; the registry argument is not kept. The builder is what
     * registerStreamUpdate casts the target to.
     */
    public CallbackDispatcher3(Registry registry, Camera2ConfigBuilder camera2ConfigBuilder) {
        this.kind = 19;
        this.target = camera2ConfigBuilder;
    }

    /**
     * Kinds 10 and 12 go to the QR capture screen and the safe-area callback; every other kind
     * treats the target as a transition group that caches the last seen insets.
     */
    @Override
    public final WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 10:
                return QrCodeCaptureActivity.applyWindowInsets((QrCodeCaptureActivity) obj, view, insets);
            case 12:
                return SafeAreaManager.applySafeRectInsets((SafeAreaManager.SafeRectCallback) obj, view, insets);
            default:
                TransitionGroup transitionGroup = (TransitionGroup) obj;
                ArrayList entries = transitionGroup.entries;
                WindowInsetsImpl impl = insets.impl;
                // Merges the insets of two type masks into one value, once for current insets here
                // and once ignoring visibility on the next line, so both cached values are built
                // the same way.
                InsetsValues insetsValues = InsetsValues.combine(impl.getInsets(519), impl.getInsets(64));
                InsetsValues ignoringVisibility = InsetsValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
                // The cached values are overwritten only when either combined value differs, so
                // repeated identical insets leave the group untouched.
                if (!insetsValues.equals(transitionGroup.insets) || !ignoringVisibility.equals(transitionGroup.insetsIgnoringVisibility)) {
                    transitionGroup.insets = insetsValues;
                    transitionGroup.insetsIgnoringVisibility = ignoringVisibility;
                    for (int j = entries.size() - 1; j >= 0; j--) {
                        ArrayList items = ((TransitionEntry) entries.get(j)).items;
                        int last = items.size() - 1;
                        if (last >= 0) {
                            throw ThrowHelper.elementError(items, last);
                        }
                    }
                }
                // The insets passed in are returned as they are, so this branch consumes none of
                // them.
                return insets;
        }
    }

    /**
     * Kind 1 delivers a Boolean camera-permission result; kind 8 and every other kind deliver an
     * ActivityResult, to pet selection and to the web login screen respectively.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 1:
                NosePrintRecognitionActivity.onCameraPermissionResult((NosePrintRecognitionActivity) this.target, (Boolean) obj);
                break;
            case 8:
                PetSelectionActivity.onCreatePetResult((PetSelectionActivity) this.target, (ActivityResult) obj);
                break;
            default:
                Web16WebToNativeActivity.onH5LoginResult((Web16WebToNativeActivity) this.target, (ActivityResult) obj);
                break;
        }
    }

    /**
     * Kind 0 counts the image under the holder's lock and then processes it; every other kind
     * pushes the newest image into the controller's buffer.
     */
    @Override
    public final void onImageAvailable(ImageReaderHandle imageReader) {
        switch (this.kind) {
            case 0:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                // Only the counter update is guarded; processImage runs after the lock is
                // released, so the lock is not held during image handling.
                synchronized (callbackHolder.lock) {
                    callbackHolder.imageCount++;
                }
                callbackHolder.processImage(imageReader);
                break;
            default:
                ZslController zslController = (ZslController) this.target;
                // Dereferences the controller so that a null target fails here, before any image
                // is acquired from the reader.
                zslController.getClass();
                try {
                    CameraImage image = imageReader.acquireLatestImage();
                    // When acquireLatestImage returns null, nothing is enqueued and the callback
                    // simply ends.
                    if (image != null) {
                        zslController.imageBuffer.enqueue(image);
                        break;
                    }
                } catch (IllegalStateException e) {
                    // A reader in an illegal state is logged and the frame is skipped, so the
                    // exception does not reach the caller.
                    CommonUtils3.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    break;
                }
                break;
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Ignores the kind and returns, as the per-call listener, whatever _UtilJvmKt.b gives for
        // the stored listener and this call.
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override
    public final void onChipsChanged(ChipGroup chipGroup, ArrayList arrayList) {
        UserInfoFragment.onChipSelectionChanged((UserInfoFragment) this.target, chipGroup, arrayList);
    }

    /**
     * Tags the session with the callback's hash code under the stream-update key. It then adds a
     * wrapping capture callback and registers a cancel action on the original callback, and both
     * share one cancellation flag.
     */
    @Override
    public final Object registerStreamUpdate(CaptureCallback captureCallback) {
        Camera2ConfigBuilder camera2ConfigBuilder = (Camera2ConfigBuilder) this.target;
        Integer valueOf = captureCallback.hashCode();
        CaptureSessionBuilder sessionBuilder = camera2ConfigBuilder.sessionBuilder;
        ((TagStore) sessionBuilder.tagBundle).tags.put("androidx.camera.video.VideoCapture.streamUpdate", valueOf);
        // A single flag object is handed to both the stream callback and the cancel action, so
        // both see the same cancelled state.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        StreamUpdateCallback streamUpdateCallback = new StreamUpdateCallback(cancelled, captureCallback, camera2ConfigBuilder);
        // The cancel action runs on the direct executor rather than being posted elsewhere.
        captureCallback.addCancellationListener(new StreamUpdateCancelAction(cancelled, camera2ConfigBuilder, streamUpdateCallback, 1), CameraExecutors.directExecutor());
        sessionBuilder.addCaptureCallback(streamUpdateCallback);
        // The label reuses the tagged hash code in lowercase hex; a hash code of 6699 gives
        // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(captureCallback.hashCode()));
    }

    @Override
    public final void onClick(String str, Context context, String str2) {
        OneClickLoginViewModel.onAuthUiClick((OneClickLoginViewModel) this.target, str, context, str2);
    }

    /**
     * Kind 2 loads more note comments, kind 6 more encyclopedia comments, and every other kind
     * goes to the encyclopedia fragment's load-more handler.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                NoteFragment.onLoadMoreComments((NoteFragment) obj, refreshLayout);
                break;
            case 6:
                PetEncyclopediaCommentFragment.onLoadMoreRequested((PetEncyclopediaCommentFragment) obj, refreshLayout);
                break;
            default:
                PetEncyclopediaFragment.onRefreshLoadMore((PetEncyclopediaFragment) obj, refreshLayout);
                break;
        }
    }

    @Override
    public final void onFinish(RemoteNotificationContent remoteNotificationContent) {
        // Passes the stored target and the notification content straight to c.a.
        com.hihonor.push.sdk.c.a((com.hihonor.push.sdk.c) this.target, remoteNotificationContent);
    }

    /**
     * The handler's boolean is returned as is, so whether the click counts as handled is decided
     * by the fragment chosen by the kind: 4, 5 or any other value.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                return PetBodyResultFragment.onToolbarItemClick((PetBodyResultFragment) obj, menuItem);
            case 5:
                return PetBodyShapeFragment.onToolbarItemClick((PetBodyShapeFragment) obj, menuItem);
            default:
                return SwitchPetFragment.handleMenuItemClick((SwitchPetFragment) obj, menuItem);
        }
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        PickerViewDialog.onOptionPicked((PickerViewDialog) this.target, i, i2, i3, view);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ReportReasonOptionsFragment.onRefresh((ReportReasonOptionsFragment) this.target, refreshLayout);
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        Time5ItemViewDialog.onTimePicked((Time5ItemViewDialog) this.target, date, view);
    }

    /**
     * General constructor: the caller picks the kind, which must match the target's type for every
     * callback that switches on it.
     */
    public CallbackDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
