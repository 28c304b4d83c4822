/*
 * Singleton player state whose string form is "Idle".
 */
package unnamed;

public final class IdleState extends PlayerState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle";
    }
}
