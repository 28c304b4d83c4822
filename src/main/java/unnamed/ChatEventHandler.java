/*
 * Event handler contract with one required method, handle. handleEvent ignores its audio source
 * and flag and forwards to handle; the default getters return fixed results and onFlag does
 * nothing.
 */
package unnamed;

public interface ChatEventHandler {
    default StateResult defaultFlag() {
        return new HbResult(Boolean.FALSE);
    }

    default StateResult defaultMode() {
        return DefaultMode.DEFAULT;
    }

    default ResultCode defaultResult(CameraInfoSource cameraInfoSource, int i) {
        return ResultCode.DEFAULT;
    }

    default StateResult defaultState() {
        return HbResult.DEFAULT;
    }

    void handle(Observer observer);

    default void handleEvent(Observer observer, AudioSource audioSource, boolean z) {
        handle(observer);
    }

    default void onFlag(int i) {
    }
}
