/*
 * Holds the suspended state of mergeSendHxMessageId on the repository, with fields for the bind
 * id, context, mutex, session and message ids.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.MsgMainIdBindContextEntity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class MergeSendContinuation extends ResumableContinuation2 {
  public String bindId;
  public MsgMainIdBindContextEntity context;
  public Mutex payload;
  public String sessionId;
  public String messageId;
  public int stage;
  public int state;
  public Object result;
  public final LocalMsgMainIdMapRepository repository;

  public MergeSendContinuation(LocalMsgMainIdMapRepository localMsgMainIdMapRepository, Continuation continuation) {
    super(continuation);
    this.repository = localMsgMainIdMapRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of state while keeping its lower bits, marking this call as a resumption.
    this.state |= Integer.MIN_VALUE;
    // Re-enters with null for the four leading arguments and this object as the continuation.
    return this.repository.mergeSendHxMessageId(null, null, null, null, this);
  }
}
