/*
 * Declares two Retrofit suspend POST calls for reports, one fetching a list of report
 * configuration entries and one submitting a report, each wrapped in NetResponse.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.report.ReportConfigNetEntity;
import com.valrera.petpal.core.entity.report.ReportSubmitNetEntity;
import com.valrera.petpal.core.entity.report.RequestReportConfigQueryNetEntity;
import com.valrera.petpal.core.entity.report.RequestReportSubmitNetEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ReportV1NetApi {
    /**
     * Unlike the other services, these method names carry no V1 suffix even though the routes do,
     * and the query result may be an empty list.
     */
    @POST("v1/report/query/config")
    public Object requestReportConfigQuery(@Body RequestReportConfigQueryNetEntity requestReportConfigQueryNetEntity, Continuation<? super NetResponse<List<ReportConfigNetEntity>>> continuation);

    @POST("v1/report/submit")
    public Object requestReportSubmit(@Body RequestReportSubmitNetEntity requestReportSubmitNetEntity, Continuation<? super NetResponse<ReportSubmitNetEntity>> continuation);
}
