/*
 * Receives the push SDK's intent-service callbacks and either logs them or hands them to the
 * singleton from IOffLinePushAction. A non-blank client id reaches setCid on a new thread after a
 * three-second sleep. A non-blank vendor token goes to setVivoToken only when VivoPushChecker
 * reports support. A non-empty transmitted payload is decoded as UTF-8 and passed to
 * onReceiveMessageData. Alias bind and unbind command results are type-checked, their code is
 * mapped to a message, and failures are reported through PushFullFlowLogger; the other callbacks
 * only log.
 */
package com.valrera.petpal.push.getui;

import android.content.Context;
import android.util.Log;

import com.valrera.petpal.core.domain.push.IOffLinePushAction;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import unnamed.GetuiCompanion;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;
import unnamed.DebugUtils;
import unnamed.VivoPushChecker;
import unnamed.PushFullFlowLogger;
import unnamed.ConcatFormatter;
import unnamed.PplogHelper;
import unnamed.MessageBuilder;
import kotlin.text.Charsets;

public final class GetuiIntentService extends GTIntentService {
    /**
     * Log tag for most entries here; the alias-result branches log under the literal "GetuiSdkApi"
     * instead, so changing this value does not move those entries.
     */
    private static String TAG = "GetuiIntentService";
    public static final GetuiCompanion Companion = new GetuiCompanion();

    // Entry point for the worker thread started in onReceiveClientId.
    public static void runSetCidAfterDelay(Context context, String clientid) {
        setCidAfterDelay(context, clientid);
    }

    /**
     * Sends an error with its cause to the full-flow logger under TAG, always passing the
     * application context derived from the given one rather than the context itself.
     */
    private final void logPushError(Context context, String errorCode, String errorMessage, String solveSuggestion,
            Throwable cause) {
        Context applicationContext = context.getApplicationContext();
        PushFullFlowLogger.logError(applicationContext, TAG, errorCode, errorMessage, solveSuggestion, cause);
    }

    /**
     * Same as logPushError but without a cause; onReceiveClientId, onReceiveDeviceToken and
     * onReceiveMessageData use it for empty input.
     */
    private final void logPushWarning(Context context, String errorCode, String errorMessage, String solveSuggestion) {
        Context applicationContext = context.getApplicationContext();
        PushFullFlowLogger.logWarning(applicationContext, TAG, errorCode, errorMessage, solveSuggestion);
    }

    /**
     * Blocks the calling thread for 3000 ms before handing the client id to the offline push
     * action, which is why onReceiveClientId runs it on its own thread. Any throwable, including
     * InterruptedException from the sleep, is rethrown unchecked and ends that worker thread.
     */
    private static final void setCidAfterDelay(Context context, String clientid) {
        try {
            Thread.sleep(3000L);
            IOffLinePushAction.Companion.getInstance().setCid(context, clientid);
        } catch (Throwable thrown) {
            // sneakyThrow always throws before returning; the throw keyword here only lets the
            // compiler see that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Logs the title and content under TAG and does nothing else with the notification.
        MessageBuilder.logJoined("\u901a\u77e5\u5230\u8fbe -> title = ", msg.getTitle(), ", content = ",
                msg.getContent(), TAG);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        MessageBuilder.logJoined("\u901a\u77e5\u70b9\u51fb -> title = ", msg.getTitle(), ", content = ",
                msg.getContent(), TAG);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // A blank id is reported as a warning and never reaches setCid.
        if (StringUtils.isBlank(clientid)) {
            logPushWarning(context, "\u4e2a\u63a8CID", "\u4e2a\u63a8CID\u56de\u8c03\u4e3a\u7a7a",
                    "\u6765\u6e90#onReceiveClientId");
            return;
        }
        // Each non-blank id starts its own unmanaged thread with no deduplication, so two ids
        // arriving close together both reach setCid.
        new Thread(() -> runSetCidAfterDelay(context, clientid)).start();
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage msg) {
        // The action is logged once here for every result and a second time in the final else
        // branch for actions that are not alias results.
        int action = msg.getAction();
        DebugUtils.logNumber(action, "\u5404\u79cd\u4e8b\u4ef6\u5904\u7406\u56de\u6267 -> action = ", TAG);
        // 10010: bind alias result, 10011: unbind alias result
        if (action == 10010) {
            try {
                // The result arrives typed as the GTCmdMessage base class. Any other subclass is
                // logged with its simple class name and the method returns without reading a code.
                if (!(msg instanceof BindAliasCmdMessage)) {
                    PplogHelper.warn("GetuiSdkApi",
                            "\u51fd\u6570\uff08handleBindAliasResult\uff09\uff0c\u7ed1\u5b9a\u522b\u540d\u7ed3\u679c\u7c7b\u578b\u9519\u8bef\uff1a"
                            .concat(msg.getClass().getSimpleName()));
                    String detail = "type=".concat(msg.getClass().getSimpleName());
                    Context applicationContext = context.getApplicationContext();
                    PushFullFlowLogger.logWarning(applicationContext, "GetuiSdkApi",
                            "\u4e2a\u63a8\u522b\u540d\u56de\u6267",
                            "\u7ed1\u5b9a\u522b\u540d\u7ed3\u679c\u7c7b\u578b\u9519\u8bef", detail);
                    return;
                }
                String sn = ((BindAliasCmdMessage) msg).getSn();
                String code = ((BindAliasCmdMessage) msg).getCode();
                // Default text for codes the switch does not list, so an unknown code such as
                // "12345" is kept verbatim after the prefix. A null code skips the switch and
                // yields the prefix followed by "null".
                String s = "\u672a\u77e5\u9519\u8bef\u7801\uff1a" + code;
                // Guard needed because a switch on a null String throws NullPointerException.
                if (code != null) {
                    switch (code) {
                        case "0":
                            s = "\u6210\u529f";
                            break;
                        case "10099":
                            s = "SDK \u672a\u521d\u59cb\u5316\u6210\u529f";
                            break;
                        case "30001":
                            s = "\u7ed1\u5b9a\u522b\u540d\u5931\u8d25\uff0c\u9891\u7387\u8fc7\u5feb\uff0c\u4e24\u6b21\u8c03\u7528\u7684\u95f4\u9694\u9700\u5927\u4e8e 1s";
                            break;
                        case "30002":
                            s = "\u7ed1\u5b9a\u522b\u540d\u5931\u8d25\uff0c\u53c2\u6570\u9519\u8bef";
                            break;
                        case "30003":
                            s = "\u5f53\u524d cid \u7ed1\u5b9a\u522b\u540d\u6b21\u6570\u8d85\u9650\uff0824\u5c0f\u65f6\u5185\u9650\u523650\u6b21\uff09";
                            break;
                        case "30004":
                            s = "\u7ed1\u5b9a\u522b\u540d\u5931\u8d25\uff0c\u672a\u77e5\u5f02\u5e38";
                            break;
                        case "30005":
                            s = "\u7ed1\u5b9a\u522b\u540d\u65f6\uff0ccid \u672a\u83b7\u53d6\u5230";
                            break;
                        case "30006":
                            s = "\u7ed1\u5b9a\u522b\u540d\u65f6\uff0c\u53d1\u751f\u7f51\u7edc\u9519\u8bef";
                            break;
                        case "30007":
                            s = "\u522b\u540d\u65e0\u6548";
                            break;
                        case "30008":
                            s = "sn \u65e0\u6548";
                            break;
                        default:
                            break;
                    }
                }
                // Intrinsics.areEqual is null-safe, so a null code falls through to the failure
                // path. Success is logged at info level only and is not sent to
                // PushFullFlowLogger.
                if (Intrinsics.areEqual(code, "0")) {
                    PplogHelper.info("GetuiSdkApi",
                            "\u51fd\u6570\uff08handleBindAliasResult\uff09\uff0c\u7ed1\u5b9a\u522b\u540d\u6210\u529f\uff1a sn="
                            + sn);
                    return;
                }
                PplogHelper.warn("GetuiSdkApi",
                        "\u51fd\u6570\uff08handleBindAliasResult\uff09\uff0c\u7ed1\u5b9a\u522b\u540d\u5931\u8d25\uff1a sn="
                        + sn + ", code=" + code + ", message=" + s);
                // The detail joins fields with commas and no spaces, e.g.
                // sn=abc,code=30001,message= followed by the mapped text for 30001.
                String detail = "sn=" + sn + ",code=" + code + ",message=" + s;
                Context applicationContext = context.getApplicationContext();
                PushFullFlowLogger.logWarning(applicationContext, "GetuiSdkApi", "\u4e2a\u63a8\u522b\u540d\u56de\u6267",
                        "\u4e2a\u63a8\u522b\u540d\u7ed1\u5b9a\u5931\u8d25", detail);
            } catch (Exception e) {
                // Any exception while reading or logging the result is logged with its stack and
                // reported to PushFullFlowLogger as an error. Nothing is rethrown to the SDK.
                PplogHelper.errorWithThrowable("GetuiSdkApi",
                        "\u51fd\u6570\uff08handleBindAliasResult\uff09\uff0c\u5904\u7406\u7ed1\u5b9a\u522b\u540d\u7ed3\u679c\u5f02\u5e38\uff1a"
                        + e.getMessage(), e);
                String detail = ConcatFormatter.concat("error=", e.getMessage());
                Context applicationContext = context.getApplicationContext();
                PushFullFlowLogger.logError(applicationContext, "GetuiSdkApi", "\u4e2a\u63a8\u522b\u540d\u56de\u6267",
                        "\u5904\u7406\u7ed1\u5b9a\u522b\u540d\u7ed3\u679c\u5f02\u5e38", detail, e);
            }
        } else if (action == 10011) {
            // Mirrors the bind branch with unbind-specific texts. The two branches share no code,
            // so a change to one is not applied to the other.
            try {
                if (!(msg instanceof UnBindAliasCmdMessage)) {
                    PplogHelper.warn("GetuiSdkApi",
                            "\u51fd\u6570\uff08handleUnbindAliasResult\uff09\uff0c\u89e3\u7ed1\u522b\u540d\u7ed3\u679c\u7c7b\u578b\u9519\u8bef\uff1a"
                            .concat(msg.getClass().getSimpleName()));
                    String detail = "type=".concat(msg.getClass().getSimpleName());
                    Context applicationContext = context.getApplicationContext();
                    PushFullFlowLogger.logWarning(applicationContext, "GetuiSdkApi",
                            "\u4e2a\u63a8\u522b\u540d\u56de\u6267",
                            "\u89e3\u7ed1\u522b\u540d\u7ed3\u679c\u7c7b\u578b\u9519\u8bef", detail);
                    return;
                }
                String sn = ((UnBindAliasCmdMessage) msg).getSn();
                String code = ((UnBindAliasCmdMessage) msg).getCode();
                // As in the bind branch: an unknown code is appended verbatim, and a null code
                // gives the prefix plus "null".
                String s = "\u672a\u77e5\u9519\u8bef\u7801\uff1a" + code;
                if (code != null) {
                    switch (code) {
                        case "0":
                            s = "\u6210\u529f";
                            break;
                        case "10099":
                            s = "SDK \u672a\u521d\u59cb\u5316\u6210\u529f";
                            break;
                        case "30001":
                            s = "\u89e3\u7ed1\u522b\u540d\u5931\u8d25\uff0c\u9891\u7387\u8fc7\u5feb\uff0c\u4e24\u6b21\u8c03\u7528\u7684\u95f4\u9694\u9700\u5927\u4e8e 1s";
                            break;
                        case "30002":
                            s = "\u89e3\u7ed1\u522b\u540d\u5931\u8d25\uff0c\u53c2\u6570\u9519\u8bef";
                            break;
                        case "30003":
                            s = "\u5f53\u524d cid \u89e3\u7ed1\u522b\u540d\u6b21\u6570\u8d85\u9650\uff0824\u5c0f\u65f6\u5185\u9650\u523650\u6b21\uff09";
                            break;
                        case "30004":
                            s = "\u89e3\u7ed1\u522b\u540d\u5931\u8d25\uff0c\u672a\u77e5\u5f02\u5e38";
                            break;
                        case "30005":
                            s = "\u89e3\u7ed1\u522b\u540d\u65f6\uff0ccid \u672a\u83b7\u53d6\u5230";
                            break;
                        case "30006":
                            s = "\u89e3\u7ed1\u522b\u540d\u65f6\uff0c\u53d1\u751f\u7f51\u7edc\u9519\u8bef";
                            break;
                        case "30007":
                            s = "\u522b\u540d\u65e0\u6548";
                            break;
                        case "30008":
                            s = "sn \u65e0\u6548";
                            break;
                        default:
                            break;
                    }
                }
                // A null code is not equal to "0" here either, so it is reported as a failure.
                if (Intrinsics.areEqual(code, "0")) {
                    PplogHelper.info("GetuiSdkApi",
                            "\u51fd\u6570\uff08handleUnbindAliasResult\uff09\uff0c\u89e3\u7ed1\u522b\u540d\u6210\u529f\uff1asn="
                            + sn);
                    return;
                }
                PplogHelper.warn("GetuiSdkApi",
                        "\u51fd\u6570\uff08handleUnbindAliasResult\uff09\uff0c\u89e3\u7ed1\u522b\u540d\u5931\u8d25\uff1asn="
                        + sn + ", code=" + code + ", message=" + s);
                String detail = "sn=" + sn + ",code=" + code + ",message=" + s;
                Context applicationContext = context.getApplicationContext();
                PushFullFlowLogger.logWarning(applicationContext, "GetuiSdkApi", "\u4e2a\u63a8\u522b\u540d\u56de\u6267",
                        "\u4e2a\u63a8\u522b\u540d\u89e3\u7ed1\u5931\u8d25", detail);
            } catch (Exception e) {
                PplogHelper.errorWithThrowable("GetuiSdkApi",
                        "\u51fd\u6570\uff08handleUnbindAliasResult\uff09\uff0c\u5904\u7406\u89e3\u7ed1\u522b\u540d\u7ed3\u679c\u5f02\u5e38\uff1a"
                        + e.getMessage(), e);
                String detail = ConcatFormatter.concat("error=", e.getMessage());
                Context applicationContext = context.getApplicationContext();
                PushFullFlowLogger.logError(applicationContext, "GetuiSdkApi", "\u4e2a\u63a8\u522b\u540d\u56de\u6267",
                        "\u5904\u7406\u89e3\u7ed1\u522b\u540d\u7ed3\u679c\u5f02\u5e38", detail, e);
            }
        } else {
            // Actions other than 10010 and 10011 are only logged, with a slightly different label,
            // and otherwise ignored.
            DebugUtils.logNumber(action, "\u5404\u79cd\u4e8b\u4ef6\u5904\u7406\u56de\u6267\uff1aaction = ", TAG);
        }
    }

    @Override
    public void onReceiveDeviceToken(Context context, String token) {
        // The token is written through android.util.Log before the null-context check, so it is
        // printed even when the method returns early.
        Log.d(TAG, "\u63a5\u6536\u5382\u5546\u63a8\u9001token  = " + token);
        if (context == null) {
            PplogHelper.warn(TAG, "\u51fd\u6570\uff08onReceiveDeviceToken\uff09\uff0c\u4e0a\u4e0b\u6587\u4e3a\u7a7a");
            return;
        }
        // A non-blank token is forwarded only where VivoPushChecker reports support. On other
        // devices it is dropped without any log entry beyond the one above.
        if (token != null && !StringUtils.isBlank(token)) {
            if (VivoPushChecker.isVivoPushSupported(context)) {
                IOffLinePushAction.Companion.getInstance().setVivoToken(context, token);
            }
            return;
        }
        // Only a null or blank token with a non-null context reaches this warning.
        logPushWarning(context, "\u5382\u5546Token", "\u4e2a\u63a8\u5382\u5546token\u56de\u8c03\u4e3a\u7a7a",
                "\u6765\u6e90#onReceiveDeviceToken");
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        // A null payload becomes an empty array, so the debug log and the length check below treat
        // null and empty the same way.
        if (payload == null) {
            payload = new byte[0];
        }
        PplogHelper.debug(TAG,
                ConcatFormatter.builderOf("\u5904\u7406\u900f\u4f20\u6d88\u606f taskid = ", taskId, ", messageid = ",
                messageId, "\uff0c payload = ").append(payload).toString());
        // An empty payload, including one that was null, is reported as a warning keyed by task
        // and message id and never reaches the offline push action.
        if (payload.length == 0) {
            logPushWarning(context, "\u6d88\u606f\u63a5\u6536", "\u4e2a\u63a8\u900f\u4f20payload\u4e3a\u7a7a",
                    ConcatFormatter.concat("taskid=", taskId, ",messageid=", messageId));
            return;
        }
        // Decoding with a Charset replaces malformed byte sequences with replacement characters
        // instead of throwing.
        String data = new String(payload, Charsets.UTF_8);
        PplogHelper.debug(TAG, data);
        try {
            // The service instance itself, not the callback context, is passed on with a literal
            // source name. Any Exception it throws is logged and reported through logPushError, so
            // this callback still returns normally.
            IOffLinePushAction.Companion.getInstance().onReceiveMessageData(this, data, "GetuiIntentService");
        } catch (Exception e) {
            PplogHelper.error(TAG, "onReceiveMessageData: " + e.getMessage());
            logPushError(context, "\u6d88\u606f\u63a5\u6536",
                    "\u4e2a\u63a8\u900f\u4f20\u6d88\u606f\u5206\u53d1\u5f02\u5e38",
                    "taskid=" + taskId + ",messageid=" + messageId,
                    e);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Only logs the state; nothing here reacts to going online or offline.
        PplogHelper.debug(TAG, "\u79bb\u7ebf\u4e0a\u7ebf\u901a\u77e5 -> online = " + online);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        // The pid is logged through DebugUtils like the command action and is otherwise unused.
        DebugUtils.logNumber(pid, "\u63a5\u6536\u670d\u52a1\u8fdb\u7a0bID -> pid = ", TAG);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is even
        // when it is a checked type. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
