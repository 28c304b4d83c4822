package unnamed;

/**
 * Banner state of NetworkStatusWidget, in the order its applyStatus reads by ordinal: GOOD hides the banner,
 * DISCONNECTED shows the stored text, WEAK shows the fixed weak-network notice.
 */
public enum NetworkQuality {
    GOOD,
    DISCONNECTED,
    WEAK
}
