package unnamed;

/**
 * This is the base for handlers that receive paired start and stop events for the wrapped target.
 */
public abstract class ActionHandler {
    public ContentInfoWrapper target;

    public abstract void onStart(ActionEvent event);

    public abstract void onStop(ActionEvent event);
}
