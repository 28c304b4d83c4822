/*
 * Looks up codec info for a MIME type and wraps it as VideoEncoderCapabilities; an AppException is
 * logged as a warning and yields null.
 */
package unnamed;

public final class VideoEncoderInfoLookup {
   public static VideoEncoderCapabilities getVideoEncoderInfo(String mimeType) {
      try {
         MediaCodecVideoEncoderInfo info = new MediaCodecVideoEncoderInfo(CodecInfoFinder.find(mimeType), mimeType);
         return VideoEncoderInfoWrappers.wrap(info, null);
      } catch (AppException e) {
         CommonUtils3.warn("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
         return null;
      }
   }
}
