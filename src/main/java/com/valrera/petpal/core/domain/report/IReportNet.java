/*
 * Declares the report network calls in Kotlin's suspend form: each method returns its result or
 * the suspension marker, then resumes the given continuation.
 */
package com.valrera.petpal.core.domain.report;

import com.valrera.petpal.core.entity.report.ReportConfigNetEntity;
import com.valrera.petpal.core.entity.report.ReportSubmitNetEntity;
import com.valrera.petpal.core.entity.report.RequestReportConfigQueryNetEntity;
import com.valrera.petpal.core.entity.report.RequestReportSubmitNetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IReportNet {

    /**
     * Yields a List of ReportConfigNetEntity for one query entity.
     */
    Object requestReportConfigQuery(RequestReportConfigQueryNetEntity params, Continuation<? super List<ReportConfigNetEntity>> continuation);

    /**
     * Yields a single ReportSubmitNetEntity, not a list.
     */
    Object requestReportSubmit(RequestReportSubmitNetEntity params, Continuation<? super ReportSubmitNetEntity> continuation);

}
