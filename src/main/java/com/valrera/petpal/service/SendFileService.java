/*
 * Runs as an Android started service that takes one file-send request per start command and hands
 * it to the shared SendFileManager singleton. onCreate copies the Hilt-injected network, storage,
 * message and account dependencies, plus the IChatAction instance, onto that singleton, so later
 * start commands rely on onCreate having run first. onStartCommand reads the file URI,
 * conversation, chat type and optional ids from the intent, and rejects incomplete, unparseable or
 * uninitialised requests. If the request passes, it increments the manager's request counter and
 * launches a SendFileLocalCoroutine in the manager's scope. A SendFileParams callback bound to
 * this service and startId goes with the task; stopIfNoActiveTasks runs checkAndStopService, which
 * stops the service only when the counter is zero or below.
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

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ChatFileUploadBase;
import unnamed.ConcatFormatter;
import unnamed.DebugUtils;
import unnamed.PplogHelper;
import unnamed.SendFileCompanion;
import unnamed.SendFileLocalCoroutine;
import unnamed.SendFileManager;
import unnamed.SendFileParams;
import unnamed.StringUtils;

/**
 * 发送文件 Service
 */
@AndroidEntryPoint
public final class SendFileService extends Hilt_SendFileService {

    /**
     * Intent extra keys read in onStartCommand. Senders must use these exact names. The file URI,
     * conversation id and chat type are required; the other extras may be absent and then arrive
     * as null.
     */
    public static final String EXTRA_FILE_URI = "extra_file_uri";
    public static final String EXTRA_CONVERSATION_ID = "extra_conversation_id";
    public static final String EXTRA_CHAT_TYPE = "extra_chat_type";
    public static final String EXTRA_SEND_TARGET_ID = "extra_send_target_id";
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    public static final String EXTRA_QUOTE_MESSAGE_ID = "extra_quote_message_id";
    public static final String EXTRA_MEDICAL_ID = "extra_medical_id";
    public static final String EXTRA_TASK_ID = "extra_task_id";

    /**
     * Returned by getTAG and replaceable through setTAG.
     */
    private String TAG = "SendFileService";

    /**
     * Filled by Hilt during super.onCreate(); onCreate then copies it onto SendFileManager.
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
        // Hilt performs field injection for an @AndroidEntryPoint service in the generated base
        // class's onCreate, so this call must come before the getters below or they would return
        // null.
        super.onCreate();
        d("函数（onCreate）");

        // The manager is a process-wide singleton, so each onCreate overwrites its dependencies
        // with this instance's values; the null checks in onStartCommand depend on these setters.
        ChatFileUploadBase sendFileManager = SendFileManager.instance;
        sendFileManager.setConfigNet(getConfigNet());
        sendFileManager.setBaseUrlProvider(getBaseUrlProvider());
        sendFileManager.setOssAction(getOssAction());
        sendFileManager.setMessageNet(getMessageNet());
        sendFileManager.setMyAccountRepository(getUserRepository());
        sendFileManager.setChatAction(IChatAction.Companion.getInstance());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        d("函数（onStartCommand），flags=" + flags + ", startId=" + startId);

        // If the intent is null, every extra becomes null and the required-field check below stops
        // the service.
        String localFileUriStr = intent != null ? intent.getStringExtra(EXTRA_FILE_URI) : null;
        String conversationId = intent != null ? intent.getStringExtra(EXTRA_CONVERSATION_ID) : null;
        String chatTypeStr = intent != null ? intent.getStringExtra(EXTRA_CHAT_TYPE) : null;
        String sendTargetId = intent != null ? intent.getStringExtra(EXTRA_SEND_TARGET_ID) : null;
        String groupId = intent != null ? intent.getStringExtra(EXTRA_GROUP_ID) : null;
        String quoteMessageId = intent != null ? intent.getStringExtra(EXTRA_QUOTE_MESSAGE_ID) : null;
        String medicalId = intent != null ? intent.getStringExtra(EXTRA_MEDICAL_ID) : null;
        String taskId = intent != null ? intent.getStringExtra(EXTRA_TASK_ID) : null;

        // Only these three values are required. For example, an intent with a URI and chat type
        // but an empty conversation id stops here, and no task failure is reported because taskId
        // is not used on this path.
        if (localFileUriStr == null || StringUtils.isBlank(localFileUriStr)
                || conversationId == null || StringUtils.isBlank(conversationId)
                || chatTypeStr == null || StringUtils.isBlank(chatTypeStr)) {
            w("函数（onStartCommand），文件URI为空或会话ID为空或聊天类型为空，停止服务");
            // stopSelf(startId) stops the service only if startId is still the most recent start
            // request, so a newer request keeps it running.
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        SendFileManager sendFileManager = SendFileManager.instance;
        // Completion callback bound to this service and startId. It is invoked directly on each
        // failure branch below; otherwise it is handed to the coroutine.
        SendFileParams callback = new SendFileParams(this, startId, 0);
        String managerTag = SendFileManager.TAG;
        // Logs every parameter except medicalId under the manager's tag before any further checks.
        StringBuilder builder = ConcatFormatter.builderOf("函数（sendFileLocal），参数#localFileUriStr: ",
                localFileUriStr, "，参数#conversationId: ", conversationId,
                "，参数#chatTypeStr: ");
        ConcatFormatter.appendStrings(builder, chatTypeStr, "，参数#sendTargetId: ", sendTargetId,
                "，参数#groupId: ");
        ConcatFormatter.appendStrings(builder, groupId, "，参数#quoteMessageId: ", quoteMessageId,
                "，参数#taskId: ");
        PplogHelper.info(managerTag, builder.append(taskId).toString());
        if (StringUtils.isBlank(localFileUriStr)) {
            PplogHelper.error(managerTag, "函数（sendFileLocal），文件URI为空");
            sendFileManager.reportTaskFailed(taskId, "文件URI为空");
            callback.invoke();
            return START_NOT_STICKY;
        }
        Context applicationContext = getApplicationContext();
        new WeakReference<>(applicationContext);
        // All six dependencies set in onCreate must be non-null. Otherwise the task is reported
        // failed as uninitialised and the callback runs.
        if (sendFileManager.getConfigNet() != null && sendFileManager.getBaseUrlProvider() != null
                && sendFileManager.getOssAction() != null && sendFileManager.getMessageNet() != null
                && sendFileManager.getMyAccountRepository() != null && sendFileManager.getChatAction() != null) {
            Object parseResult;
            // Enum valueOf needs the exact constant name, case included, and throws for anything
            // else. The throwable is wrapped in a Result.Failure instead of propagating.
            try {
                parseResult = HxChatType.valueOf(chatTypeStr);
            } catch (Throwable e) {
                parseResult = new Result.Failure(e);
            }
            // A Failure maps to null, which selects the invalid-chat-type branch.
            HxChatType chatType = (HxChatType) (parseResult instanceof Result.Failure ? null : parseResult);
            if (chatType == null) {
                PplogHelper.error(SendFileManager.TAG,
                        "函数（sendFileLocal），聊天类型解析失败，参数#chatTypeStr: ".concat(chatTypeStr));
                sendFileManager.reportTaskFailed(taskId, "聊天类型无效");
                callback.invoke();
            } else {
                // The counter is incremented before launch so checkAndStopService counts this task
                // as active. Only this path increments it; rejected requests leave it unchanged.
                DebugUtils.logValue(sendFileManager.getRequestCounter().incrementAndGet(),
                        "函数（sendFileLocal），当前活跃任务数: ", SendFileManager.TAG);
                // Launched in the manager's scope with default start. The application context, not
                // the service, is passed as the Context.
                BuildersKt.launch(sendFileManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SendFileLocalCoroutine(applicationContext, localFileUriStr, taskId, conversationId,
                                chatType, sendTargetId, groupId, quoteMessageId, medicalId, callback, null));
            }
            // Every path returns START_NOT_STICKY, so the system does not recreate the service for
            // these requests after killing it.
            return START_NOT_STICKY;
        }
        PplogHelper.error(managerTag, "函数（sendFileLocal），依赖未初始化");
        sendFileManager.reportTaskFailed(taskId, "服务未初始化");
        callback.invoke();
        return START_NOT_STICKY;
    }

    /**
     * Reads the shared request counter. While overlapping sends keep it above zero the service
     * keeps running, and stopSelf(startId) is also ignored if a newer start has arrived.
     */
    private void checkAndStopService(int startId) {
        int count = SendFileManager.instance.getRequestCounter().get();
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
    public static Unit stopIfNoActiveTasks(SendFileService service, int startId) {
        // Delegates to the private helper, which runs checkAndStopService and returns
        // Unit.INSTANCE so it matches a Kotlin function returning Unit.
        return stopIfNoActiveTasksLambda(service, startId);
    }

    private static final Unit stopIfNoActiveTasksLambda(SendFileService service, int startId) {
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

    /**
     * Static companion instance exposed as SendFileService.Companion.
     */
    public static final SendFileCompanion Companion = new SendFileCompanion();
}
