package unnamed;

/**
 * Lets listeners subscribe to picture-in-picture mode changes. Each listener is added and removed
 * by the same reference.
 */
public interface PictureInPictureModeHost {
    void addOnPictureInPictureModeChangedListener(ValueConsumer valueConsumer);
    void removeOnPictureInPictureModeChangedListener(ValueConsumer valueConsumer);
}
