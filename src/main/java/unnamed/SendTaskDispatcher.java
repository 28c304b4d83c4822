/*
 * Two-argument update applied to a pending send or upload task. The entity argument is cast to the
 * type that kind expects, its status and result fields are set from the two strings captured at
 * construction, and the same entity object is returned after it is changed. Kinds 0 and 1 mark
 * file and image sends successful, kind 2 marks a short-video upload failed, and any other kind
 * marks it successful. The key argument must be a String or the cast fails.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendFileTaskStatus;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskStatus;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus;
import kotlin.jvm.functions.Function2;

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
      String keyValue = (String)key;
      // Passing an entity of the wrong task type for the kind fails with ClassCastException before
      // any field is changed.
      switch (kind) {
         case 0: {
            // firstValue is the OSS url, secondValue the service message id.
            SendFileTaskEntity fileTask = (SendFileTaskEntity) entity;
            fileTask.setStatus(SendFileTaskStatus.SUCCESS);
            // Success pins progress at 100 regardless of earlier reports, and the completion time
            // is the current wall-clock time in milliseconds.
            fileTask.setProgress(100);
            fileTask.setOssUrl(firstValue);
            fileTask.setServiceMessageId(secondValue);
            fileTask.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
            return fileTask;
         }
         case 1: {
            // firstValue and secondValue mean the same here as for file tasks.
            SendImageTaskEntity imageTask = (SendImageTaskEntity) entity;
            imageTask.setStatus(SendImageTaskStatus.SUCCESS);
            imageTask.setProgress(100);
            imageTask.setOssUrl(firstValue);
            imageTask.setServiceMessageId(secondValue);
            imageTask.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
            return imageTask;
         }
         case 2: {
            // firstValue is the developer message, secondValue the user message.
            ShortVidUploadTaskEntity failedTask = (ShortVidUploadTaskEntity) entity;
            // Failure leaves progress at whatever value it last had.
            failedTask.setStatus(ShortVidUploadTaskStatus.FAILED);
            failedTask.setErrorDevMessage(firstValue);
            failedTask.setErrorUserMessage(secondValue);
            failedTask.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
            return failedTask;
         }
         default: {
            // firstValue is the video id, secondValue the image url.
            ShortVidUploadTaskEntity doneTask = (ShortVidUploadTaskEntity) entity;
            doneTask.setStatus(ShortVidUploadTaskStatus.SUCCESS);
            doneTask.setProgress(100);
            doneTask.setVideoId(firstValue);
            doneTask.setImageUrl(secondValue);
            doneTask.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
            return doneTask;
         }
      }
   }
}
