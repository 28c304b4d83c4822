package unnamed;

/** The companion object of VocalizationStatusLoadingBarsView. Nothing calls a member on it. */
public final class LoadingBarsCompanion {
}
