package unnamed;

/**
 * Listener for an animation's start, float progress and stop.
 */
public interface AnimationCallback {
    void onProgress(float f);

    void onStart();

    void onStop();
}
