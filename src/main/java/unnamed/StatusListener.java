/*
 * Declares callbacks for a Transition's status; the default dispatch forwards only to onStart, so
 * the other four are reached only through direct calls.
 */
package unnamed;

import androidx.transition.Transition;

public interface StatusListener {
    void onStart(Transition status);

    void onProgress(Transition status);

    void onComplete();

    void onError(Transition errorStatus);

    void onStop();

    default void dispatch(Transition status) {
        onStart(status);
    }
}
