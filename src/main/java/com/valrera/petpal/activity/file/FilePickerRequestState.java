/*
 * Tracks one file-pick request at a time on a single state object. tryStartRequest hands out an
 * id. markLauncherStarted records that the system picker is open. receiveSystemResult consumes the
 * callback, and completeRequest or cancelRequest release the id. None of these members
 * synchronize, so callers keep all calls on one thread.
 */
package com.valrera.petpal.activity.file;

/**
 * 文件选择请求的状态：当前请求编号，以及系统选择器是否已启动并在等待结果。
 */
public final class FilePickerRequestState {
    @Deprecated
    public static final long NO_ACTIVE_REQUEST_ID = 0L;

    /**
     * Only grows, starting from 1, so issued ids never equal NO_ACTIVE_REQUEST_ID.
     */
    private long nextRequestId;
    private long activeRequestId;
    private boolean awaitingSystemResult;

    public boolean isBusy(boolean extraBusy) {
        // Busy while a request holds an id, while a system callback is still owed, or while the
        // caller's extra flag is set.
        return awaitingSystemResult || activeRequestId != NO_ACTIVE_REQUEST_ID || extraBusy;
    }

    /**
     * On a fresh object this returns 1. Another call returns null until that request is completed
     * or cancelled and no callback is pending.
     */
    public Long tryStartRequest(boolean extraBusy) {
        if (isBusy(extraBusy)) {
            return null;
        }
        nextRequestId += 1;
        activeRequestId = nextRequestId;
        return nextRequestId;
    }

    public boolean markLauncherStarted(long requestId) {
        // A stale id from an older request cannot mark the current one as launched.
        if (activeRequestId != requestId) {
            return false;
        }
        awaitingSystemResult = true;
        return true;
    }

    /**
     * 恰好消费一次系统回调。
     *
     * @return 匹配的请求编号；没有等待中的系统启动状态或没有当前请求时返回 {@code null}
     */
    public Long receiveSystemResult() {
        if (!awaitingSystemResult) {
            return null;
        }
        awaitingSystemResult = false;
        long requestId = activeRequestId;
        // The callback is consumed even when the request was already cancelled. In that case null
        // is returned, so a late result is dropped rather than delivered.
        return requestId == NO_ACTIVE_REQUEST_ID ? null : requestId;
    }

    /**
     * 清理指定请求，但只有系统启动状态已经建立后才允许继续等待后续结果。
     *
     * <p>传入 {@code false} 时同时放弃等待系统回调。
     */
    public boolean cancelRequest(long requestId, boolean awaitSystemResult) {
        // Continued waiting is kept only if the launcher already started. After cancelRequest(1,
        // true) on a launched request, isBusy stays true until receiveSystemResult swallows the
        // late callback.
        return clearActiveRequest(requestId, awaitSystemResult && awaitingSystemResult);
    }

    /**
     * 完成请求：清除当前请求并停止等待系统回调。
     */
    public boolean completeRequest(long requestId) {
        return cancelRequest(requestId, false);
    }

    public void destroy() {
        // nextRequestId is kept, so ids issued after destroy never repeat earlier ones.
        activeRequestId = NO_ACTIVE_REQUEST_ID;
        awaitingSystemResult = false;
    }

    private boolean clearActiveRequest(long requestId, boolean keepAwaiting) {
        // A mismatched id changes nothing and returns false.
        if (activeRequestId != requestId) {
            return false;
        }
        activeRequestId = NO_ACTIVE_REQUEST_ID;
        if (!keepAwaiting) {
            awaitingSystemResult = false;
        }
        return true;
    }
}
