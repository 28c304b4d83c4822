package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.track.TrackReportEventCommRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * 埋点上报
 */
public interface TrackV1NetApi {
    /**
     * 批量埋点上报
     *
     * POST: v1/track/report
     */
    @POST("v1/track/report")
    Object reportTrackEventV1(
            @Body TrackReportEventCommRequest body,
            Continuation<? super NetResponse<Boolean>> continuation$
    );
}
