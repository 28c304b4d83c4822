/*
 * Declares a final, empty subclass of Preconditions that adds no members.
 */
package unnamed;

public final class CoordinatorHostView extends Preconditions {
}
