package unnamed;

/** The companion object of EndConsultationButton. Nothing calls a member on it. */
public final class EndConsultationStyleCompanion {
}
