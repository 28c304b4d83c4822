package com.valrera.petpal.core.domain.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrera.petpal.core.entity.ResultEntity;

import org.junit.Test;

/** Audit rejections and successes are not logged as send failures. */
public class SendMsgFailReasonPolicyTest {

    private static ResultEntity result(Boolean success, Integer code, String dev, String user) {
        return new ResultEntity(success, dev, user, code, "", null);
    }

    @Test
    public void auditRejectionsAndSuccessAreNotRecorded() {
        assertFalse(SendMsgFailReasonPolicy.shouldRecordFailureLog(result(true, 500, null, null)));
        assertFalse(SendMsgFailReasonPolicy.shouldRecordFailureLog(result(false, 1200, null, null)));
        assertFalse(SendMsgFailReasonPolicy.shouldRecordFailureLog(result(false, 1299, null, null)));
        assertFalse(SendMsgFailReasonPolicy.shouldRecordFailureLog(result(null, null, " 内容审核拒绝:x ", "")));
        assertFalse(SendMsgFailReasonPolicy.shouldRequestActiveUpload(result(false, 7, null, "消息内容未通过审核")));
    }

    @Test
    public void otherFailuresAreRecorded() {
        assertTrue(SendMsgFailReasonPolicy.shouldRecordFailureLog(result(false, 1201, "timeout", null)));
        assertTrue(SendMsgFailReasonPolicy.shouldRequestActiveUpload(result(null, null, null, null)));
        assertTrue(SendMsgFailReasonPolicy.shouldRecordFailureLog(""));
        assertFalse(SendMsgFailReasonPolicy.shouldRecordFailureLog("内容审核服务的消息审核结果为拒绝"));
    }
}
