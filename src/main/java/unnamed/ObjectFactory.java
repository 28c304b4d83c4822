package unnamed;

/**
 * Creates a ParseCallback for the given parse context (a TaggedHolder of kind 18).
 */
public interface ObjectFactory {
    ParseCallback create(TaggedHolder source);
}
