/*
 * Saved state for a suspended call to LocalMsgMainIdMapRepository.bindHxMessageId: the public
 * fields keep that call's locals, such as the lock and the ids, across suspension, and label
 * tracks where to resume.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.MsgMainIdBindContextEntity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class BindHxMessageIdContinuation extends ResumableContinuation2 {
   public MsgMainIdBindContextEntity context;
   public String hxId;
   public Mutex helper;
   public int index;
   public String mainId;
   public Object result;
   public int label;
   public final LocalMsgMainIdMapRepository owner;

   public BindHxMessageIdContinuation(LocalMsgMainIdMapRepository repository, Continuation continuation) {
      super(continuation);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit flags a resumption; the remaining bits hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.owner.bindHxMessageId(null, null, null, this);
   }
}
