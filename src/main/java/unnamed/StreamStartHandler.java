/*
 * Chains stream start-up on a StreamSession: apply returns the future for the next frame from the
 * session's frame source, while map ignores its argument, sets the session state to STREAMING and
 * returns null.
 */
package unnamed;

public final class StreamStartHandler implements Transformer, ValueMapper {
    public final StreamSession session;

    public StreamStartHandler(StreamSession streamSession) {
        this.session = streamSession;
    }

    // 等待下一帧
    @Override
    public FutureResult apply(Object obj) {
        return this.session.frameSource.awaitNextFrame();
    }

    // 下一帧到达后将状态置为 STREAMING
    @Override
    public Object map(Object obj) {
        this.session.updateStreamState(StreamState.STREAMING);
        return null;
    }
}
