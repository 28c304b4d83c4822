package unnamed;

/** The companion object of CreatePetUiViewModel. Nothing calls a member on it. */
public final class CreatePetUiViewModelCompanion {
}
