/*
 * Takes each CameraImage's next frame as its result, then runs process on it with a
 * ComponentDelegate listener on the background executor; reset does nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResultLoader extends FrameAnalyzerBase {
   @Override
   public final void reset() {
   }

   @Override
   public final r82 getResult(@NotNull CameraImage input) {
      r82 image = input.nextFrame();
      return image;
   }

   @Override
   public final void handleResult(@NotNull r82 input) {
      AsyncUtils.addListener(this.process(input), new ComponentDelegate(input, 2), BackgroundExecutor.instance());
   }
}
