/*
 * Receive-side channel contract: iterate, suspend to receive, poll, select on an empty signal, or
 * cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause1;

public interface MessageChannel extends CoroutineHandler {
    /**
     * One shared ChannelDefaults instance, reachable through the interface.
     */
    ChannelDefaults defaults = ChannelDefaults.INSTANCE;

    void cancelWith(CancellationException cause);

    ChannelIterator iterator();

    Object receiveFrom(Continuation source);

    SelectClause1 getEmptySignal();

    Object pollItem();
}
