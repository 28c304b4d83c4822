/*
 * Supplies decoders for an image source: createDecoder nests a FrameDecoderImpl inside a
 * FrameDecoderWrapper inside a DefaultCameraMode with byte 0, and the config goes only to the base
 * class.
 */
package unnamed;

public final class AgentRequestFactory extends FrameDecoderBase {
    @Override
    public final DefaultCameraMode createDecoder(ImageSource imageSource) {
        return new DefaultCameraMode(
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
