package unnamed;

/**
 * Supertype that MessageBuilder, MultiListenerHandler and several multi-case callback classes declare. The tool gave
 * this one name to interfaces of different shapes (a future-completer attach, a content-change listener), so only the
 * type is declared here; each class keeps its own methods.
 */
public interface ContentListener {
}
