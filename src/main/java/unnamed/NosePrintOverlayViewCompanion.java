package unnamed;

/** A Kotlin companion object. Nothing calls a member on it. */
public final class NosePrintOverlayViewCompanion {
}
