/*
 * A Handler.Callback that routes messages by type. Type 0 calls finish on a FocusScheduler, type 1
 * passes decode results and candidate points to a BarcodeView's ScanCallback, and type 2 sizes a
 * CameraPreview once its preview size arrives and reports camera errors and closure. Type 3
 * decodes a camera frame on a CameraBackgroundThread and sends the same success, failure and point
 * message ids that type 1 consumes. Any other type finishes a CameraRequest. The returned boolean
 * tells the Handler whether the message was consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;

import java.util.ArrayList;
import java.util.List;

public final class MessageHandler implements Handler.Callback {

    public final Object target;
    public final int type;

    public MessageHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = true;
        // type decides both the class that target is cast to and which message ids are understood;
        // a mismatched target fails with ClassCastException.
        switch (type) {
            case 0: {
                int what = message.what;
                FocusScheduler scheduler = (FocusScheduler) target;
                // Only what 1 is handled; any other id returns false, so the Handler's own
                // handleMessage may still process it.
                if (what == 1) {
                    scheduler.finish();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                BarcodeView v = (BarcodeView) target;
                int what = message.what;
                if (what == R.id.zxing_decode_succeeded) {
                    TitledItem item = (TitledItem) message.obj;
                    if (item != null) {
                        ScanCallback callback = v.C;
                        if (callback != null) {
                            // While B is 1, a decoded result is consumed without calling the
                            // callback.
                            if (v.B == 1) {
                                return true;
                            }
                            callback.barcodeResult(item);
                            // When B is 2 after the callback, B becomes 1, C is cleared and l() is
                            // called, so later results reaching this handler skip the callback.
                            if (v.B != 2) {
                                return true;
                            }
                            v.B = 1;
                            v.C = null;
                            v.l();
                        }
                    }
                } else if (what != R.id.zxing_decode_failed) {
                    if (what != R.id.zxing_possible_result_points) {
                        return false;
                    }
                    List resultPoints = (List) message.obj;
                    ScanCallback callback = v.C;
                    // Candidate points are forwarded only while a callback exists and B is not 1.
                    if (callback != null && v.B != 1) {
                        callback.possibleResultPoints(resultPoints);
                    }
                }
                return true;
            }
            case 2: {
                CameraPreview view = (CameraPreview) target;
                PreviewStateListener stateListener = view.z;
                int what = message.what;
                // The new preview size is stored in n first; if view.m is still null, the message
                // is consumed with nothing else done.
                if (what == R.id.zxing_prewiew_size_ready) {
                    PreviewSize previewSize = (PreviewSize) message.obj;
                    view.n = previewSize;
                    PreviewSize containerSize = view.m;
                    if (containerSize != null) {
                        if (previewSize != null) {
                            PreviewDisplayConfig displayConfig = view.k;
                            if (displayConfig != null) {
                                int previewWidth = previewSize.width;
                                int previewHeight = previewSize.height;
                                int containerWidth = containerSize.width;
                                int containerHeight = containerSize.height;
                                // The scaling strategy maps the preview size into the viewfinder
                                // size, giving the surface rectangle. An empty result leaves o, q
                                // and r unchanged, but layout is still requested.
                                Rect surfaceRect = ((PreviewScaler) displayConfig.scalingStrategy)
                                        .scale(previewSize, (PreviewSize) displayConfig.viewfinderSize);
                                if (surfaceRect.width() > 0 && surfaceRect.height() > 0) {
                                    view.o = surfaceRect;
                                    Rect containerRect = new Rect(0, 0, containerWidth, containerHeight);
                                    Rect framingRect = new Rect(containerRect);
                                    // The framing area starts as the part of the container that
                                    // the surface covers.
                                    framingRect.intersect(view.o);
                                    if (view.s != null) {
                                        // With s set, the area shrinks evenly toward its centre to
                                        // s's size and never grows: a 1000-wide area with s width
                                        // 600 is inset by 200 on each side, while s width 1200
                                        // gives an inset of 0.
                                        framingRect.inset(Math.max(0, (framingRect.width() - view.s.width) / 2),
                                                Math.max(0, (framingRect.height() - view.s.height) / 2));
                                    } else {
                                        // Otherwise a margin equal to fraction t of the shorter
                                        // side is removed all round, and a portrait area is then
                                        // trimmed to a square. Example: 1080x1920 with t 0.1 gives
                                        // a margin of 108, leaving 864x1704, then 420 is taken off
                                        // each end, leaving 864x864.
                                        int margin = (int) Math.min(framingRect.width() * view.t, framingRect.height() * view.t);
                                        framingRect.inset(margin, margin);
                                        if (framingRect.height() > framingRect.width()) {
                                            framingRect.inset(0, (framingRect.height() - framingRect.width()) / 2);
                                        }
                                    }
                                    view.q = framingRect;
                                    // framing rect relative to the surface, scaled to preview coordinates
                                    Rect previewFrame = new Rect(view.q);
                                    Rect surface = view.o;
                                    // The framing rect is moved into surface coordinates, then
                                    // each edge is scaled by preview size over surface size with
                                    // integer division. Example: left 108 on a 1080-wide surface
                                    // with a 1280-wide preview becomes 108*1280/1080 = 128.
                                    previewFrame.offset(-surface.left, -surface.top);
                                    int left = previewFrame.left * previewWidth / view.o.width();
                                    int top = previewFrame.top * previewHeight / view.o.height();
                                    int right = previewFrame.right * previewWidth / view.o.width();
                                    int bottom = previewFrame.bottom * previewHeight / view.o.height();
                                    // A preview-space frame with zero width or height clears both
                                    // r and q and logs a warning instead of calling
                                    // onPreviewSized.
                                    if ((view.r = new Rect(left, top, right, bottom)).width() > 0 && view.r.height() > 0) {
                                        stateListener.onPreviewSized();
                                    } else {
                                        view.r = null;
                                        view.q = null;
                                        Log.w("CameraPreview", "Preview frame is too small");
                                    }
                                }
                                // Layout is requested and h() is called whenever a display config
                                // exists, even when the surface rectangle came back empty.
                                view.requestLayout();
                                view.h();
                                return true;
                            }
                        }
                        // This point is reached when m is set but the preview size or the display
                        // config is missing. o, q and r are all cleared before the message goes to
                        // throwIllegalStateMessage.
                        view.r = null;
                        view.q = null;
                        view.o = null;
                        ThrowingResultMapper.throwIllegalStateMessage("containerSize or previewSize is not set yet");
                        return false;
                    }
                    return true;
                }
                if (what == R.id.zxing_camera_error) {
                    Exception error = (Exception) message.obj;
                    // A camera error calls c() and reaches the listener only when a_4 is non-null.
                    // Both error and closed messages still return false.
                    if (view.a_4 != null) {
                        view.c();
                        stateListener.onCameraError(error);
                    }
                } else if (what == R.id.zxing_camera_closed) {
                    stateListener.onCameraClosed();
                }
                return false;
            }
            case 3: {
                CameraBackgroundThread thread = (CameraBackgroundThread) this.target;
                ContentInfoWrapper timeoutRunnable = thread.timeoutRunnable;
                SpeakerHolder host = thread.host;
                int what = message.what;
                // The frame is rotated by request.rotation, its crop area is copied into a
                // grayscale source and decoded, and then the outcome, the candidate points and a
                // follow-up CameraRequestRunnable are sent.
                if (what == R.id.zxing_decode) {
                    DecodeRequest request = (DecodeRequest) message.obj;
                    Handler resultHandler = thread.resultHandler;
                    long start = System.currentTimeMillis();
                    // The thread's current crop rect is stored on the request, so the later point
                    // mapping uses the same rect. With no crop rect nothing is decoded and a
                    // failure is sent.
                    Rect cropRect = request.cropRect = thread.cropRect;
                    RawImage image = request.image;
                    int imageWidth = image.width;
                    GrayscaleSource source;
                    if (cropRect == null) {
                        source = null;
                    } else {
                        int rotation = request.rotation;
                        byte[] data = image.data;
                        int imageHeight = image.height;
                        // Rotation 90 reads each source column from bottom to top into one row and
                        // swaps width and height: a 3x2 image a b c / d e f becomes 2x3 d a / e b
                        // / f c.
                        if (rotation == 90) {
                            byte[] rotated = new byte[imageWidth * imageHeight];
                            int index = 0;
                            for (int x = 0; x < imageWidth; x++) {
                                for (int y = imageHeight - 1; y >= 0; y--) {
                                    rotated[index] = data[y * imageWidth + x];
                                    index++;
                                }
                            }
                            image = new RawImage(rotated, imageHeight, imageWidth);
                        } else if (rotation == 180) {
                            int size = imageWidth * imageHeight;
                            byte[] rotated = new byte[size];
                            int index = size - 1;
                            for (int i = 0; i < size; i++) {
                                rotated[index] = data[i];
                                index--;
                            }
                            image = new RawImage(rotated, imageWidth, imageHeight);
                        } else if (rotation == 270) {
                            int size = imageWidth * imageHeight;
                            byte[] rotated = new byte[size];
                            int index = size - 1;
                            for (int x = 0; x < imageWidth; x++) {
                                for (int y = imageHeight - 1; y >= 0; y--) {
                                    rotated[index] = data[y * imageWidth + x];
                                    index--;
                                }
                            }
                            image = new RawImage(rotated, imageHeight, imageWidth);
                        }
                        // copy the crop rectangle out of the (rotated) image
                        Rect crop = request.cropRect;
                        byte[] imageData = image.data;
                        int cropWidth = crop.width();
                        int cropHeight = crop.height();
                        int cropTop = crop.top;
                        byte[] cropped = new byte[cropWidth * cropHeight];
                        int rowStride = image.width;
                        // The crop is copied row by row with the rotated image's width as the
                        // stride. Example: a crop from (10, 20) to (110, 70) in a 640-wide image
                        // starts at 20*640+10 = 12810 and copies 50 rows of 100 bytes.
                        int offset = cropTop * rowStride + crop.left;
                        for (int row = 0; row < cropHeight; row++) {
                            System.arraycopy(imageData, offset, cropped, row * cropWidth, cropWidth);
                            offset += rowStride;
                        }
                        source = new GrayscaleSource(cropped, cropWidth, cropHeight, cropWidth, cropHeight);
                    }
                    ScanResult result = null;
                    if (source != null) {
                        BarcodeDecoder decoder = thread.decoder;
                        ScanCallback bitmap = decoder.toBitmap(source);
                        FormatReader reader = decoder.reader;
                        // The decoder's point list is emptied before this decode.
                        decoder.possibleResultPoints.clear();
                        try {
                            // Readers get null hints on first use. Any exception during decoding
                            // counts as no result, and reset runs in both cases.
                            if (reader.readers == null) {
                                reader.setHints(null);
                            }
                            result = reader.decodeInternal(bitmap);
                        } catch (Exception e) {
                            result = null;
                        } finally {
                            reader.reset();
                        }
                    }
                    if (result != null) {
                        // Elapsed time is measured from before rotation and cropping, so it covers
                        // all the work on the frame.
                        Log.d("rx0", "Found barcode in " + (System.currentTimeMillis() - start) + " ms");
                        if (resultHandler != null) {
                            // A success is wrapped in a TitledItem that carries the result and the
                            // originating request, and it is sent with an empty Bundle as data.
                            TitledItem barcodeResult = new TitledItem();
                            barcodeResult.result = result;
                            barcodeResult.source = request;
                            Message resultMessage = Message.obtain(resultHandler, R.id.zxing_decode_succeeded, barcodeResult);
                            resultMessage.setData(new Bundle());
                            resultMessage.sendToTarget();
                        }
                    } else if (resultHandler != null) {
                        Message.obtain(resultHandler, R.id.zxing_decode_failed).sendToTarget();
                    }
                    // Points are mapped from crop coordinates back to image coordinates by adding
                    // the crop's left and top, and a mirrored request flips x against imageWidth,
                    // the width read before rotation. Example: point (5, 7) with crop origin (10,
                    // 20) becomes (15, 27), or (625, 27) when mirrored in a 640-wide image.
                    if (resultHandler != null) {
                        BarcodeDecoder decoder = thread.decoder;
                        ArrayList points = new ArrayList<>(decoder.possibleResultPoints);
                        ArrayList mappedPoints = new ArrayList<>(points.size());
                        int count = points.size();
                        int i = 0;
                        while (i < count) {
                            Object o = points.get(i);
                            i++;
                            DetectedPoint point = (DetectedPoint) o;
                            // map the point from crop coordinates back to the image
                            Rect pointCrop = request.cropRect;
                            float x = point.x * 1.0F + pointCrop.left;
                            float y = point.y * 1.0F + pointCrop.top;
                            if (request.mirrored) {
                                x = imageWidth - x;
                            }
                            mappedPoints.add(new DetectedPoint(x, y));
                        }
                        Message.obtain(resultHandler, R.id.zxing_possible_result_points, mappedPoints).sendToTarget();
                    }
                    // After every decode attempt, and after a preview failure, host's handler gets
                    // a type 0 CameraRequestRunnable built with the thread's timeoutRunnable. This
                    // type always returns true.
                    host.handler.post(new CameraRequestRunnable(host, timeoutRunnable, 0));
                } else if (what == R.id.zxing_preview_failed) {
                    host.handler.post(new CameraRequestRunnable(host, timeoutRunnable, 0));
                }
                return true;
            }
            default:
                // Only what 0 is handled here; other ids return false.
                if (message.what != 0) {
                    handled = false;
                } else {
                    CameraUseCaseFactory manager = (CameraUseCaseFactory) this.target;
                    CameraRequest key = (CameraRequest) message.obj;
                    synchronized (manager.lock) {
                        // The request is finished with code 2 only if it is still the manager's
                        // current or pending request, compared by identity under the manager's
                        // lock. A message for a request that has already been replaced does
                        // nothing.
                        if ((CameraRequest) manager.currentRequest == key || (CameraRequest) manager.pendingRequest == key) {
                            manager.finishRequest(key, 2);
                        }
                    }
                }
                return handled;
        }
    }
}
