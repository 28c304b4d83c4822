/*
 * Routes many unrelated callbacks through one class: each instance pairs an int value with a
 * target object. Every interface method casts target to the type it needs and forwards either to a
 * static handler or to the target's own method. In methods that switch on value, the int picks the
 * handler; several methods ignore value and always use one cast. An instance therefore works only
 * for the callback its value and target were built for, and any other pairing fails with a
 * ClassCastException at call time.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.alipay.sdk.app.H5PayActivity;
import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petpal.activity.Base21SafeAreaActivity;
import com.valrera.petpal.activity.Base27SelectFileActivity;
import com.valrera.petpal.activity.Base40Activity;
import com.valrera.petpal.activity.Base54UiQrCodeActivity;
import com.valrera.petpal.activity.agent.Agent13InquiryActivity;
import com.valrera.petpal.activity.message.EditGroupInfoActivity;
import com.valrera.petpal.os.safearea.SafeAreaManager;
import com.valrera.petpal.ui_feature.agent.AgentFragment;
import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment;
import com.valrera.petpal.ui_feature.home.AiDataFromFragment;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingCallback implements InsetsListener, ResultCallback, OnRefreshListener, SafeAreaManager.SafeRectCallback, MenuItemClickListener, CompleterResolver, ViewHandleCheck, CaptureResultListener, OnLoadMoreListener, ObjectConstructor, AsyncTransform, ValueConverter {
    /**
     * Branch selector for accept, onImageAvailable, construct, onMenuItemClick and onRefresh;
     * apply and onAttachCompleter switch on it but have only a default branch, and the remaining
     * methods ignore it.
     */
    public final int value;
    public final Object target;

    public SwitchingCallback(Object obj, int i) {
        this.value = i;
        this.target = obj;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        // Ignores value; the target must be a View.
        return H5PayActivity.a((View) this.target, view, insets);
    }

    public final void onImageAvailable(CameraFrame cameraFrame) {
        // Value 8 delivers the frame to the camera activity; any other value treats target as
        // another SwitchingCallback and calls it in turn, so a chain of wrappers is walked until
        // one with value 8 is reached.
        switch (this.value) {
            case 8:
                BasePetCameraActivity.onImageAvailable((BasePetCameraActivity) this.target, cameraFrame);
                break;
            default:
                ((SwitchingCallback) this.target).onImageAvailable(cameraFrame);
                break;
        }
    }

    @Override
    public final FutureResult apply(Object obj) {
        FutureResult futureResult;
        switch (this.value) {
            // Value 12 was CameraX's capture pipeline step (Camera2CapturePipeline: with a manual request, wait for the
            // controller's result with a timeout); it stands in SwitchingCallbackLibraryCopies, out of the build.
            default:
                // For every value, the target is called as a ClickCallback and its result is cast
                // to FutureResult.
                return (FutureResult) ((ClickCallback) this.target).invoke(obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Picks the result handler by value: 1 the inquiry launcher, 5 the file picker with a Uri,
        // 6 pet selection, 7 the QR scanner with a QrScanResult, and anything else the group-type
        // result. obj must match the type each case casts to.
        switch (this.value) {
            case 1:
                Agent13InquiryActivity.handleLauncherResult((Agent13InquiryActivity) this.target, (ActivityResult) obj);
                break;
            case 5:
                Base27SelectFileActivity.onFilePickerResult((Base27SelectFileActivity) this.target, (Uri) obj);
                break;
            case 6:
                Base40Activity.onPetSelectionResult((Base40Activity) this.target, (ActivityResult) obj);
                break;
            case 7:
                Base54UiQrCodeActivity.onQrCodeScannerResult((Base54UiQrCodeActivity) this.target, (QrScanResult) obj);
                break;
            default:
                EditGroupInfoActivity.onGroupTypeResult((EditGroupInfoActivity) this.target, (ActivityResult) obj);
                break;
        }
    }

    @Override
    public final void onCaptureResult(ImageResult imageResult) {
        ImageAnalysisPipeline pipeline = (ImageAnalysisPipeline) this.target;
        try {
            // A non-null image goes straight to the pipeline and ends the call; a null image, or
            // an IllegalStateException anywhere in this block, is turned into a failure for the
            // pending request.
            CameraImage image = imageResult.getImage();
            if (image != null) {
                pipeline.onImageAvailable(image);
                return;
            }
            CaptureRequestState request = (CaptureRequestState) pipeline.pendingRequest;
            if (request != null) {
                // The request id is taken before the main-thread check and compared with
                // pendingRequest read afresh, so the failure is applied only if the same request
                // is still pending; a replaced or cleared request is left alone.
                int requestId = request.id;
                CaptureFailure failure = new CaptureFailure("Failed to acquire latest image", null);
                MainThreadGuard.check();
                CaptureRequestState current = (CaptureRequestState) pipeline.pendingRequest;
                if (current != null && current.id == requestId) {
                    CaptureProcessor processor = current.processor;
                    CaptureAttempt attempt = processor.attempt;
                    MainThreadGuard.check();
                    // An aborted processor gets no retry, no failure callback and no clear.
                    if (!processor.aborted) {
                        MainThreadGuard.check();
                        // Retry while attempts remain, otherwise report the failure on the attempt's executor.
                        int retriesLeft = attempt.retriesLeft;
                        boolean retried;
                        // Example: retriesLeft 2 becomes 1 and the attempt is resubmitted after
                        // the failure callback; at 0 nothing is decremented and no resubmission
                        // follows.
                        if (retriesLeft > 0) {
                            attempt.retriesLeft = retriesLeft - 1;
                            retried = true;
                        } else {
                            retried = false;
                        }
                        if (!retried) {
                            MainThreadGuard.check();
                            attempt.executor.execute(new TaskRunnable(25, attempt, failure));
                        }
                        // Both outcomes clear the processor and report the failure to its callback
                        // before any resubmission, so a retry starts from a cleared processor.
                        processor.clear();
                        processor.callback.onFailure(failure);
                        if (retried) {
                            processor.scheduler.submit(attempt);
                            return;
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            CaptureRequestState request = (CaptureRequestState) pipeline.pendingRequest;
            if (request != null) {
                int requestId = request.id;
                // Same handling as the block above, except that the caught exception is kept as
                // the failure's cause instead of null.
                CaptureFailure failure = new CaptureFailure("Failed to acquire latest image", e);
                MainThreadGuard.check();
                CaptureRequestState current = (CaptureRequestState) pipeline.pendingRequest;
                if (current != null && current.id == requestId) {
                    CaptureProcessor processor = current.processor;
                    CaptureAttempt attempt = processor.attempt;
                    MainThreadGuard.check();
                    if (!processor.aborted) {
                        MainThreadGuard.check();
                        int retriesLeft = attempt.retriesLeft;
                        boolean retried = false;
                        if (retriesLeft > 0) {
                            attempt.retriesLeft = retriesLeft - 1;
                            retried = true;
                        }
                        if (!retried) {
                            MainThreadGuard.check();
                            attempt.executor.execute(new TaskRunnable(25, attempt, failure));
                        }
                        processor.clear();
                        processor.callback.onFailure(failure);
                        if (retried) {
                            processor.scheduler.submit(attempt);
                        }
                    }
                }
            }
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Value 16 treats target as a Class and any other value treats it as a Constructor, and
        // each is passed to a different ConstructorConstructor helper.
        switch (this.value) {
            case 16:
                return ConstructorConstructor.e((Class) this.target);
            default:
                return ConstructorConstructor.s((Constructor) this.target);
        }
    }

    @Override
    public final boolean shouldHandle(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.j;
        // The answer depends only on the drag handle view held as target; the view argument and
        // value are not consulted.
        return bottomSheetDragHandleView.b();
    }

    @Override
    public final Object onAttachCompleter(FutureCompleter completer) {
        switch (this.value) {
            // Values 10 (CameraX: is a repeating request available) and 13 (CameraX: shutdownInternal of the camera
            // repository) were CameraX's own completer callbacks; they stand in SwitchingCallbackLibraryCopies, out of
            // the build.
            default: {
                EmojiPackageManager emojiPackageManager = (EmojiPackageManager) this.target;
                // For every value, the completer is handed to a task run on the shared scheduled
                // executor, which is cast to TaskExecutor to submit it. The method itself returns
                // only a label: the manager's text followed by, for example, " [fetch@12345]",
                // using the current uptime in milliseconds.
                ScheduledExecutorService service = ExecutorProvider.getScheduledExecutor();
                TaskRunnable task = new TaskRunnable(0, emojiPackageManager, completer);
                ((TaskExecutor) service).execute(task);
                return emojiPackageManager + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
        }
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Ignores value; the target must be the comment sheet fragment.
        CommentBottomSheetFragment.onLoadMoreComments((CommentBottomSheetFragment) this.target, refreshLayout);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // 0 goes to the add-type sheet, 3 to the AI data fragment, and any other value to the
        // medical record detail fragment.
        switch (this.value) {
            case 0:
                return AddSelectTypeBottomSheetFragment.onToolbarMenuItemClick((AddSelectTypeBottomSheetFragment) this.target, menuItem);
            case 3:
                return AiDataFromFragment.onToolbarMenuItemClick((AiDataFromFragment) this.target, menuItem);
            default:
                return MedicalRecordDetailFragment.handleMenuItemClick((MedicalRecordDetailFragment) this.target, menuItem);
        }
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // 2 refreshes the agent fragment's history, and any other value refreshes the medical
        // record list.
        switch (this.value) {
            case 2:
                AgentFragment.invokeHistoryDetailRefresh((AgentFragment) this.target, refreshLayout);
                break;
            default:
                MedicalRecordListFragment.onSwipeRefresh((MedicalRecordListFragment) this.target, refreshLayout);
                break;
        }
    }

    @Override // com.valrera.petpal.os.safearea.SafeAreaManager.SafeRectCallback
    public final void onSafeRectChange(boolean z, int i, int i2, int i3, int i4, int i5) {
        // Ignores value and passes all six safe-area arguments through unchanged.
        Base21SafeAreaActivity.applySafeArea((Base21SafeAreaActivity) this.target, z, i, i2, i3, i4, i5);
    }

    @Override
    public final Object convert(Object obj) {
        // Ignores value; target must be a LongProcessor and obj a Long, or the casts throw.
        return ((LongProcessor) this.target).process((Long) obj);
    }
}
