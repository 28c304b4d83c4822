/*
 * Describes one camera capture through its flash state, zoom, focus, sensor, lens and timestamp,
 * and can write the flash state into EXIF attributes.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CameraCaptureInfo {
   int getFlashState();

   @NotNull
   ZoomInfo getZoomInfo();

   @NotNull
   FocusInfo getFocusInfo();

   @NotNull
   ISensorInfo getSensorInfo();

   long getTimestamp();

   @Nullable
   default CaptureResult getCaptureResult() {
      return null;
   }

   @NotNull
   LensInfo getLensInfo();

   default void writeExifFlash(@NotNull ExifAttributes exifData) {
      ArrayList tags = exifData.tags;
      int flashStatus = this.getFlashState();
      // A flashStatus of 1 writes nothing; the names in the warning below label that value
      // UNKNOWN.
      if (flashStatus == 1) {
      } else {
         // The ordinal from EnumSupport.ordinalOf picks the Flash tag value 32, 0 or 1; any other
         // ordinal logs a warning naming the raw state and writes no tags at all.
         byte flashMode = switch (EnumSupport.ordinalOf(flashStatus)) {
            case 1 -> 32;
            case 2 -> 0;
            case 3 -> 1;
            default -> {
               String strStatus;
               switch (flashStatus) {
                  case 1:
                     strStatus = "UNKNOWN";
                     break;
                  case 2:
                     strStatus = "NONE";
                     break;
                  case 3:
                     strStatus = "READY";
                     break;
                  case 4:
                     strStatus = "FIRED";
                     break;
                  default:
                     strStatus = "null";
               }

               AppLogger.warn("ExifData", "Unknown flash state: " + strStatus);
               yield -1;
            }
         };
         if (flashMode == -1) {
            return;
         }

         // Bit 0 of the Flash value marks a fired flash, so of the three values only 1 also writes
         // LightSource: 32 & 1 and 0 & 1 are both 0.
         byte flashFired = (byte)(flashMode & 1);
         if (flashFired == 1) {
            exifData.setAttribute("LightSource", String.valueOf(4), tags);
         }

         exifData.setAttribute("Flash", String.valueOf(flashMode), tags);
      }
   }
}
