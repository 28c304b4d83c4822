package unnamed;

/** Companion of MessageChildAdapter; no member of it is called. */
public final class MessageChildAdapterCompanion {
}
