/*
 * Consumer for capture packets that closes a packet's image when its request was aborted, and
 * otherwise queues a PacketProcessTask on the processor's executor. Variant 0 closes silently and
 * queues task variant 1, while variant 1 logs before closing and queues task variant 0.
 */
package unnamed;

public final class PostviewConsumer implements ValueConsumer {
   public final int variant;
   public final PostviewProcessor processor;

   public PostviewConsumer(PostviewProcessor processor, int variant) {
      this.variant = variant;
      this.processor = processor;
   }

   @Override
   public final void accept(Object value) {
      try {
         PostviewProcessor processor = this.processor;
         CapturePacket packet = (CapturePacket)value;
         switch(this.variant) {
         case 0:
            if (packet.request.status.aborted) {
               packet.image.close();
            } else {
               processor.executor.execute(new PacketProcessTask(processor, packet, 1));
            }
            return;
         default:
            if (packet.request.status.aborted) {
               CameraLog.log("ProcessingNode", "The postview image is closed due to request aborted");
               packet.image.close();
            } else {
               processor.executor.execute(new PacketProcessTask(processor, packet, 0));
            }
            return;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves accept unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
