/*
 * Exposes a capture's flash mode, lens, timestamp and ISO, and writes EXIF attributes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ExifInfoSource {
   void writeExif(@NotNull ExifAttributes exifData);

   int getFlashMode();

   @NotNull
   LensInfo getLensInfo();

   long getTimestamp();

   int getIso();
}
