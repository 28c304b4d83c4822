/*
 * Dispatches camera device state events by mode. Mode 0 fans each event out to a list of other
 * callbacks. Mode 1 treats the target as a capture session registry whose sessions are notified
 * and then torn down. Any other mode drives a preview controller: opening the device wires the
 * texture view and an image reader into a new capture session, while disconnect and error close
 * the device and clear the controller's reference. Mode and target are fixed at construction and
 * the target is cast on every event, so its type must match the mode.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class CameraStateCallback extends CameraDevice.StateCallback {
  /**
   * Chooses the behaviour of every callback; the list constructor gives 0 and the two-argument
   * constructor gives any other value.
   */
  public final int mode;
  public final Object target;

  /**
   * Copies the callbacks into a new list, dropping NoOpStateCallback instances so fan-out skips
   * them; the caller's list is not kept.
   */
  public CameraStateCallback(ArrayList list) {
    this.mode = 0;
    this.target = new ArrayList();
    int size = list.size();
    int i = 0;
    while (i < size) {
      Object item = list.get(i);
      i++;
      CameraDevice.StateCallback callback = (CameraDevice.StateCallback) item;
      if (!(callback instanceof NoOpStateCallback)) {
        ((ArrayList) this.target).add(callback);
      }
    }
  }

  /**
   * The caller must pair the mode with a matching target: a registry for 1, or a preview
   * controller for other non-zero values.
   */
  public CameraStateCallback(Object obj, int i) {
    this.mode = i;
    this.target = obj;
  }

  private final void ignore(CameraDevice cameraDevice) {}

  /**
   * Snapshots all sessions and empties the registry's three sets inside one lock, then releases
   * each session outside it, so owner release code runs without the registry lock held.
   */
  public void clearSessions() {
    ArrayList sessions;
    synchronized (((CaptureSessionRegistry) this.target).cache) {
      sessions = ((CaptureSessionRegistry) this.target).collectAllItems();
      ((LinkedHashSet) ((CaptureSessionRegistry) this.target).receiver).clear();
      ((LinkedHashSet) ((CaptureSessionRegistry) this.target).delegate).clear();
      ((LinkedHashSet) ((CaptureSessionRegistry) this.target).size).clear();
    }
    int size = sessions.size();
    int i = 0;
    while (i < size) {
      Object item = sessions.get(i);
      i++;
      SessionHandle session = (SessionHandle) item;
      // The owner list is nulled under the session lock, so each session's owners are released at
      // most once and a later pass skips straight to finish.
      synchronized (session.lock) {
        List owners = session.owners;
        if (owners != null) {
          for (Owner owner : (List<Owner>) owners) {
            owner.release();
          }
          session.owners = null;
        }
      }
      // Runs for every session, whether or not it still had owners.
      session.tracker.finish();
    }
  }

  /**
   * Unions the receiver and delegate sets into a fresh ordered set under the lock, dropping
   * duplicates. The executor gets this copy, so later changes to the registry do not affect the
   * dispatch.
   */
  public void notifySessions() {
    LinkedHashSet linkedHashSet = new LinkedHashSet();
    synchronized (((CaptureSessionRegistry) this.target).cache) {
      linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.target).receiver);
      linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.target).delegate);
    }
    ((CameraTaskExecutor) ((CaptureSessionRegistry) this.target).stateHolder).execute(new DispatchRunnable5(linkedHashSet, 25));
  }

  @Override
  public void onClosed(CameraDevice cameraDevice) {
    switch (this.mode) {
      case 0: {
        ArrayList callbacks = (ArrayList) this.target;
        int size = callbacks.size();
        int i = 0;
        while (i < size) {
          Object item = callbacks.get(i);
          i++;
          ((CameraDevice.StateCallback) item).onClosed(cameraDevice);
        }
        return;
      }
      // Notify must run before clear, because clearSessions empties the receiver and delegate sets
      // and a later snapshot would be empty.
      case 1:
        notifySessions();
        clearSessions();
        return;
      default:
        super.onClosed(cameraDevice);
        return;
    }
  }

  @Override
  public final void onDisconnected(CameraDevice cameraDevice) {
    int i = this.mode;
    Object obj = this.target;
    switch (i) {
      case 0: {
        ArrayList callbacks = (ArrayList) obj;
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
          Object item = callbacks.get(index);
          index++;
          ((CameraDevice.StateCallback) item).onDisconnected(cameraDevice);
        }
        return;
      }
      case 1:
        notifySessions();
        clearSessions();
        return;
      default:
        // getClass throws NullPointerException on a null device before any state changes.
        cameraDevice.getClass();
        cameraDevice.close();
        ((CameraPreviewController) obj).cameraDevice = null;
        return;
    }
  }

  @Override
  public final void onError(CameraDevice cameraDevice, int i) {
    switch (this.mode) {
      case 0: {
        ArrayList callbacks = (ArrayList) this.target;
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
          Object item = callbacks.get(index);
          index++;
          ((CameraDevice.StateCallback) item).onError(cameraDevice, i);
        }
        return;
      }
      case 1: {
        // Listeners get the generic notification first, then a second snapshot carrying error code
        // i; both are taken before clearSessions empties the sets.
        notifySessions();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        synchronized (((CaptureSessionRegistry) this.target).cache) {
          linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.target).receiver);
          linkedHashSet.addAll((LinkedHashSet) ((CaptureSessionRegistry) this.target).delegate);
        }
        ((CameraTaskExecutor) ((CaptureSessionRegistry) this.target).stateHolder).execute(new DispatchRunnable3(i, 4, linkedHashSet));
        clearSessions();
        return;
      }
      default: {
        cameraDevice.getClass();
        cameraDevice.close();
        CameraPreviewController controller = (CameraPreviewController) this.target;
        controller.cameraDevice = null;
        // Reports a fixed message with the numeric error code appended.
        controller.errorCallback.invoke("\u76f8\u673a\u9519\u8bef:" + i);
        return;
      }
    }
  }

  @Override
  public final void onOpened(CameraDevice cameraDevice) {
    int i = this.mode;
    Object obj = this.target;
    switch (i) {
      case 0: {
        ArrayList callbacks = (ArrayList) obj;
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
          Object item = callbacks.get(index);
          index++;
          ((CameraDevice.StateCallback) item).onOpened(cameraDevice);
        }
        return;
      }
      // Registry mode takes no action on open.
      case 1:
        return;
      default:
        cameraDevice.getClass();
        CameraPreviewController controller = (CameraPreviewController) obj;
        // Stored before the null checks, so the controller keeps the device even when preview
        // setup stops early below.
        controller.cameraDevice = cameraDevice;
        TextureView textureView = controller.textureView;
        if (textureView == null) {
          return;
        }
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // A missing surface texture, device, image reader or reader surface ends setup silently,
        // with no error callback.
        if (surfaceTexture != null) {
          CameraDevice cameraDevice2 = controller.cameraDevice;
          if (cameraDevice2 != null) {
            ImageReader imageReader = controller.imageReader;
            if (imageReader != null) {
              Surface surface = imageReader.getSurface();
              if (surface != null) {
                Size size = controller.previewSize;
                // The 1280x720 fallback sets only the buffer size; a null preview size still gives
                // the identity transform below.
                if (size == null) {
                  size = new Size(1280, 720);
                }
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Size size2 = controller.previewSize;
                if (size2 == null) {
                  textureView.setTransform(new Matrix());
                } else {
                  float width = (float) textureView.getWidth();
                  float height = (float) textureView.getHeight();
                  float previewWidth = controller.displayWidth(size2);
                  float previewHeight = controller.displayHeight(size2);
                  // Any zero or negative size, such as a view not yet laid out, gives the identity
                  // transform instead of dividing by zero.
                  if (!(width <= 0.0f) && !(height <= 0.0f) && !(previewWidth <= 0.0f) && !(previewHeight <= 0.0f)) {
                    // Scale so the preview fills the view, centred.
                    float max = Math.max(width / previewWidth, height / previewHeight);
                    // Example: a 1080x1920 view with a 960x1280 display size gives scales 1.125
                    // and 1.5. Max is 1.5, the scaled size is 1440x1920, and the target rect is
                    // (-180, 0, 1260, 1920), cropping 180 pixels from each side.
                    float scaledWidth = previewWidth * max;
                    float scaledHeight = previewHeight * max;
                    RectF rectF = new RectF(0.0f, 0.0f, width, height);
                    RectF rectF2 = new RectF((width - scaledWidth) / 2.0f, (height - scaledHeight) / 2.0f, (width + scaledWidth) / 2.0f, (height + scaledHeight) / 2.0f);
                    Matrix matrix = new Matrix();
                    matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.FILL);
                    textureView.setTransform(matrix);
                  } else {
                    textureView.setTransform(new Matrix());
                  }
                }
                // The texture surface and the reader surface are each used both as request targets
                // and as session outputs.
                Surface surface2 = new Surface(surfaceTexture);
                try {
                  // Template 1 is the preview template. Control mode 1 is auto, AF mode 4 is
                  // continuous-picture focus, and AE mode 1 turns auto exposure on.
                  CaptureRequest.Builder createCaptureRequest = cameraDevice2.createCaptureRequest(1);
                  createCaptureRequest.addTarget(surface2);
                  createCaptureRequest.addTarget(surface);
                  createCaptureRequest.set(CaptureRequest.CONTROL_MODE, 1);
                  createCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
                  createCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, 1);
                  controller.requestBuilder = createCaptureRequest;
                  // Session events go to a CaptureSessionCallback built for the controller and run
                  // on the controller's handler.
                  cameraDevice2.createCaptureSession(ArraysKt.asList(new Surface[]{surface2, surface}), new CaptureSessionCallback(controller, 1), controller.handler);
                  return;
                } catch (Exception e) {
                  controller.errorCallback.invoke("\u76f8\u673a\u9884\u89c8\u542f\u52a8\u5931\u8d25");
                  return;
                }
              } else {
                return;
              }
            } else {
              return;
            }
          } else {
            return;
          }
        } else {
          return;
        }
    }
  }
}
