/*
 * Decides whether a failed send should be logged, and uploaded, by leaving out content-audit
 * rejections and successes. A result counts as audit-rejected when its code is 1200 or 1299, or
 * when its trimmed user or developer error message contains one of three keyword phrases.
 */
package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.ResultEntity;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SendMsgFailReasonPolicy {
    private static final int HX_CONTENT_AUDIT_REJECT_CODE = 1200;
    private static final int HX_OTHER_AUDIT_REJECT_CODE = 1299;
    public static final SendMsgFailReasonPolicy INSTANCE = new SendMsgFailReasonPolicy();


    private static final List<String> CONTENT_AUDIT_REJECT_KEYWORDS = CollectionsKt.listOf(new String[]{"消息内容未通过审核", "内容审核服务的消息审核结果为拒绝", "内容审核拒绝"});

    private SendMsgFailReasonPolicy() {

    }

    /**
     * Null text is treated as empty, and empty text never matches. Text is trimmed before the
     * check, and contains runs with ignoreCase false.
     */
    private static boolean isContentAuditRejected(String text) {
        String string;
        if (text != null) {
            string = StringsKt.trim(text).toString();
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        if (string.length() != 0) {
            for (String keyword : CONTENT_AUDIT_REJECT_KEYWORDS) {
                if (StringsKt.contains(string, keyword, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shouldRecordFailureLog(ResultEntity result) {
        // isSuccess is compared with Boolean.TRUE, so a null isSuccess counts as not successful
        // and the failure can still be logged.
        if (Intrinsics.areEqual(result.isSuccess(), Boolean.TRUE) || SendMsgFailReasonPolicy.INSTANCE.isContentAuditRejected(result) == true) {
            return false;
        }
        return true;
    }

    public static boolean shouldRequestActiveUpload(ResultEntity result) {
        return shouldRecordFailureLog(result);
    }

    /**
     * Overload for text alone, which logs unless the text holds a keyword; for example, null or
     * blank text returns true.
     */
    public static boolean shouldRecordFailureLog(String normalizedText) {
        return !SendMsgFailReasonPolicy.INSTANCE.isContentAuditRejected(normalizedText);
    }

    private static boolean isContentAuditRejected(ResultEntity result) {
        Integer code = result.getCode();
        // The checks run in order: code, then the user message, then the developer message. The
        // first match returns true, and a null code falls through to the text checks.
        if ((code != null && code.intValue() == HX_CONTENT_AUDIT_REJECT_CODE)
                || (code != null && code.intValue() == HX_OTHER_AUDIT_REJECT_CODE)
                || SendMsgFailReasonPolicy.INSTANCE.isContentAuditRejected(result.getErrorUserMessage()) == true) {
            return true;
        } else {
            return isContentAuditRejected(result.getErrorDevMessage());
        }
    }
}
