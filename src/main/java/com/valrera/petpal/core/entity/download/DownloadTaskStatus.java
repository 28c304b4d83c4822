/*
 * States of a download task: pending or downloading, plus three end states: success, failure and
 * cancellation. getEntries lists them in this order.
 */
package com.valrera.petpal.core.entity.download;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum DownloadTaskStatus {
    PENDING, // 待下载
    DOWNLOADING, // 下载中
    SUCCESS, // 下载成功
    FAILED, // 下载失败
    CANCELLED; // 已取消

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
}
