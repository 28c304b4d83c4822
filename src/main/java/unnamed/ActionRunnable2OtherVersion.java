package unnamed;

import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;

/**
 * Kind 5 of ActionRunnable2 moved here verbatim: the nose-print screen's posted result handling of another version of
 * the app (this version's NosePrintRecognitionActivity has no handleResult in any form). Nothing builds this kind, so
 * this file stays out of the build.
 */
final class ActionRunnable2OtherVersion implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   ActionRunnable2OtherVersion(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      Object argument = this.argument;
      Object target = this.target;
      switch (this.type) {
         case 5:
            NosePrintRecognitionActivity.handleResult((NosePrintRecognitionActivity) target, (String) argument);
            return;
         default:
            return;
      }
   }
}
