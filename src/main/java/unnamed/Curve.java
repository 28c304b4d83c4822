/*
 * Abstract base with no members of its own beyond TernaryInvoker.
 */
package unnamed;

public abstract class Curve implements TernaryInvoker {
}
