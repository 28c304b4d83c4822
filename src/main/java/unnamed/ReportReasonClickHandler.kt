package unnamed

import com.valrera.petpal.core.entity.report.ReportReasonOptionUiEntity

/** Tap on a report reason row: the adapter hands the row's entity to its fragment. */
typealias ReportReasonClickHandler = (ReportReasonOptionUiEntity) -> Unit
