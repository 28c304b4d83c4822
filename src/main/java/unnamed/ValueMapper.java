/*
 * Single-method contract that maps one untyped value to another.
 */
package unnamed;

public interface ValueMapper {
    Object map(Object value);
}
