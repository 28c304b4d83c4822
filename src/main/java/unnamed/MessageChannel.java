package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Receiving-side contract. defaults is the shared ChannelDefaults instance.
 */
public interface MessageChannel extends CoroutineHandler {
    ChannelDefaults defaults = ChannelDefaults.INSTANCE;

    void cancelWith(CancellationException cause);

    ChannelIterator iterator();

    Object receiveFrom(ReceiveContinuation source);

    BoundsPair getEmptySignal();

    Object pollItem();
}
