/*
 * Runs as an Android started service that takes one image-send request per start command and hands
 * it to the shared SendImageManager singleton. onCreate copies the Hilt-injected network, storage,
 * message and account dependencies, plus the IChatAction instance, onto that singleton before any
 * start command uses it. onStartCommand reads the image URI, pixel width and height, conversation,
 * chat type and optional ids from the intent. It rejects incomplete, unparseable or uninitialised
 * requests; otherwise it increments the manager's request counter and launches a
 * SendImageLocalCoroutine in the manager's scope. A SendFileParams callback tied to this service
 * and startId goes with each task, and checkAndStopService stops the service once the shared
 * counter is zero or below.
 */
package com.valrera.petpal.service;

import android.content.Context;
import android.content.Intent;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.domain.message.IMessageNet;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.entity.message.HxChatType;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import java.lang.ref.WeakReference;

import kotlin.Result;
import kotlin.Unit;

import unnamed.ChatFileUploadBase;
import unnamed.ConcatFormatter;
import unnamed.DebugUtils;
import unnamed.PplogHelper;
import unnamed.SendFileParams;
import unnamed.SendImageCompanion;
import unnamed.SendImageLocalCoroutine;
import unnamed.SendImageManager;
import unnamed.StringUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 发送图片 Service
 */
@AndroidEntryPoint
public final class SendImageService extends Hilt_SendImageService {

    /**
     * Intent extra keys read in onStartCommand. The image URI, conversation id and chat type are
     * required. Width and height are optional ints, and the other strings may be null.
     */
    public static final String EXTRA_IMAGE_URI = "extra_image_uri";
    public static final String EXTRA_IMAGE_WIDTH = "extra_image_width";
    public static final String EXTRA_IMAGE_HEIGHT = "extra_image_height";
    public static final String EXTRA_CONVERSATION_ID = "extra_conversation_id";
    public static final String EXTRA_CHAT_TYPE = "extra_chat_type";
    public static final String EXTRA_SEND_TARGET_ID = "extra_send_target_id";
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    public static final String EXTRA_QUOTE_MESSAGE_ID = "extra_quote_message_id";
    public static final String EXTRA_MEDICAL_ID = "extra_medical_id";
    public static final String EXTRA_TASK_ID = "extra_task_id";

    /**
     * Static companion instance exposed as SendImageService.Companion.
     */
    public static final SendImageCompanion Companion = new SendImageCompanion();
    private String TAG = "SendImageService";

    /**
     * Injected by Hilt during super.onCreate(); onCreate copies it onto SendImageManager.
     */
    @Inject
    public IConfigNet configNet;
    @Inject
    public IBaseUrlProvider baseUrlProvider;
    @Inject
    public IOssAction ossAction;
    @Inject
    public IMessageNet messageNet;
    @Inject
    public IMyAccountRepository userRepository;

    @Override
    public void onCreate() {
        // Hilt injects the @Inject fields in the generated base class's onCreate, so this call
        // must precede the getters below or null would be copied onto the manager.
        super.onCreate();
        d("函数（onCreate）");

        // The singleton is shared across service instances; each onCreate overwrites the six
        // dependencies that onStartCommand later checks for null.
        ChatFileUploadBase sendImageManager = SendImageManager.instance;
        sendImageManager.setConfigNet(getConfigNet());
        sendImageManager.setBaseUrlProvider(getBaseUrlProvider());
        sendImageManager.setOssAction(getOssAction());
        sendImageManager.setMessageNet(getMessageNet());
        sendImageManager.setMyAccountRepository(getUserRepository());
        sendImageManager.setChatAction(IChatAction.Companion.getInstance());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        d("函数（onStartCommand），flags=" + flags + ", startId=" + startId);

        // If the intent is null, each string becomes null and each size becomes 0, so the
        // required-field check below stops the service.
        String localImageUriStr = intent != null ? intent.getStringExtra(EXTRA_IMAGE_URI) : null;
        // A missing width or height defaults to 0 and is not validated. For example, an intent
        // without EXTRA_IMAGE_HEIGHT still launches with imageHeight 0.
        int imageWidth = intent != null ? intent.getIntExtra(EXTRA_IMAGE_WIDTH, 0) : 0;
        int imageHeight = intent != null ? intent.getIntExtra(EXTRA_IMAGE_HEIGHT, 0) : 0;
        String conversationId = intent != null ? intent.getStringExtra(EXTRA_CONVERSATION_ID) : null;
        String chatTypeStr = intent != null ? intent.getStringExtra(EXTRA_CHAT_TYPE) : null;
        String sendTargetId = intent != null ? intent.getStringExtra(EXTRA_SEND_TARGET_ID) : null;
        String groupId = intent != null ? intent.getStringExtra(EXTRA_GROUP_ID) : null;
        String quoteMessageId = intent != null ? intent.getStringExtra(EXTRA_QUOTE_MESSAGE_ID) : null;
        String medicalId = intent != null ? intent.getStringExtra(EXTRA_MEDICAL_ID) : null;
        String taskId = intent != null ? intent.getStringExtra(EXTRA_TASK_ID) : null;

        // Rejects a missing or blank URI, conversation id or chat type. The service stops for this
        // startId without reporting a failure against taskId.
        if (localImageUriStr == null || StringUtils.isBlank(localImageUriStr)
                || conversationId == null || StringUtils.isBlank(conversationId)
                || chatTypeStr == null || StringUtils.isBlank(chatTypeStr)) {
            w("函数（onStartCommand），图片URI为空或会话ID为空或聊天类型为空，停止服务");
            // stopSelf(startId) has no effect if a later start request has arrived since this one.
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        SendImageManager sendImageManager = SendImageManager.instance;
        // Completion callback for this startId. It is invoked directly on each failure branch
        // below, or passed into the coroutine when the task launches.
        SendFileParams callback = new SendFileParams(this, startId, 1);
        String managerTag = SendImageManager.TAG;
        // Builds one log line with every parameter except quoteMessageId and medicalId, including
        // the two int sizes, logged under the manager's tag.
        StringBuilder builder = DebugUtils.buildFiveParts(imageWidth,
                "函数（sendImageLocal），参数#localImageUriStr: ", localImageUriStr,
                "，参数#imageWidth: ", "，参数#imageHeight: ");
        ConcatFormatter.appendIntAndStrings(builder, imageHeight, "，参数#conversationId: ", conversationId,
                "，参数#chatTypeStr: ");
        ConcatFormatter.appendStrings(builder, chatTypeStr, "，参数#sendTargetId: ", sendTargetId,
                "，参数#groupId: ");
        PplogHelper.info(managerTag, builder.append(groupId).append("，参数#taskId: ").append(taskId).toString());
        if (StringUtils.isBlank(localImageUriStr)) {
            PplogHelper.error(managerTag, "函数（sendImageLocal），图片URI为空");
            sendImageManager.reportTaskFailed(taskId, "图片URI为空");
            callback.invoke();
            return START_NOT_STICKY;
        }
        Context applicationContext = getApplicationContext();
        new WeakReference<>(applicationContext);
        // All six dependencies must be present. Otherwise the task is reported failed as
        // uninitialised and the callback still runs.
        if (sendImageManager.getConfigNet() != null && sendImageManager.getBaseUrlProvider() != null
                && sendImageManager.getOssAction() != null && sendImageManager.getMessageNet() != null
                && sendImageManager.getMyAccountRepository() != null && sendImageManager.getChatAction() != null) {
            Object parseResult;
            try {
                // valueOf accepts only an exact constant name and throws otherwise. The throwable
                // is kept in a Result.Failure so an invalid chat type becomes a reported failure.
                parseResult = HxChatType.valueOf(chatTypeStr);
            } catch (Throwable e) {
                parseResult = new Result.Failure(e);
            }
            // A Failure result becomes null, which selects the failure branch below.
            HxChatType chatType = (HxChatType) (parseResult instanceof Result.Failure ? null : parseResult);
            if (chatType == null) {
                PplogHelper.error(SendImageManager.TAG,
                        "函数（sendImageLocal），聊天类型解析失败，参数#chatTypeStr: ".concat(chatTypeStr));
                sendImageManager.reportTaskFailed(taskId, "聊天类型无效");
                callback.invoke();
            } else {
                // Incremented before launch so the task counts as active while it runs. Early
                // failure paths never increment it.
                DebugUtils.logValue(sendImageManager.getRequestCounter().incrementAndGet(),
                        "函数（sendImageLocal），当前活跃任务数: ", SendImageManager.TAG);
                // The constructor takes groupId after the callback, not next to sendTargetId, so
                // the argument order must match it exactly. The application context is passed
                // instead of the service.
                BuildersKt.launch(sendImageManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SendImageLocalCoroutine(applicationContext, localImageUriStr, taskId, conversationId,
                                chatType, sendTargetId, imageWidth, imageHeight, quoteMessageId, medicalId,
                                callback, groupId, null));
            }
            // Every return uses START_NOT_STICKY, so killed requests are not redelivered by the
            // system.
            return START_NOT_STICKY;
        }
        PplogHelper.error(managerTag, "函数（sendImageLocal），依赖未初始化");
        sendImageManager.reportTaskFailed(taskId, "服务未初始化");
        callback.invoke();
        return START_NOT_STICKY;
    }

    /**
     * Stops only when no counted task remains. With two overlapping images the first completion
     * sees a count above zero, so the service keeps running.
     */
    private void checkAndStopService(int startId) {
        int count = SendImageManager.instance.getRequestCounter().get();
        d("函数（checkAndStopService），当前活跃任务数: " + count);
        if (count <= 0) {
            d("函数（checkAndStopService），所有任务完成，停止服务");
            stopSelf(startId);
        }
    }

    /**
     * onCreate reads these accessors to push the injected values onto the manager.
     */
    public final IConfigNet getConfigNet() {
        return this.configNet;
    }

    public final void setConfigNet(IConfigNet iConfigNet) {
        this.configNet = iConfigNet;
    }

    public final IBaseUrlProvider getBaseUrlProvider() {
        return this.baseUrlProvider;
    }

    public final void setBaseUrlProvider(IBaseUrlProvider iBaseUrlProvider) {
        this.baseUrlProvider = iBaseUrlProvider;
    }

    public final IOssAction getOssAction() {
        return this.ossAction;
    }

    public final void setOssAction(IOssAction iOssAction) {
        this.ossAction = iOssAction;
    }

    public final IMessageNet getMessageNet() {
        return this.messageNet;
    }

    public final void setMessageNet(IMessageNet iMessageNet) {
        this.messageNet = iMessageNet;
    }

    public final IMyAccountRepository getUserRepository() {
        return this.userRepository;
    }

    public final void setUserRepository(IMyAccountRepository iMyAccountRepository) {
        this.userRepository = iMyAccountRepository;
    }

    // Invoked by the completion callback once a send task has finished
    public static Unit stopIfNoActiveTasks(SendImageService service, int startId) {
        // Delegates to the private helper, which runs checkAndStopService and returns
        // Unit.INSTANCE for Kotlin callers expecting Unit.
        return stopIfNoActiveTasksLambda(service, startId);
    }

    private static final Unit stopIfNoActiveTasksLambda(SendImageService service, int startId) {
        service.checkAndStopService(startId);
        return Unit.INSTANCE;
    }

    /**
     * Supplies the TAG field to the base class's tag accessor.
     */
    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void setTAG(String str) {
        this.TAG = str;
    }
}
