/*
 * Holds the extra key strings for the inquiry history detail route, reachable statically or
 * through the single shared INSTANCE.
 */
package com.valrera.petpal.core.domain.doctorconsultation;

public final class InquiryHistoryDetailRouteConst {
    public static final String EXTRA_END_TIME = "medical_end_time";
    public static final String EXTRA_MEDICAL_ID = "medical_id";
    public static final InquiryHistoryDetailRouteConst INSTANCE = new InquiryHistoryDetailRouteConst();

    private InquiryHistoryDetailRouteConst() {
    }
}
