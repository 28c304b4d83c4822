package unnamed;

/** The player state of a paused video (one shared instance); PlayerStateLabels shows it as paused. */
public final class PlayState extends PlayerState {
    public static final PlayState INSTANCE = new PlayState();
}
