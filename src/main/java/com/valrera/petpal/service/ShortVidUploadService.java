/*
 * Runs short video uploads as an Android service: each start intent names a task, and its upload
 * is launched as a coroutine in the scope held by ShortVidUploadServiceManager, which also keeps
 * the job map and active upload count this class reads. onCreate passes the injected network and
 * SDK objects to that manager before any command is handled. onStartCommand reads the task id,
 * optional publish request JSON and draft flag, then starts, cancels or rejects the task.
 * checkAndStopService stops the service once the shared count is zero or below.
 */
package com.valrera.petpal.service;

import android.content.Context;
import android.content.Intent;

import com.valrera.petpal.core.domain.shortvid.IShortVidUploadSdkAction;
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager;
import com.valrera.petpal.core.domain.square.ISquareNet;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus;
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import unnamed.DispatchThunk;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PplogHelper;
import unnamed.ShortVidUploadCoroutine;
import unnamed.ShortVidUploadServiceCompanion;
import unnamed.ShortVidUploadServiceManager;
import unnamed.StringUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 短视频上传服务

 服务生命周期:
 - 使用协程方案实现上传过程
 - 服务启动后立即返回，上传在后台线程进行
 - 所有任务完成后自动停止服务
 */
@AndroidEntryPoint
public final class ShortVidUploadService extends Hilt_ShortVidUploadService {
    private String TAG = "ShortVidUploadService";

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(String value) {
        TAG = value;
    }

    @Inject
    public ISquareNet squareNet;

    @Inject
    public IShortVidUploadSdkAction shortVidUploadSdkAction;

    /**
     * Returns the injected instance; reading it before injection throws
     * UninitializedPropertyAccessException naming the field instead of returning null.
     */
    public final ISquareNet getSquareNet() {
        ISquareNet squareNet = this.squareNet;
        if (squareNet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("squareNet");
            throw null;
        }
        return squareNet;
    }

    public final void setSquareNet(ISquareNet squareNet) {
        this.squareNet = squareNet;
    }

    public final IShortVidUploadSdkAction getShortVidUploadSdkAction() {
        IShortVidUploadSdkAction shortVidUploadSdkAction = this.shortVidUploadSdkAction;
        if (shortVidUploadSdkAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shortVidUploadSdkAction");
            throw null;
        }
        return shortVidUploadSdkAction;
    }

    public final void setShortVidUploadSdkAction(IShortVidUploadSdkAction shortVidUploadSdkAction) {
        this.shortVidUploadSdkAction = shortVidUploadSdkAction;
    }

    @Override
    public void onCreate() {
        // Must come first: the Hilt base class injects the @Inject fields here, and the getters
        // used below throw if they are called earlier.
        super.onCreate();
        d("函数（onCreate）");

        // 注入依赖到 Manager
        ShortVidUploadServiceManager.INSTANCE.setSquareNet(getSquareNet());
        ShortVidUploadServiceManager.INSTANCE.setShortVidUploadSdkAction(getShortVidUploadSdkAction());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A null intent gives a null action and task id, no JSON and isDraft false, so it ends in
        // the blank task id branch below.
        String action = intent != null ? intent.getAction() : null;
        String taskId = intent != null ? intent.getStringExtra(EXTRA_TASK_ID) : null;
        String publishRequestJson = intent != null ? intent.getStringExtra(EXTRA_PUBLISH_REQUEST_JSON) : null;
        boolean isDraft = intent != null ? intent.getBooleanExtra(EXTRA_IS_DRAFT, false) : false;

        d("函数（onStartCommand）");
        d("参数#flags: " + flags);
        d("参数#startId: " + startId);
        d("参数#action: " + action);
        d("参数#taskId: " + taskId);
        // Logs only whether the JSON is present, never its contents.
        d("参数#hasPublishRequestJson: " + !(publishRequestJson == null || StringUtils.isBlank(publishRequestJson)));

        // Without a task id there is nothing to start or cancel, so the service stops;
        // START_NOT_STICKY tells Android not to recreate the service if it is killed.
        if (taskId == null || StringUtils.isBlank(taskId)) {
            w("函数（onStartCommand），taskId为空，停止服务");
            stopSelf();
            return START_NOT_STICKY;
        }

        // 解析发布请求参数
        RequestAddNoteNetEntity publishRequest;
        try {
            // A missing, blank or malformed JSON leaves publishRequest null, and a start command
            // still goes ahead, passing null to the upload coroutine.
            if (publishRequestJson != null && !StringUtils.isBlank(publishRequestJson)) {
                publishRequest = new Gson().fromJson(publishRequestJson, RequestAddNoteNetEntity.class);
            } else {
                publishRequest = null;
            }
        } catch (Exception e) {
            e("函数（onStartCommand），解析发布请求参数失败: " + e.getMessage());
            publishRequest = null;
        }

        // A null action or ACTION_START_UPLOAD starts the upload, ACTION_CANCEL_UPLOAD cancels it,
        // and any other action stops the service; for example ACTION_CANCEL_UPLOAD fails this test
        // and reaches the cancel branch.
        if (!Intrinsics.areEqual(action, ACTION_START_UPLOAD) && action != null) {
            if (action.equals(ACTION_CANCEL_UPLOAD)) {
                PplogHelper.info("ShortVidUploadServiceManager", "函数（cancelUpload），参数#taskId: ".concat(taskId));
                // The task manager cancels the task first, and then the job for that id is
                // cancelled if the shared map holds one; a missing job is not an error.
                ShortVidUploadTaskManager.INSTANCE.cancelTask(taskId);
                try {
                    Job job = ShortVidUploadServiceManager.INSTANCE.getUploadJobs().get(taskId);
                    if (job != null) {
                        job.cancel(null);
                    }
                } catch (Throwable ignored) {
                    // 取消协程失败时忽略
                }
                // The active count is read as it stands and this branch does not change it, so the
                // service stays up while the count is above zero.
                checkAndStopService();
            } else {
                w("函数（onStartCommand），未知action: " + action + "，停止服务");
                stopSelf();
            }
        } else {
            // action 为空时同样按开始上传处理
            DispatchThunk onComplete = new DispatchThunk(this, 16);
            PplogHelper.debug("ShortVidUploadServiceManager", "========================================");
            PplogHelper.debug("ShortVidUploadServiceManager", "函数（startUpload），开始上传任务");
            PplogHelper.debug("ShortVidUploadServiceManager", "参数#taskId: ".concat(taskId));
            PplogHelper.debug("ShortVidUploadServiceManager", "参数#hasPublishRequest: " + (publishRequest != null));
            PplogHelper.debug("ShortVidUploadServiceManager", "参数#isDraft: " + isDraft);
            PplogHelper.debug("ShortVidUploadServiceManager", "========================================");
            Context appContext = getApplicationContext();
            // Three cases end without a launch: an unknown id or an id already in the job map
            // reports a failure, while a task with status CANCELLED is only logged; each of them
            // still invokes onComplete.
            ShortVidUploadTaskEntity task = ShortVidUploadTaskManager.INSTANCE.getTask(taskId);
            if (task == null) {
                PplogHelper.error("ShortVidUploadServiceManager", "任务不存在，taskId: ".concat(taskId));
                ShortVidUploadServiceManager.INSTANCE.reportUploadFailure(appContext, taskId,
                        new ResultEntity(Boolean.FALSE, "任务不存在", "上传任务不存在", null, "", null));
                onComplete.invoke();
            } else if (task.getStatus() == ShortVidUploadTaskStatus.CANCELLED) {
                PplogHelper.warn("ShortVidUploadServiceManager", "任务已取消，taskId: ".concat(taskId));
                onComplete.invoke();
            } else {
                ConcurrentHashMap uploadJobs = ShortVidUploadServiceManager.INSTANCE.getUploadJobs();
                // The job map is keyed by task id, so a second start for an id already present is
                // rejected instead of uploading twice.
                if (uploadJobs.containsKey(taskId)) {
                    PplogHelper.warn("ShortVidUploadServiceManager", "任务已在运行，taskId: ".concat(taskId));
                    ShortVidUploadServiceManager.INSTANCE.reportUploadFailure(appContext, taskId,
                            new ResultEntity(Boolean.FALSE, "任务已在运行", "上传任务正在进行中", null, "", null));
                    onComplete.invoke();
                } else {
                    // The count rises before the coroutine is launched, so the upload is already
                    // counted by any stop check while it runs.
                    ShortVidUploadServiceManager.INSTANCE.getActiveUploadCount().incrementAndGet();
                    uploadJobs.put(taskId,
                            BuildersKt.launch(ShortVidUploadServiceManager.INSTANCE.getUploadScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ShortVidUploadCoroutine(appContext, taskId, task, publishRequest, isDraft,
                                            onComplete, null)));
                }
            }
        }

        return START_NOT_STICKY;
    }

    /**
     * Stops the service only when the shared active upload count is zero or below; while any
     * upload is still counted it only logs the count.
     */
    private void checkAndStopService() {
        int activeCount = ShortVidUploadServiceManager.INSTANCE.getActiveUploadCount().get();
        d("函数（checkAndStopService），当前活跃任务数: " + activeCount);

        if (activeCount <= 0) {
            d("函数（checkAndStopService），所有任务完成，停止服务");
            stopSelf();
        }
    }

    // 上传结束时的回调入口，检查是否可以停止服务
    public static Unit onUploadComplete(ShortVidUploadService service) {
        // Calls checkAndStopService on the given service through onStartCommand$lambda$0 and
        // returns Unit.INSTANCE.
        return onStartCommand$lambda$0(service);
    }

    private static Unit onStartCommand$lambda$0(ShortVidUploadService service) {
        service.checkAndStopService();
        return Unit.INSTANCE;
    }

    /**
     * onStartCommand reads these action and extra keys, so callers must use these exact strings:
     * an unmatched action stops the service, and so does a missing task id extra.
     */
    public static final String ACTION_START_UPLOAD = "com.valrera.petpal.action.short_vid_upload_start";
    public static final String ACTION_CANCEL_UPLOAD = "com.valrera.petpal.action.short_vid_upload_cancel";

    public static final String EXTRA_TASK_ID = "extra_task_id";
    public static final String EXTRA_PUBLISH_REQUEST_JSON = "extra_publish_request_json";
    public static final String EXTRA_IS_DRAFT = "extra_is_draft";

    public static final ShortVidUploadServiceCompanion Companion = new ShortVidUploadServiceCompanion();
}
