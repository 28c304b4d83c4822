/*
 * Message listener that turns each incoming messaging callback into a named job on
 * BatchProcessor.DEFAULT. Every callback passes its own name as the tag plus a block carrying its
 * payload, then returns either the suspension marker or Unit. The list callbacks share
 * MessageListenerContinuation and differ only in the number given to it; onMessageChanged uses
 * AlipaySdkPayCoroutine instead.
 */
package unnamed;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.huan_xin.i.HxMessageListener;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HxMessageForwarder implements HxMessageListener {
    @Override
    public final Object onMessageReceived(List list, Continuation continuation) {
        // The number is the only thing telling the shared block type apart per callback: 6 here, 1
        // for command messages, 3 read, 2 delivered, 4 recalled and 5 recalled with extension.
        Object a = BatchProcessor.DEFAULT.process("onMessageReceived", new MessageListenerContinuation(list, 6, null), continuation);
        // Returning the suspension marker as is makes this call suspend too; any other result is
        // replaced by Unit.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    @Override
    public final Object onCmdMessageReceived(List list, Continuation continuation) {
        Object a = BatchProcessor.DEFAULT.process("onCmdMessageReceived", new MessageListenerContinuation(list, 1, null), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    @Override
    public final Object onMessageRead(List list, Continuation continuation) {
        Object a = BatchProcessor.DEFAULT.process("onMessageRead", new MessageListenerContinuation(list, 3, null), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    @Override
    public final Object onMessageDelivered(List list, Continuation continuation) {
        Object a = BatchProcessor.DEFAULT.process("onMessageDelivered", new MessageListenerContinuation(list, 2, null), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    @Override
    public final Object onMessageRecalled(List list, Continuation continuation) {
        Object a = BatchProcessor.DEFAULT.process("onMessageRecalled", new MessageListenerContinuation(list, 4, null), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    @Override
    public final Object onMessageRecalledWithExt(List list, Continuation continuation) {
        Object a = BatchProcessor.DEFAULT.process("onMessageRecalledWithExt", new MessageListenerContinuation(list, 5, null), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    @Override
    public final Object onMessageChanged(HxMessageCacheEntity hxMessageCacheEntity, Object obj, Continuation continuation) {
        // The changed entity and the extra object go into a different block type, built with 15 as
        // its number.
        Object a = BatchProcessor.DEFAULT.process("onMessageChanged", new AlipaySdkPayCoroutine(hxMessageCacheEntity, obj, null, 15), continuation);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }
}
