/*
 * Gives callers suspending report calls: one fetches the config list and one submits a report.
 * Each delegates to the injected IReportNet inside NetViewModel's tryCatchError, tagged with its
 * own method name, and returns a nullable result.
 */
package com.valrera.petpal.core.domain.report

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.report.ReportConfigNetEntity
import com.valrera.petpal.core.entity.report.ReportSubmitNetEntity
import com.valrera.petpal.core.entity.report.RequestReportConfigQueryNetEntity
import com.valrera.petpal.core.entity.report.RequestReportSubmitNetEntity

open class ReportNetViewModel(
    private val reportNet: IReportNet,
) : NetViewModel() {
    override var TAG = "ReportNetViewModel"

    /**
     * The label passed to tryCatchError repeats the method name, so each call site is told apart.
     */
    suspend fun obtainReportConfigQueryFromNet(request: RequestReportConfigQueryNetEntity):
            List<ReportConfigNetEntity>? =
        tryCatchError("obtainReportConfigQueryFromNet") {
            reportNet.requestReportConfigQuery(request)
        }

    suspend fun obtainReportSubmitFromNet(request: RequestReportSubmitNetEntity): ReportSubmitNetEntity? =
        tryCatchError("obtainReportSubmitFromNet") {
            reportNet.requestReportSubmit(request)
        }
}
