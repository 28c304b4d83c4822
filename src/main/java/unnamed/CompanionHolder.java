/*
 * An abstract ShareCallback base with a shared Companion instance.
 */
package unnamed;

public abstract class CompanionHolder implements ShareCallback {

    public static final CompanionObject Companion = new CompanionObject();
}
