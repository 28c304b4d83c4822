package unnamed;

/** The player state while a video plays (one shared instance); PlayerStateLabels shows it as playing. */
public final class PlayingState extends PlayerState {
    public static final PlayingState INSTANCE = new PlayingState();
}
