/*
 * Routes one-argument callbacks for nose print work by kind. Kinds 0 and 1 pass a File to
 * image-compressor recording functions. Kind 2 and any other value pass an Exception to the
 * analyze activity's error handlers.
 */
package unnamed;

import com.valrera.petpal.activity.noseprint.NosePrintAnalyzeActivity;
import com.valrera.petpal.os.file.ImageCompressorFastFunc;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class NosePrintCallbacks implements Function1 {
  public final int kind;
  public final CoroutineOwner owner;

  public NosePrintCallbacks(CoroutineOwner coroutineOwner, int i) {
    this.kind = i;
    this.owner = coroutineOwner;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    CoroutineOwner coroutineOwner = this.owner;
    switch (i) {
      case 0:
        // The argument is cast without a check, so the wrong type for the kind throws
        // ClassCastException.
        return ImageCompressorFastFunc.recordCreatedFile(coroutineOwner, (File) obj);
      case 1:
        return ImageCompressorFastFunc.recordOutputFile(coroutineOwner, (File) obj);
      case 2:
        return NosePrintAnalyzeActivity.captureRequestError(coroutineOwner, (Exception) obj);
      // Any kind other than 0 to 2 is treated as a capture request failure.
      default:
        return NosePrintAnalyzeActivity.captureRequestFailure(coroutineOwner, (Exception) obj);
    }
  }
}
