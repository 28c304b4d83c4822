/*
 * Runs a TensorFlow Lite detection model loaded from an app asset on a bitmap, and returns the
 * single highest-scoring box in source-bitmap coordinates. The constructor memory-maps the model
 * and infers the input layout (channel-first or channel-last) and the output layout from tensor
 * shapes. It rejects anything but float RGB input and three-dimensional float output with at least
 * five attributes. detect letterboxes the bitmap to the model size, packs normalized floats, and
 * runs the interpreter into a reused output buffer. It then decodes candidates scoring at least
 * 0.25, suppresses overlaps and records debug info. The lock serializes detect and close, so a
 * closed detector returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.valrera.osfeature.petdetector.PetCoordinateMode;
import com.valrera.osfeature.petdetector.PetDetectBox;
import com.valrera.osfeature.petdetector.PetDetectTarget;
import com.valrera.osfeature.petdetector.PetDetectorDebugInfo;
import com.valrera.osfeature.petdetector.PetDetectorOutputLayout;
import com.valrera.osfeature.petdetector.PetSpecies;

import java.io.Closeable;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.Tensor;

public final class PetDetector implements Closeable {
    /**
     * Set once, by close under the lock. detect checks it under the same lock before touching the
     * interpreter.
     */
    public boolean closed;
    /**
     * Replaced after each completed inference. It is left unchanged when the detector is closed or
     * when inference throws.
     */
    public PetDetectorDebugInfo debugInfo;
    public final String assetPath;
    public final PetSpecies species;
    public final PetDetectTarget target;
    public final PetCoordinateMode coordinateMode;
    /**
     * detect and close both synchronize on this object, so only one inference or close uses the
     * interpreter and outputBuffer at a time.
     */
    public final Object lock;
    public final Interpreter interpreter;
    public final boolean channelFirst;
    public final int inputHeight;
    public final int inputWidth;
    public final int inputChannels;
    /**
     * Kept for the shape string in debug info.
     */
    public final int[] outputShape;
    /**
     * decodeDetections reads the attribute count, candidate count and channelFirst flag from this
     * object.
     */
    public final PetOutputSpec outputLayout;
    /**
     * Allocated once, sized to the output tensor's bytes in native order, and reused by every
     * detect, which is why detect rewinds it around each run.
     */
    public final ByteBuffer outputBuffer;

    public PetDetector(Context context, String assetPath, PetSpecies species, PetDetectTarget target, PetCoordinateMode coordinateMode) {
        try {
            this.assetPath = assetPath;
            this.species = species;
            this.target = target;
            this.coordinateMode = coordinateMode;
            lock = new Object();
            MappedByteBuffer model;
            // The descriptor and stream are closed after mapping. A mapped buffer stays valid
            // after its channel is closed, so the interpreter can keep using it.
            try (AssetFileDescriptor descriptor = context.getAssets().openFd(assetPath)) {
                try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                    // Maps only the asset's byte range, from its start offset for its declared
                    // length, because the descriptor points into a larger file.
                    model = stream.getChannel()
                            .map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(),
                            descriptor.getDeclaredLength());
                }
            }
            Interpreter.Options options = new Interpreter.Options().setNumThreads(2);
            interpreter = new Interpreter(model, options);
            Tensor inputTensor = interpreter.getInputTensor(0);
            int[] inputShape = inputTensor.shape();
            // [1, 3, height, width] is channel-first, otherwise [1, height, width, channels]
            boolean channelFirst = inputShape.length == 4 && inputShape[1] == 3;
            this.channelFirst = channelFirst;
            // Example: an input shape of [1, 640, 640, 3] is channel-last and gives height 640,
            // width 640 and 3 channels. A shape of [1, 3, 320, 480] is channel-first and gives
            // height 320 and width 480.
            inputHeight = channelFirst ? inputShape[2] : inputShape[1];
            inputWidth = channelFirst ? inputShape[3] : inputShape[2];
            inputChannels = channelFirst ? inputShape[1] : inputShape[3];
            // These checks run after the dimensions are read, so an unsupported model fails here
            // with IllegalStateException, which the catch rethrows unchanged.
            if (inputTensor.dataType() != DataType.FLOAT32) {
                throw new IllegalStateException("Only FLOAT32 pet detector model input is supported.");
            }
            if (inputChannels != 3) {
                throw new IllegalStateException("Only RGB pet detector model input is supported.");
            }
            Tensor outputTensor = interpreter.getOutputTensor(0);
            if (outputTensor.dataType() != DataType.FLOAT32) {
                throw new IllegalStateException("Only FLOAT32 pet detector model output is supported.");
            }
            outputShape = outputTensor.shape();
            String shape = Arrays.toString(outputShape);
            if (outputShape.length != 3) {
                throw new IllegalStateException("Unsupported pet detector model output shape, assetPath=" + assetPath + ", outputShape=" + shape);
            }
            int rows = outputShape[1];
            int columns = outputShape[2];
            // Equal dimensions are rejected because then no rule can tell attributes from
            // candidates.
            if (rows <= 0 || columns <= 0 || rows == columns) {
                throw new IllegalStateException("Unable to infer pet detector model output layout, assetPath=" + assetPath + ", outputShape="
                        + shape);
            }
            // the smaller dimension holds the attributes (box, score, classes), the larger one the candidates
            int attributeCount = Math.min(rows, columns);
            int candidateCount = Math.max(rows, columns);
            // Five is the minimum: coordinates at attribute indices 0 to 3 and the base score at
            // index 4.
            if (attributeCount < 5) {
                throw new IllegalStateException("Unsupported pet detector model output attrs, assetPath=" + assetPath + ", outputShape=" + shape
                        + ", attrs=" + attributeCount);
            }
            // Example: [1, 84, 8400] gives 84 attributes, 8400 candidates and CHANNEL_FIRST. [1,
            // 8400, 6] gives 6 attributes and CANDIDATE_FIRST.
            PetDetectorOutputLayout layout = rows == attributeCount ? PetDetectorOutputLayout.CHANNEL_FIRST
                    : PetDetectorOutputLayout.CANDIDATE_FIRST;
            outputLayout = new PetOutputSpec(layout, attributeCount, candidateCount);
            outputBuffer = ByteBuffer.allocateDirect(outputTensor.numBytes()).order(ByteOrder.nativeOrder());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one attribute of one candidate from the flattened output. Example with 6 attributes
     * and 100 candidates, reading candidate 2, attribute 4: channel-first reads index 4*100+2 =
     * 402, and candidate-first reads index 2*6+4 = 16.
     */
    public static float valueAt(float[] output, int attributeCount, int candidateCount, int candidateIndex,
            int attributeIndex, boolean channelFirst) {
        if (channelFirst) {
            return output[attributeIndex * candidateCount + candidateIndex];
        }
        return output[candidateIndex * attributeCount + attributeIndex];
    }

    /**
     * Packs the bitmap's pixels as floats in [0, 1], four bytes each, and drops alpha. getPixels
     * reads an inputWidth by inputHeight region, so the bitmap must be at least that size; detect
     * passes the letterboxed bitmap, which is exactly that size.
     */
    public final ByteBuffer toInputBuffer(Bitmap bitmap) {
        int channels = this.inputChannels;
        ByteBuffer buffer = ByteBuffer.allocateDirect(this.inputWidth * this.inputHeight * channels * 4)
                .order(ByteOrder.nativeOrder());
        int width = this.inputWidth;
        int height = this.inputHeight;
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (channelFirst) {
            // Planar order: all red values, then all green, then all blue. Channel 0 maps to red,
            // 1 to green, and any other channel to blue; the constructor guarantees exactly three
            // channels.
            for (int channel = 0; channel < channels; channel++) {
                for (int p = 0; p < pixelCount; p++) {
                    int pixel = pixels[p];
                    buffer.putFloat((channel != 0 ? channel != 1 ? Color.blue(pixel) : Color.green(pixel)
                            : Color.red(pixel)) / 255.0F);
                }
            }
        } else {
            // Interleaved order: R, G and B for each pixel in turn.
            for (int p = 0; p < pixelCount; p++) {
                int pixel = pixels[p];
                buffer.putFloat(Color.red(pixel) / 255.0F);
                buffer.putFloat(Color.green(pixel) / 255.0F);
                buffer.putFloat(Color.blue(pixel) / 255.0F);
            }
        }
        // The puts left the position at the end, so rewinding lets the interpreter read from the
        // start.
        buffer.rewind();
        return buffer;
    }

    /**
     * Fits the bitmap into the model's input size without changing its aspect ratio, centred on
     * black. It returns the scale and padding that decodeDetections needs to map boxes back.
     * Example: a 1280x720 bitmap in a 640x640 input gives scale min(0.5, 0.889) = 0.5, a 640x360
     * image, padX 0 and padY 140.
     */
    public final LetterboxResult letterbox(Bitmap bitmap) {
        int width = this.inputWidth;
        int height = this.inputHeight;
        // A new bitmap is created on every call, and detect recycles it in its finally block.
        Bitmap letterboxed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(letterboxed);
        canvas.drawColor(Color.BLACK);
        float targetWidth = width;
        float widthScale = targetWidth / bitmap.getWidth();
        float targetHeight = height;
        float scale = Math.min(widthScale, targetHeight / bitmap.getHeight());
        float scaledWidth = bitmap.getWidth() * scale;
        float scaledHeight = bitmap.getHeight() * scale;
        float padX = (targetWidth - scaledWidth) / 2.0F;
        float padY = (targetHeight - scaledHeight) / 2.0F;
        // FILTER_BITMAP_FLAG smooths the image while it is scaled into the destination rectangle.
        canvas.drawBitmap(bitmap, null, new RectF(padX, padY, scaledWidth + padX, scaledHeight + padY),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return new LetterboxResult(letterboxed, scale, padX, padY, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Returns null when the detector is closed or when no box survives decoding and suppression.
     */
    public final PetDetectBox detect(Bitmap bitmap) {
        PetDetectBox best;
        synchronized (lock) {
            best = null;
            if (!closed) {
                // Letterboxing happens before the try block, because if it fails there is no
                // bitmap to recycle.
                LetterboxResult letterboxed = letterbox(bitmap);
                try {
                    ByteBuffer input = toInputBuffer(letterboxed.bitmap);
                    // The first rewind makes the interpreter write from the start of the reused
                    // buffer; the second makes the reads below start at the first float.
                    outputBuffer.rewind();
                    interpreter.run(input, outputBuffer);
                    outputBuffer.rewind();
                    // The buffer holds the output tensor's bytes, four per float, so this count
                    // covers the whole output.
                    int count = outputBuffer.remaining() / 4;
                    float[] output = new float[count];
                    for (int i = 0; i < count; i++) {
                        output[i] = outputBuffer.getFloat();
                    }
                    PetDecodeResult decoded = decodeDetections(output, letterboxed);
                    // keep the remaining box with the highest score
                    Iterator iterator = nonMaxSuppression(decoded.boxes).iterator();
                    // The suppression result is already in descending score order. A later box
                    // replaces best only when its score is strictly higher, so on ties the
                    // earliest box is kept.
                    if (iterator.hasNext()) {
                        best = (PetDetectBox) iterator.next();
                        if (iterator.hasNext()) {
                            float maxScore = best.getScore();
                            do {
                                PetDetectBox candidate = (PetDetectBox) iterator.next();
                                float score = candidate.getScore();
                                if (Float.compare(maxScore, score) < 0) {
                                    best = candidate;
                                    maxScore = score;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    PetOutputSpec spec = this.outputLayout;
                    // The record holds the box count before suppression, and the highest score
                    // over all candidates, including those below the threshold.
                    this.debugInfo = new PetDetectorDebugInfo(assetPath, inputWidth, inputHeight, Arrays.toString(outputShape),
                            spec.layout, spec.attrs, decoded.candidateCount, decoded.boxes.size(),
                            decoded.maxScore, 0.25F);
                } finally {
                    // Runs even when inference throws. Only the letterboxed copy is recycled; the
                    // caller's bitmap is left alone.
                    letterboxed.bitmap.recycle();
                }
            }
        }
        return best;
    }

    @Override
    public final void close() {
        synchronized (lock) {
            // A second close finds the flag already set and does nothing. After close, detect
            // returns null.
            if (!closed) {
                closed = true;
                interpreter.close();
            }
        }
    }

    /**
     * Greedy suppression. It takes the highest-scoring remaining box, keeps it, drops every
     * remaining box that OverlapFilter matches against it, and repeats until none remain. The
     * result is in descending score order. sortedWith builds a new list, so the caller's list is
     * not reordered.
     */
    public final ArrayList nonMaxSuppression(ArrayList boxes) {
        // Highest score first, so each pass keeps the best remaining box.
        Collection sorted = CollectionsKt.sortedWith((ArrayList<PetDetectBox>) boxes, (PetDetectBox first, PetDetectBox second) -> Float.compare(second.getScore(), first.getScore()));
        ArrayList remaining = new ArrayList<>(sorted);
        ArrayList kept = new ArrayList<>();
        // Each pass removes at least the box it keeps, so the loop ends after at most one pass per
        // input box.
        while (!remaining.isEmpty()) {
            PetDetectBox box = (PetDetectBox) remaining.remove(0);
            kept.add(box);
            CollectionsKt.removeAll(remaining, new OverlapFilter(this, box));
        }
        return kept;
    }

    /**
     * Turns the raw output into boxes in source-bitmap coordinates. A candidate is kept when its
     * final score is at least 0.25 and its mapped box is wider and taller than one pixel. maxScore
     * tracks the best score over every candidate, including rejected ones.
     */
    public final PetDecodeResult decodeDetections(float[] output, LetterboxResult letterbox) {
        float padX = letterbox.padX;
        PetOutputSpec spec = this.outputLayout;
        int attributeCount = spec.attrs;
        int candidateCount = spec.candidateCount;
        boolean channelFirst = spec.channelFirst;
        ArrayList boxes = new ArrayList<>();
        float maxScore = 0.0F;
        for (int i = 0; i < candidateCount; i++) {
            float score = valueAt(output, attributeCount, candidateCount, i, 4, channelFirst);
            // values outside [0, 1] are treated as logits
            if (!(0.0F <= score) || !(score <= 1.0F)) {
                // Example: a raw value of 2.0 becomes 1/(e^-2 + 1), about 0.881.
                score = RangesKt.coerceIn(1.0F / ((float) Math.exp(-score) + 1.0F), 0.0F, 1.0F);
            }
            // With more than five attributes, indices 5 and up are per-class values. The largest
            // one, after the same sigmoid rule, multiplies the base score. Example: a base score
            // of 0.9 and a best class value of 0.5 give 0.45. A best class value of exactly 0
            // leaves the base score unchanged.
            if (attributeCount != 5) {
                float classScore = 0.0F;
                for (int j = 5; j < attributeCount; j++) {
                    float value = valueAt(output, attributeCount, candidateCount, i, j, channelFirst);
                    if (!(0.0F <= value) || !(value <= 1.0F)) {
                        value = RangesKt.coerceIn(1.0F / ((float) Math.exp(-value) + 1.0F), 0.0F, 1.0F);
                    }
                    classScore = Math.max(classScore, value);
                }
                if (classScore != 0.0F) {
                    score = classScore * score;
                }
            }
            maxScore = Math.max(maxScore, score);
            // Only candidates that pass this threshold have their coordinates read and mapped.
            if (!(score < 0.25F)) {
                float coord0 = valueAt(output, attributeCount, candidateCount, i, 0, channelFirst);
                float coord1 = valueAt(output, attributeCount, candidateCount, i, 1, channelFirst);
                float coord2 = valueAt(output, attributeCount, candidateCount, i, 2, channelFirst);
                float coord3 = valueAt(output, attributeCount, candidateCount, i, 3, channelFirst);
                int height = this.inputHeight;
                int width = this.inputWidth;
                RectF modelBox;
                if (this.coordinateMode == PetCoordinateMode.CORNER_XYXY) {
                    // normalized coordinates are scaled to input pixels
                    if (Math.max(Math.max(coord0, coord1), Math.max(coord2, coord3)) <= 1.5F) {
                        // Example: with a 640x640 input, the normalized values (0.1, 0.2, 0.5,
                        // 0.6) become (64, 128, 320, 384). Any box whose four values are all at
                        // most 1.5 is treated as normalized.
                        float widthF = width;
                        coord0 *= widthF;
                        float heightF = height;
                        coord1 *= heightF;
                        coord3 *= heightF;
                        coord2 = widthF * coord2;
                    }
                    // Taking min and max puts the corners in order, so a box with swapped corners
                    // still gives a rectangle of positive size.
                    float left = Math.min(coord0, coord2);
                    float top = Math.min(coord1, coord3);
                    float right = Math.max(coord0, coord2);
                    float bottom = Math.max(coord1, coord3);
                    modelBox = new RectF(left, top, right, bottom);
                } else {
                    // In this mode the four values are centre x, centre y, width and height, and
                    // the same 1.5 rule scales normalized values to pixels. Example: centre (320,
                    // 320) with size (100, 50) gives the box (270, 295, 370, 345).
                    if (Math.max(Math.max(coord0, coord1), Math.max(coord2, coord3)) <= 1.5F) {
                        float widthF = width;
                        coord0 *= widthF;
                        float heightF = height;
                        coord1 *= heightF;
                        coord3 *= heightF;
                        coord2 = widthF * coord2;
                    }
                    float halfWidth = coord2 / 2.0F;
                    float halfHeight = coord3 / 2.0F;
                    modelBox = new RectF(coord0 - halfWidth, coord1 - halfHeight, coord0 + halfWidth,
                            coord1 + halfHeight);
                }
                // map back from the letterboxed input to the source bitmap
                float modelLeft = modelBox.left;
                int sourceHeight = letterbox.sourceHeight;
                float padY = letterbox.padY;
                int sourceWidth = letterbox.sourceWidth;
                float scale = letterbox.scale;
                float maxX = sourceWidth;
                // Undoes the letterbox: subtract the padding, divide by the scale, and clamp to
                // the source bitmap. Example: with scale 0.5 and padY 140, a model top of 200 maps
                // to (200-140)/0.5 = 120.
                float left = RangesKt.coerceIn((modelLeft - padX) / scale, 0.0F, maxX);
                float unclampedTop = (modelBox.top - padY) / scale;
                float maxY = sourceHeight;
                float top = RangesKt.coerceIn(unclampedTop, 0.0F, maxY);
                float right = RangesKt.coerceIn((modelBox.right - padX) / scale, 0.0F, maxX);
                float bottom = RangesKt.coerceIn((modelBox.bottom - padY) / scale, 0.0F, maxY);
                RectF sourceBox = new RectF(left, top, right, bottom);
                // Boxes of one pixel or less on either side after clamping are dropped, such as a
                // box lying entirely in the padding, which collapses to an edge.
                if (sourceBox.width() > 1.0F && sourceBox.height() > 1.0F) {
                    boxes.add(new PetDetectBox(sourceBox, score, this.target, this.species, letterbox.sourceWidth,
                            letterbox.sourceHeight));
                }
            }
        }
        return new PetDecodeResult(boxes, candidateCount, maxScore);
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping, by way of an unchecked generic
     * cast. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
