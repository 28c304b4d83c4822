/*
 * Stand-in for the validity of the phone camera's surfaces: the surfaces of the frame readers (PhoneCameraReader, and
 * the display's, PhoneCameraDisplay) are valid, as a phone's are while their reader is open. Robolectric (the host
 * here) keeps them valid in its legacy graphics mode but, in its native graphics mode, which the camera's scene needs
 * for its pixels, takes a surface with no native buffer queue for an invalid one; CameraX hands no invalid surface to
 * a capture session. Every other surface is the host's own. Registered for every run in robolectric.properties; see
 * PhoneCamera.
 */
package stubs.host;

import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/** The surfaces in the host's legacy graphics mode: its own (a surface is valid until released). */
@Implements(value = Surface.class, shadowPicker = PhoneCameraSurface.Picker.class)
public class PhoneCameraSurface extends ShadowSurface {

    /** The surfaces in the host's native graphics mode: a reader's surface is valid, any other as the host says. */
    @Implements(value = Surface.class, shadowPicker = PhoneCameraSurface.Picker.class)
    public static class InNativeGraphics extends ShadowNativeSurface {
        @RealObject
        private Surface surface;

        @Implementation
        protected boolean isValid() {
            PhoneCameraReader.Frames reader = PhoneCameraReader.of(surface);
            return reader != null ? reader.isOpen() : reflector(SurfaceReflector.class, surface).isValid();
        }
    }

    /** Picks by the host's graphics mode, as the host does for its own surfaces. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(PhoneCameraSurface.class, InNativeGraphics.class);
        }
    }

    @ForType(Surface.class)
    interface SurfaceReflector {
        @Direct
        boolean isValid();
    }
}
