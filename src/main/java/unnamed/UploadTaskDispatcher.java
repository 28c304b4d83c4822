/*
 * Progress updaters for four kinds of transfer task, chosen by tag: 0 downloads, 1 file sends, 2
 * image sends, and any other tag short-video uploads. invoke writes the stored number as the
 * task's progress, moves a task that is still pending into its active status, and returns the same
 * task object, edited in place. The first argument is not read.
 */
package unnamed;

import com.valrera.petpal.core.entity.download.DownloadTaskEntity;
import com.valrera.petpal.core.entity.download.DownloadTaskStatus;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendFileTaskStatus;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskStatus;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus;
import kotlin.jvm.functions.Function2;

public final class UploadTaskDispatcher implements Function2 {
   public final int tag;
   public final int uid;

   /**
    * Note the argument order: the stored number comes first and the tag second.
    */
   public UploadTaskDispatcher(int uid, int tag) {
      this.tag = tag;
      this.uid = uid;
   }

   @Override
   public final Object invoke(Object id, Object task) {
      switch(this.tag) {
      // uid is the progress, already clamped to 0..100; the first report moves a pending task on.
      case 0: {
         DownloadTaskEntity downloadTask = (DownloadTaskEntity)task;
         downloadTask.setProgress(this.uid);
         // Only a pending task changes status. A task in any other status keeps it and only gets
         // the new progress.
         if (downloadTask.getStatus() == DownloadTaskStatus.PENDING) {
            downloadTask.setStatus(DownloadTaskStatus.DOWNLOADING);
         }
         return downloadTask;
      }
      case 1: {
         SendFileTaskEntity fileTask = (SendFileTaskEntity)task;
         fileTask.setProgress(this.uid);
         if (fileTask.getStatus() == SendFileTaskStatus.PENDING) {
            fileTask.setStatus(SendFileTaskStatus.UPLOADING);
         }
         return fileTask;
      }
      case 2: {
         SendImageTaskEntity imageTask = (SendImageTaskEntity)task;
         imageTask.setProgress(this.uid);
         if (imageTask.getStatus() == SendImageTaskStatus.PENDING) {
            imageTask.setStatus(SendImageTaskStatus.UPLOADING);
         }
         return imageTask;
      }
      // Every tag other than 0 to 2 lands here and casts to ShortVidUploadTaskEntity, so a task of
      // another type throws ClassCastException.
      default: {
         ShortVidUploadTaskEntity videoTask = (ShortVidUploadTaskEntity)task;
         videoTask.setProgress(this.uid);
         if (videoTask.getStatus() == ShortVidUploadTaskStatus.PENDING) {
            videoTask.setStatus(ShortVidUploadTaskStatus.UPLOADING);
         }
         return videoTask;
      }
      }
   }
}
