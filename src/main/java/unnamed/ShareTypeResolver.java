package unnamed;

public final class ShareTypeResolver {

    /**
     * Checks run in this order, so a type that passes several tests gets the first match. Anything
     * unmatched is UNDEFINED.
     */
    public static UseCaseCaptureType resolveCaptureType(SessionConfigEntry sessionConfigEntry) {
        // A null entry throws NullPointerException here.
        sessionConfigEntry.getClass();
        if (sessionConfigEntry instanceof Cancelable) {
            return UseCaseCaptureType.PREVIEW;
        }
        if (sessionConfigEntry instanceof ImageCaptureUseCase) {
            return UseCaseCaptureType.IMAGE_CAPTURE;
        }
        if (CameraUseCaseAdapter.A(sessionConfigEntry)) {
            return UseCaseCaptureType.VIDEO_CAPTURE;
        }
        return sessionConfigEntry instanceof StreamSharingUseCase ? UseCaseCaptureType.STREAM_SHARING : UseCaseCaptureType.UNDEFINED;
    }
}
