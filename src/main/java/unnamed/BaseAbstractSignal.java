/*
 * Declares an abstract subtype of AbstractDataHolder that adds no members.
 */
package unnamed;

public abstract class BaseAbstractSignal extends AbstractDataHolder {
}
