package unnamed;

/** The companion object of MineUIViewModel. Nothing calls a member on it. */
public final class MineUIViewModelCompanion {
}
