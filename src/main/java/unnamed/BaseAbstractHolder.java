/*
 * Abstract subtype of AbstractDataHolder that adds no members.
 */
package unnamed;

public abstract class BaseAbstractHolder extends AbstractDataHolder {
}
