package unnamed;

public final class AgentRequestFactory extends FrameDecoderBase {
    @Override
    public final PhotoCaptureCallback createDecoder(ImageSource imageSource) {
        return new PhotoCaptureCallback(
                new FrameDecoderWrapper(
                        new FrameDecoderImpl(imageSource)
                ),
                (byte) 0
        );
    }

    public AgentRequestFactory(DecoderConfig decoderConfig) {
        super(decoderConfig);
    }
}
