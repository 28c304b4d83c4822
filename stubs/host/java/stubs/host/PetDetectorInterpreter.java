/*
 * Stand-in for TensorFlow Lite's interpreter on the host (Robolectric): the tensorflow-lite package's native library is
 * built for phones and does not load here, and the app's detector models (src/main/assets/model/pet_detector/*.tflite)
 * are placeholders, not trained models. Registered for every run in robolectric.properties. It serves what
 * unnamed.PetDetector asks of a model: a float RGB input of [1, 320, 320, 3] and a float output of [1, 5, 16], five
 * attributes (centre x, centre y, width, height, each a fraction of the input's size, and the score) of 16 candidates.
 *
 * Its detection is one plain rule, computed from the frame: the background is the median colour of a ring just inside
 * the picture (the letterbox's black bars left out); the pixels that differ from it by more than THRESHOLD (in any
 * channel) form regions (4-connected; specks dropped), and each region is a candidate, boxed by its bounds and scored by
 * how much it stands out (twice its mean difference, at most 1). The placeholder model names a depth: at depth 2 the
 * rule runs again inside each region (its holes filled, its edge eroded), against that region's own median colour. On a
 * light face with a dark nose, depth 1 (the face models) finds the face and depth 2 (the nose models) the nose; a plain
 * frame gives no candidate.
 */
package stubs.host;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Tensor;

/** The interpreter's native side (NativeInterpreterWrapper, which Interpreter builds): the model and its run. */
@Implements(className = "org.tensorflow.lite.NativeInterpreterWrapper", isInAndroidSdk = false)
public class PetDetectorInterpreter {
    static final int SIZE = 320;
    static final int ATTRIBUTES = 5;
    static final int CANDIDATES = 16;
    static final float THRESHOLD = 0.12F;
    static final int RING = 2;
    static final int EROSION = 2;

    final ModelTensor input = new ModelTensor(0, "images", 1, SIZE, SIZE, 3);
    final ModelTensor output = new ModelTensor(0, "output0", 1, ATTRIBUTES, CANDIDATES);
    private int depth;

    /** Reads the placeholder model, in place of loading the native runtime and a model. */
    @Implementation
    protected void __constructor__(ByteBuffer model, @ClassName("org.tensorflow.lite.InterpreterImpl$Options") Object options) {
        for (String line : StandardCharsets.UTF_8.decode(model.duplicate()).toString().split("\n")) {
            if (line.trim().startsWith("depth=")) {
                depth = Integer.parseInt(line.trim().substring(6));
            }
        }
        if (depth < 1) {
            throw new IllegalArgumentException("The model is not a valid Flatbuffer buffer (no depth= line of the host's placeholder)");
        }
    }

    @Implementation
    protected String[] getSignatureKeys() {
        return new String[0];
    }

    @Implementation
    protected void run(Object[] inputs, Map<Integer, Object> outputs) {
        Object in = inputs.length == 1 ? inputs[0] : null;
        Object out = outputs.size() == 1 ? outputs.get(0) : null;
        if (!(in instanceof ByteBuffer) || ((ByteBuffer) in).remaining() != input.numBytes()) {
            throw new IllegalArgumentException("Input must be one ByteBuffer of " + input.numBytes() + " bytes");
        }
        if (!(out instanceof ByteBuffer) || ((ByteBuffer) out).remaining() < output.numBytes()) {
            throw new IllegalArgumentException("Output must be one ByteBuffer of " + output.numBytes() + " bytes");
        }
        input.data.clear();
        input.data.put(((ByteBuffer) in).duplicate());
        input.data.flip();
        output.data.clear();
        output.data.asFloatBuffer().put(detect(input.data.asFloatBuffer(), depth));
        ((ByteBuffer) out).put(output.data.duplicate());
    }

    @Implementation
    protected void close() {
    }

    /** The output [1, ATTRIBUTES, CANDIDATES] for an input frame [1, SIZE, SIZE, 3]. */
    static float[] detect(FloatBuffer rgb, int depth) {
        float[][] pixels = new float[3][SIZE * SIZE];
        for (int p = 0; p < SIZE * SIZE; p++) {
            for (int c = 0; c < 3; c++) {
                pixels[c][p] = rgb.get();
            }
        }
        // the picture: all but the letterbox's black rows and columns
        int top = 0;
        int bottom = SIZE - 1;
        int left = 0;
        int right = SIZE - 1;
        while (top <= bottom && black(pixels, 0, SIZE - 1, top, top)) top++;
        while (bottom >= top && black(pixels, 0, SIZE - 1, bottom, bottom)) bottom--;
        while (left <= right && black(pixels, left, left, top, bottom)) left++;
        while (right >= left && black(pixels, right, right, top, bottom)) right--;
        List<float[]> found = new ArrayList<>();
        if (top <= bottom && left <= right) {
            boolean[] picture = new boolean[SIZE * SIZE];
            boolean[] ring = new boolean[SIZE * SIZE];
            int inset = Math.min(right - left, bottom - top) > 4 * RING ? RING : 0;
            for (int y = top; y <= bottom; y++) {
                for (int x = left; x <= right; x++) {
                    picture[y * SIZE + x] = true;
                    int edge = Math.min(Math.min(x - left, right - x), Math.min(y - top, bottom - y));
                    ring[y * SIZE + x] = edge >= inset && edge < inset + RING;
                }
            }
            int minArea = Math.max(9, (right - left + 1) * (bottom - top + 1) / 2000);
            find(pixels, picture, median(pixels, ring), depth, minArea, found);
        }
        found.sort((a, b) -> Float.compare(b[4], a[4]));
        float[] out = new float[ATTRIBUTES * CANDIDATES];
        for (int i = 0; i < Math.min(CANDIDATES, found.size()); i++) {
            for (int a = 0; a < ATTRIBUTES; a++) {
                out[a * CANDIDATES + i] = found.get(i)[a];
            }
        }
        return out;
    }

    /** The regions of domain that stand out from reference, depth levels down; each as {cx, cy, w, h, score}. */
    private static void find(float[][] pixels, boolean[] domain, float[] reference, int depth, int minArea, List<float[]> found) {
        boolean[] standing = new boolean[SIZE * SIZE];
        for (int p = 0; p < SIZE * SIZE; p++) {
            standing[p] = domain[p] && difference(pixels, p, reference) > THRESHOLD;
        }
        int[] stack = new int[SIZE * SIZE];
        int[] members = new int[SIZE * SIZE];
        boolean[] seen = new boolean[SIZE * SIZE];
        for (int start = 0; start < SIZE * SIZE; start++) {
            if (!standing[start] || seen[start]) {
                continue;
            }
            int minX = SIZE, minY = SIZE, maxX = -1, maxY = -1, area = 0;
            float sum = 0;
            int size = 0;
            stack[size++] = start;
            seen[start] = true;
            while (size > 0) {
                int p = stack[--size];
                int x = p % SIZE;
                int y = p / SIZE;
                members[area++] = p;
                sum += difference(pixels, p, reference);
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? p - 1 : -1, x < SIZE - 1 ? p + 1 : -1, y > 0 ? p - SIZE : -1, y < SIZE - 1 ? p + SIZE : -1};
                for (int q : next) {
                    if (q >= 0 && standing[q] && !seen[q]) {
                        seen[q] = true;
                        stack[size++] = q;
                    }
                }
            }
            if (area < minArea) {
                continue;
            }
            if (depth == 1) {
                found.add(new float[] {(minX + maxX + 1) / 2F / SIZE, (minY + maxY + 1) / 2F / SIZE,
                        (maxX - minX + 1F) / SIZE, (maxY - minY + 1F) / SIZE, Math.min(1F, 2 * sum / area)});
            } else {
                boolean[] region = new boolean[SIZE * SIZE];
                for (int i = 0; i < area; i++) {
                    region[members[i]] = true;
                }
                boolean[] inside = erode(fillHoles(region, minX, minY, maxX, maxY));
                find(pixels, inside, median(pixels, inside), depth - 1, minArea, found);
            }
        }
    }

    /** The region with the pixels it encloses (those its bounds' edge can't reach around it). */
    private static boolean[] fillHoles(boolean[] region, int minX, int minY, int maxX, int maxY) {
        boolean[] outside = new boolean[SIZE * SIZE];
        int[] stack = new int[SIZE * SIZE];
        int size = 0;
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                int p = y * SIZE + x;
                if ((x == minX || x == maxX || y == minY || y == maxY) && !region[p]) {
                    outside[p] = true;
                    stack[size++] = p;
                }
            }
        }
        while (size > 0) {
            int p = stack[--size];
            int x = p % SIZE;
            int y = p / SIZE;
            int[] next = {x > minX ? p - 1 : -1, x < maxX ? p + 1 : -1, y > minY ? p - SIZE : -1, y < maxY ? p + SIZE : -1};
            for (int q : next) {
                if (q >= 0 && !region[q] && !outside[q]) {
                    outside[q] = true;
                    stack[size++] = q;
                }
            }
        }
        boolean[] filled = new boolean[SIZE * SIZE];
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                filled[y * SIZE + x] = !outside[y * SIZE + x];
            }
        }
        return filled;
    }

    /** Drops the region's outline (EROSION pixels), where its edge blends into what surrounds it. */
    private static boolean[] erode(boolean[] region) {
        for (int i = 0; i < EROSION; i++) {
            boolean[] kept = new boolean[SIZE * SIZE];
            for (int p = 0; p < SIZE * SIZE; p++) {
                int x = p % SIZE;
                int y = p / SIZE;
                kept[p] = region[p] && x > 0 && x < SIZE - 1 && y > 0 && y < SIZE - 1
                        && region[p - 1] && region[p + 1] && region[p - SIZE] && region[p + SIZE];
            }
            region = kept;
        }
        return region;
    }

    private static float[] median(float[][] pixels, boolean[] mask) {
        float[] median = new float[3];
        for (int c = 0; c < 3; c++) {
            float[] values = new float[SIZE * SIZE];
            int n = 0;
            for (int p = 0; p < SIZE * SIZE; p++) {
                if (mask[p]) {
                    values[n++] = pixels[c][p];
                }
            }
            Arrays.sort(values, 0, n);
            median[c] = n == 0 ? 0 : values[n / 2];
        }
        return median;
    }

    private static float difference(float[][] pixels, int p, float[] reference) {
        return Math.max(Math.abs(pixels[0][p] - reference[0]),
                Math.max(Math.abs(pixels[1][p] - reference[1]), Math.abs(pixels[2][p] - reference[2])));
    }

    private static boolean black(float[][] pixels, int x0, int x1, int y0, int y1) {
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                int p = y * SIZE + x;
                if (pixels[0][p] > 1 / 255F || pixels[1][p] > 1 / 255F || pixels[2][p] > 1 / 255F) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A float tensor of the model, holding the last data that went through it. */
    static final class ModelTensor implements Tensor {
        final int index;
        final String name;
        final int[] shape;
        final ByteBuffer data;

        ModelTensor(int index, String name, int... shape) {
            this.index = index;
            this.name = name;
            this.shape = shape;
            this.data = ByteBuffer.allocateDirect(numElements() * 4).order(ByteOrder.nativeOrder());
        }

        @Override
        public DataType dataType() {
            return DataType.FLOAT32;
        }

        @Override
        public int numDimensions() {
            return shape.length;
        }

        @Override
        public int numBytes() {
            return numElements() * 4;
        }

        @Override
        public int numElements() {
            int n = 1;
            for (int d : shape) {
                n *= d;
            }
            return n;
        }

        @Override
        public int[] shape() {
            return shape.clone();
        }

        @Override
        public int[] shapeSignature() {
            return shape.clone();
        }

        @Override
        public int index() {
            return index;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public QuantizationParams quantizationParams() {
            return new QuantizationParams(0F, 0);
        }

        @Override
        public ByteBuffer asReadOnlyBuffer() {
            return data.asReadOnlyBuffer().order(ByteOrder.nativeOrder());
        }
    }

    /** The interpreter's tensors (Interpreter's getInputTensor and getOutputTensor are InterpreterImpl's). */
    @Implements(className = "org.tensorflow.lite.InterpreterImpl", isInAndroidSdk = false)
    public static class Tensors {
        @RealObject
        private Object realObject;

        @Implementation
        protected Tensor getInputTensor(int index) {
            return tensor(runtime().input, index);
        }

        @Implementation
        protected Tensor getOutputTensor(int index) {
            return tensor(runtime().output, index);
        }

        private PetDetectorInterpreter runtime() {
            Object wrapper = ReflectionHelpers.getField(realObject, "wrapper");
            if (wrapper == null) {
                throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
            }
            return Shadow.extract(wrapper);
        }

        private static Tensor tensor(ModelTensor tensor, int index) {
            if (index != 0) {
                throw new IllegalArgumentException("Invalid tensor index " + index + " (the model has 1)");
            }
            return tensor;
        }
    }
}
