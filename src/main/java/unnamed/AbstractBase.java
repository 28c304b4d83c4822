/*
 * Abstract base that implements ScopeContract without adding any members.
 */
package unnamed;

public abstract class AbstractBase implements ScopeContract {
}
