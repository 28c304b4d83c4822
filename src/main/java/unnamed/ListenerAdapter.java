/*
 * A capture callback whose three overrides only read classId, so cancelled, completed and failed
 * captures cause no action for any id.
 */
package unnamed;

public final class ListenerAdapter extends CaptureCallbackBase {
    public final int classId;

    /**
     * The id is stored, but no override branches on it.
     */
    public ListenerAdapter(int i) {
        this.classId = i;
    }

    private final void handleCaptureCancelled(int i) {}

    private final void handleCaptureCompleted(int i, CameraCaptureInfo cameraCaptureInfo) {}

    private final void handleCaptureFailed(int i, ActiveLogUploadDelayStore activeLogUploadDelayStore) {}

    // Every variant ignores these callbacks.
    @Override
    public void onCaptureCancelled(int i) {
        int classId = this.classId;
    }

    @Override
    public void onCaptureCompleted(int i, CameraCaptureInfo cameraCaptureInfo) {
        int classId = this.classId;
    }

    @Override
    public void onCaptureFailed(int i, ActiveLogUploadDelayStore activeLogUploadDelayStore) {
        int classId = this.classId;
    }
}
