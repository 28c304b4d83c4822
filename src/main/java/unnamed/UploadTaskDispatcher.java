package unnamed;

import com.valrera.petpal.core.domain.download.DownloadTaskManager;
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager;
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager;
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager;
import com.valrera.petpal.core.entity.download.DownloadTaskEntity;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import kotlin.jvm.functions.Function2;

/**
 * One suspend-function object serves four task managers. The tag picks which progress update runs,
 * and every branch uses the same uid.
 */
public final class UploadTaskDispatcher implements Function2 {
   public final int tag;
   public final int uid;

   public UploadTaskDispatcher(int uid, int tag) {
      this.tag = tag;
      this.uid = uid;
   }

   @Override
   public final Object invoke(Object id, Object task) {
      // Any tag other than 0, 1 or 2 goes to the short-video manager. A task whose type does not
      // match the tag fails the cast.
      switch(this.tag) {
      case 0:
         return DownloadTaskManager.applyProgress(this.uid, (String)id, (DownloadTaskEntity)task);
      case 1:
         return SendFileTaskManager.updateProgressEntity(this.uid, (String)id, (SendFileTaskEntity)task);
      case 2:
         return SendImageTaskManager.updateProgressEntity(this.uid, (String)id, (SendImageTaskEntity)task);
      default:
         return ShortVidUploadTaskManager.updateTaskProgress(this.uid, (String)id, (ShortVidUploadTaskEntity)task);
      }
   }
}
