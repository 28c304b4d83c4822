package unnamed;

/**
 * A state of the video player (IdleState, ReadyState, PlayState, PlayingState, DecodeError): each state is one shared
 * instance or, for an error, carries its message; PlayerStateLabels turns it into a label.
 */
public abstract class PlayerState {
}
