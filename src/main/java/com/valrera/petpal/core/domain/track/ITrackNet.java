package com.valrera.petpal.core.domain.track;

import androidx.annotation.NonNull;

import com.valrera.petpal.core.entity.track.TrackReportEventCommRequest;

import kotlin.coroutines.Continuation;

/**
 * 功能域实现接口。
 */
public interface ITrackNet {
    /**
     * 上报埋点事件
     *
     * @param reportEventRequest 事件
     */
    Object reportTrackEvent(@NonNull TrackReportEventCommRequest reportEventRequest, @NonNull Continuation<? super Boolean> continuation);
}
