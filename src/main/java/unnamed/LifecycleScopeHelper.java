/*
 * Subclass of ScopeBase that adds nothing and only hands its ScopeOwner to the parent constructor.
 */
package unnamed;

public final class LifecycleScopeHelper extends ScopeBase {
    public LifecycleScopeHelper(ScopeOwner scopeOwner) {
        super(scopeOwner);
    }
}
