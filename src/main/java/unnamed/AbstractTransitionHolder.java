/*
 * Abstract subtype of BaseTransitionHolder that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTransitionHolder extends BaseTransitionHolder {
}
