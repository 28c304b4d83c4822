package unnamed;

import com.valrera.petpal.core.domain.send_file.SendFileTaskManager;
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager;
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the call: 0 marks a file task succeeded, 1 updates an image task, 2 marks a
 * short-video task failed, anything else marks it succeeded.
 */
public final class SendTaskDispatcher implements Function2 {
   public final int kind;
   public final String firstValue;
   public final String secondValue;

   public SendTaskDispatcher(String firstValue, String secondValue, int kind) {
      this.kind = kind;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final Object invoke(Object key, Object entity) {
      int kind = this.kind;
      // key must be a String and entity must be the type for this kind, or the cast throws
      // ClassCastException.
      String keyValue = (String)key;
      switch (kind) {
         case 0:
            return SendFileTaskManager.markSuccessEntity(firstValue, secondValue, keyValue, (SendFileTaskEntity) entity);
         case 1:
            return SendImageTaskManager.updateTaskEntity(firstValue, secondValue, keyValue, (SendImageTaskEntity) entity);
         case 2:
            return ShortVidUploadTaskManager.markTaskFailed(firstValue, secondValue, keyValue, (ShortVidUploadTaskEntity) entity);
         default:
            return ShortVidUploadTaskManager.markTaskSucceeded(firstValue, secondValue, keyValue, (ShortVidUploadTaskEntity) entity);
      }
   }
}
