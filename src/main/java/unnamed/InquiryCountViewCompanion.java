package unnamed;

/** The companion object of InquiryCountView. Nothing calls a member on it. */
public final class InquiryCountViewCompanion {
}
