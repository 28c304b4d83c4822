package unnamed;

/**
 * Creates a ParseCallback for the given ParseSource.
 */
public interface ObjectFactory {
    ParseCallback create(ParseSource source);
}
