/*
 * Callback for media playback progress, seek position, completion and errors.
 */
package unnamed;

public interface MediaCallback {
    void onProgress(final float progress);

    void onSeek(final float position);

    void onComplete();

    void onError(final Exception e);
}
