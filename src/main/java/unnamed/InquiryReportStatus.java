package unnamed;

/**
 * Generation state of a report. ReportStatusViewHolder switches on the ordinal (0 success, 1 failure,
 * 2 generating), so the order stays.
 */
public enum InquiryReportStatus {
    SUCCESS,
    FAILURE,
    GENERATING
}
