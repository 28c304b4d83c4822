/*
 * Registers a select clause for receiving from a PetRepository channel. invoke takes a receive
 * ticket from the shared counter, finds the segment and cell that ticket maps to, and asks
 * processReceive what happens there; it loops on retry outcomes and otherwise records a value, a
 * suspension point or the closed marker on the select instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ReceiveSelectRegistrar extends ReferenceFunction implements TernaryInvoker {

    /**
     * Shared instance; the arity 3, class, name and JVM signature passed to the super constructor
     * describe registerSelectForReceive on PetRepository.
     */
    public static final ReceiveSelectRegistrar INSTANCE = new ReceiveSelectRegistrar(3, PetRepository.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public ReceiveSelectRegistrar(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PetRepository kotlinChannel = (PetRepository) obj;
        SelectOperation kotlinSelectInstance = (SelectOperation) obj2;
        AtomicLongFieldUpdater atomicLongFieldUpdater = PetRepository.receivers;
        kotlinChannel.getClass();
        // The starting segment is read once with a volatile read and then advanced locally as
        // retries move to later segments.
        BufferSegment segment = (BufferSegment) UnsafeHolder.UNSAFE.getObjectVolatile(kotlinChannel, PetRepository.stateOffset);
        while (true) {
            if (kotlinChannel.isClosed()) {
                kotlinSelectInstance.result = ChannelConstants.CLOSED;
            } else {
                AtomicLongFieldUpdater atomicLongFieldUpdater2 = PetRepository.receiversCounter;
                long j = atomicLongFieldUpdater2.getAndIncrement(kotlinChannel);
                long j2 = ChannelConstants.SEGMENT_SIZE;
                // Ticket j lies in segment j / SEGMENT_SIZE at cell j % SEGMENT_SIZE; with a size
                // of 32, ticket 70 gives segment 2, cell 6.
                long j3 = j / j2;
                int i = (int) (j % j2);
                BufferSegment currentSegment;
                if (segment.id != j3) {
                    currentSegment = kotlinChannel.findSegment(j3, segment);
                    // When findSegment returns null this ticket is dropped and the loop takes a
                    // new one.
                    if (currentSegment == null) {
                        continue;
                    }
                } else {
                    currentSegment = segment;
                }
                Object processReceive = kotlinChannel.processReceive(currentSegment, i, j, kotlinSelectInstance);
                if (processReceive == ChannelConstants.SUSPEND) {
                    if (kotlinSelectInstance == null) {
                        kotlinSelectInstance = null;
                    }
                    if (kotlinSelectInstance != null) {
                        // On suspension the segment and the cell index are stored on the select
                        // instance.
                        kotlinSelectInstance.segment = currentSegment;
                        kotlinSelectInstance.index = i;
                    }
                } else {
                    if (processReceive == ChannelConstants.RETRY) {
                        if (j < kotlinChannel.getSendersCount()) {
                            currentSegment.cleanup();
                        }
                        segment = currentSegment;
                        continue;
                    }
                    if (processReceive == ChannelConstants.FAILED) {
                        ErrorReporter.reportInvalidResume("unexpected");
                        return null;
                    }
                    currentSegment.cleanup();
                    kotlinSelectInstance.result = processReceive;
                }
            }
            return UnitValue.INSTANCE;
        }
    }
}
