package unnamed;

/** The companion object of SearchGroupEnterUiViewModel. Nothing calls a member on it. */
public final class SearchGroupEnterCompanion {
}
