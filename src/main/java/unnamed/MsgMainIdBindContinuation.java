/*
 * Resumption holder for LocalMsgMainIdMapRepository.ensureMsgMainIdForHxMessages: on each resume,
 * invokeSuspend stores the value, flags label and calls that method again with null arguments and
 * this object as its continuation.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.MsgMainIdBindContextEntity;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class MsgMainIdBindContinuation extends ResumableContinuation2 {
    public MsgMainIdBindContextEntity context;

    public List messages;

    public Mutex lock;

    public int index;

    public Object result;

    public int label;

    public final LocalMsgMainIdMapRepository repository;

    public MsgMainIdBindContinuation(
            LocalMsgMainIdMapRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets only bit 31, so a label of 2 becomes 0x80000002, which is negative as an int.
        label |= 0x80000000;
        return repository.ensureMsgMainIdForHxMessages(null, null, this);
    }
}
