/*
 * Derives the CameraHandle session and info source from getRendererState and getStyleState, and
 * supplies fixed size defaults and no-op setters. An implementer therefore needs only the abstract
 * methods.
 */
package unnamed;

import java.util.ArrayList;

public interface ComponentHost extends CameraHandle, HostCallback {
    @Override // unnamed.CameraHandle
    default CameraSession getSession() {
        return getRendererState();
    }

    @Override // unnamed.CameraHandle
    default CameraInfoSource getInfoSource() {
        return getStyleState();
    }

    default CameraXConfigOptions getDefaults() {
        return CameraSizeDefaults.DEFAULT;
    }

    /**
     * Reports empty when the info source's lens facing is 0. getInfoSource defaults to
     * getStyleState, so overriding either method changes this answer.
     */
    default boolean isEmpty() {
        return getInfoSource().getLensFacing() == 0;
    }

    default boolean isEnabled() {
        return true;
    }

    default void onReset() {
    }

    default void setFlag(boolean bl) {
    }

    default void setListener(CameraXConfigOptions options) {
    }

    default void setVisible(boolean z) {
    }

    StateResult getModel();

    CameraSession getRendererState();

    CameraInfoSource getStyleState();

    void setItems(ArrayList arrayList);

    void setPending(ArrayList arrayList);

    ListenableTask release();
}
