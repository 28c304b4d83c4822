/*
 * Thread-safe pool of slot objects that tracks how many are taken and can publish that count as a
 * flow. acquire scans for a slot that accepts allocation, growing the array when every slot is in
 * use, and release frees a slot and resumes the continuations it hands back; both change the count
 * under the pool's lock and adjust the flow outside it. getFlow creates the flow on first use,
 * seeded with the current count.
 */
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ObjectPool2<S extends PoolSlot>
{
    public S[] slots;
    public int size;
    public int cursor;
    public SubscriptionCountFlow sharedFlow;

    public abstract S allocate();

    public abstract S[] allocateArray();


    public final S acquire(){
        S[] slots;
        S slot;
        SubscriptionCountFlow sharedFlow;
        synchronized (this){
            slots=this.slots;
            if(slots==null){
                slots=allocateArray();
                this.slots=slots;
            }else if(size>= slots.length){
                final Object[] copy = Arrays.copyOf(slots, slots.length * 2);
                this.slots=(S[]) copy;
                slots=(S[]) copy;
            }
            int cursor=this.cursor;
            // Scan round-robin from the cursor until a slot can be taken
            while(true){
                slot=slots[cursor];
                if(slot==null){
                    slot=allocate();
                    slots[cursor]=slot;
                }
                // The cursor moves past each slot before its check, so the next acquire starts
                // just after the slot taken here.
                if(++cursor>= slots.length) cursor = 0;
                if(slot.allocateLocked(this)){
                    break;
                }
            }
            this.cursor=cursor;
            ++size;
            sharedFlow=this.sharedFlow;
        }
        // The flow is changed after the lock is released, through the reference read while holding
        // it.
        if (sharedFlow != null) {
            sharedFlow.increment(1);
        }
        return slot;
    }

    public final void release(S slot){
        final Continuation[] continuations;
        final SubscriptionCountFlow sharedFlow;
        synchronized (this){
            --size;
            sharedFlow=this.sharedFlow;
            if(size==0){
                // Once the pool is empty the cursor resets so scans restart at index 0.
                cursor=0;
            }
            slot.getClass();
            continuations=slot.freeLocked(this);
        }
        // Continuations resume outside the lock, so it is not held while they run.
        for (final Continuation continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
        if(sharedFlow!=null){
            sharedFlow.increment(-1);
        }
    }

    public final SubscriptionCountFlow getFlow() {
        synchronized (this) {
            SubscriptionCountFlow flow;
            if ((flow = this.sharedFlow) == null) {
                flow = new SubscriptionCountFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                // Seeded with the current size so the flow starts from the true count rather than
                // zero.
                flow.emitCount(this.size);
                this.sharedFlow = flow;
            }
            return flow;
        }
    }
}
