package unnamed;

/**
 * Marks a continuation state that is not completed yet: the active state (ActiveState) and the cancel handlers
 * (ErrorCallback) that a continuation holds until it completes. Declares no members.
 */
public interface StateMarker {
}
