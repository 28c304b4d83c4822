package unnamed;

/** The companion object of PetFaceOverlayView. Nothing calls a member on it. */
public final class FaceOverlayCompanion {
}
