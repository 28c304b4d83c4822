/*
 * Stand-in for the phone's media reader (MediaMetadataRetriever) asked for a clip's frame at a time: as on a phone, the
 * answer is the frame that the clip shows then (the closest sync frame, the one before or the one after, as the option
 * asks), where Robolectric's reader (the host here) answers only for a time at which a frame was registered. The clips of
 * PhoneCameraRecorder register their frames. Registered for every run in robolectric.properties; see PhoneCamera.
 */
package stubs.host;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class PhoneMediaReader extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap exact = super.getFrameAtTime(timeUs, option);
        Map<Long, Bitmap> clip = registeredFrames();
        if (exact != null || clip == null || clip.isEmpty()) {
            return exact;
        }
        TreeMap<Long, Bitmap> times = new TreeMap<>(clip);
        Long before = times.floorKey(timeUs);
        Long after = times.ceilingKey(timeUs);
        Long shown;
        if (option == MediaMetadataRetriever.OPTION_NEXT_SYNC) {
            shown = after != null ? after : before;
        } else if (option == MediaMetadataRetriever.OPTION_CLOSEST_SYNC && before != null && after != null) {
            shown = timeUs - before <= after - timeUs ? before : after;
        } else {
            shown = before != null ? before : after;
        }
        return super.getFrameAtTime(shown, option);
    }

    /** The frames registered for this reader's clip, by time (the host keeps them in its reader). */
    @SuppressWarnings("unchecked")
    private Map<Long, Bitmap> registeredFrames() {
        try {
            Field source = ShadowMediaMetadataRetriever.class.getDeclaredField("dataSource");
            Field frames = ShadowMediaMetadataRetriever.class.getDeclaredField("frames");
            source.setAccessible(true);
            frames.setAccessible(true);
            return ((Map<Object, Map<Long, Bitmap>>) frames.get(null)).get(source.get(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
