package unnamed;

public interface StatusListener {
    void onStart(Transition2 status);

    void onProgress(Transition2 status);

    void onComplete();

    void onError(Transition2 errorStatus);

    void onStop();

    /**
     * By default this forwards only to onStart.
     */
    default void dispatch(Transition2 status) {
        onStart(status);
    }
}
