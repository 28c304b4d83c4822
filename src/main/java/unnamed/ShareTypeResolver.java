/*
 * Maps a camera use case to its use-case type by testing preview, image capture, video capture and
 * stream sharing in that order. It returns UNDEFINED when none of them match.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.streamsharing.StreamSharing;

public final class ShareTypeResolver {

    public static UseCaseType resolveCaptureType(UseCase sessionConfigEntry) {
        // The getClass call only null-checks the argument, so a null use case throws.
        sessionConfigEntry.getClass();
        if (sessionConfigEntry instanceof Preview) {
            return UseCaseType.PREVIEW;
        }
        if (sessionConfigEntry instanceof ImageCapture) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        // Video capture is detected through the adapter's helper rather than an instanceof test.
        if (CameraUseCaseAdapter.isVideoCapture(sessionConfigEntry)) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        return sessionConfigEntry instanceof StreamSharing ? UseCaseType.STREAM_SHARING : UseCaseType.UNDEFINED;
    }
}
