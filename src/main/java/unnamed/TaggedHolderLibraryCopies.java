package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * The library kinds of TaggedHolder, moved here as they were (only the class name changed):
 * zxing's detectors (kind 0: alignment search, black-white-black runs, module size, transitions)
 * and PDF417's ModulusPoly (kind 26); CameraX's DualSurfaceProcessorNode and encoder-buffer
 * callbacks (kinds 2 and 8), its surface-release listener (kind 25, built by PollingController),
 * OutputFileOptions (kind 17), ExtraSupportedOutputSizeQuirk holder (kind 28), its image-reader
 * wrapper and a start/end time mapper over its TimeSource; emoji2's EditText helper (kind 4, built
 * by ActionHolder's kind 26) and span-adding callback; Material's ExtendedFloatingActionButton size
 * (kind 9); FragmentManager's lifecycle-callbacks dispatcher (kind 14) and fragment's
 * Animation-or-Animator (kind 13); core's gradient colour stops (kind 15); Lottie's JSON name
 * options (kind 19) and value callback (kind 21); PictureSelector's MagicalView wrapper (kind 22).
 * They read the libraries' private members or copies of their internals that the tree does not
 * hold, and nothing of the app's own code builds them (their callers are the same libraries'
 * copies), so this file stays out of the build. Kind 18 (commonmark's inline-parser context) uses
 * only the fields and the generic constructor, so it stays in TaggedHolder.
 */
public class TaggedHolderLibraryCopies implements PagerListener, TextMatcher, TimeRange, FragmentDispatchListener, SurfaceLayout, ImageReaderHandle {
    public final int kind;

    public Object primary;

    public Object secondary;

    /**
     * Kind 21 gets a fresh TransformState. Every other kind gets two empty lists that addEntry
     * fills in step.
     */
    public TaggedHolderLibraryCopies(int i) {
        this.kind = i;
        switch (i) {
            case 21:
                this.primary = new TransformState();
                this.secondary = null;
                return;
            default:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                return;
        }
    }

    /**
     * Registers the watcher, then sets a factory shared by all instances. The factory is created
     * once under its lock. A failed class lookup is ignored and the factory is still published.
     */
    public TaggedHolderLibraryCopies(EditText editText) {
        this.kind = 4;
        this.primary = editText;
        TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(editText);
        this.secondary = textWatcherAdapter;
        editText.addTextChangedListener(textWatcherAdapter);
        if (ClassAwareEditableFactory.instance == null) {
            synchronized (ClassAwareEditableFactory.lock) {
                if (ClassAwareEditableFactory.instance == null) {
                    ClassAwareEditableFactory classAwareEditableFactory = new ClassAwareEditableFactory();
                    try {
                        ClassAwareEditableFactory.editableClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ClassAwareEditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                    }
                    ClassAwareEditableFactory.instance = classAwareEditableFactory;
                }
            }
        }
        editText.setEditableFactory(ClassAwareEditableFactory.instance);
    }

    // Moves the point one unit away from the given coordinates on both axes.
    public static ScanPoint moveAway(ScanPoint point, float fromX, float fromY) {
        float x = point.x;
        float y = point.y;
        float newX = x < fromX ? x - 1.0f : x + 1.0f;
        float newY = y < fromY ? y - 1.0f : y + 1.0f;
        return new ScanPoint(newX, newY);
    }

    // Moves the point a 1/(div + 1) part of the way towards the target point.
    public static ScanPoint shiftPoint(ScanPoint point, ScanPoint to, int div) {
        float toX = to.x;
        float fromX = point.x;
        float f = div + 1;
        float toY = to.y;
        float fromY = point.y;
        return new ScanPoint(fromX + (toX - fromX) / f, fromY + (toY - fromY) / f);
    }

    /**
     * Ancestor managers are notified first with the recursive flag set, so only their recursive
     * registrations fire; then this manager's entries run. The copy-on-write list lets callbacks
     * register or unregister while the loop runs. The other dispatch methods follow the same order
     * and rule.
     */
    public void dispatchResumed(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchResumed(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentResumed(fragmentManager, fragment);
            }
        }
    }

    public void dispatchSaveInstanceState(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchSaveInstanceState(fragment, bundle, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentSaveInstanceState(fragmentManager, fragment, bundle);
            }
        }
    }

    public void dispatchStarted(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStarted(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentStarted(fragmentManager, fragment);
            }
        }
    }

    public void dispatchStopped(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchStopped(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentStopped(fragmentManager, fragment);
            }
        }
    }

    public void dispatchViewCreated(Fragment fragment, View view, Bundle bundle, boolean z) {
        // Fails on a null view before any callback runs.
        view.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchViewCreated(fragment, view, bundle, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentViewCreated(fragmentManager, fragment, view, bundle);
            }
        }
    }

    public void dispatchViewDestroyed(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchViewDestroyed(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentViewDestroyed(fragmentManager, fragment);
            }
        }
    }

    /**
     * Horner evaluation over coefficients stored highest degree first, using the field's add and
     * multiply. The inputs 0 and 1 take shortcuts: the constant term and the sum of all
     * coefficients. Example: [2, 3, 4] at 2 gives (2*2 + 3)*2 + 4 = 18 when nothing wraps.
     */
    public int evaluate(int i) {
        int[] iArr = (int[]) this.secondary;
        ModulusField modulusField = (ModulusField) this.primary;
        if (i == 0) {
            return coefficientAt(0);
        }
        int i2 = 0;
        if (i == 1) {
            for (int i3 : iArr) {
                i2 = modulusField.add(i2, i3);
            }
            return i2;
        }
        int i4 = iArr[0];
        int length = iArr.length;
        for (int i5 = 1; i5 < length; i5++) {
            i4 = modulusField.add(modulusField.multiply(i, i4), iArr[i5]);
        }
        return i4;
    }

    /**
     * Searches a square window of half-size (int)(f2 * f) around (i, i2), clipped to the grid, for
     * a pattern whose counts pass isPatternCross. Each clipped side must span at least 3 * f, or
     * the search throws. Example: f = 4 and f2 = 15 give a half-size of 60, so a centre x of 100
     * yields startX 40 and a width of 120 on a wide enough grid.
     */
    public AlignmentResult locateCode(int i, int i2, float f, float f2) throws PatternNotFoundException {
        int i4 = (int) (f2 * f);
        int startX = Math.max(0, i - i4);
        BitGrid bitGrid = (BitGrid) this.primary;
        int regionWidth = Math.min(bitGrid.width - 1, i + i4) - startX;
        float minSize = 3.0f * f;
        if (regionWidth < minSize) {
            throw PatternNotFoundException.create();
        }
        int startY = Math.max(0, i2 - i4);
        int regionHeight = Math.min(bitGrid.height - 1, i2 + i4) - startY;
        if (regionHeight < minSize) {
            throw PatternNotFoundException.create();
        }
        AlignmentFinder alignmentFinder = new AlignmentFinder(bitGrid, startX, startY, regionWidth, regionHeight, f, (PointCallback) this.secondary);
        int i7 = alignmentFinder.width;
        int i8 = alignmentFinder.startX;
        int i9 = i7 + i8;
        int i10 = alignmentFinder.height;
        int i11 = (i10 / 2) + alignmentFinder.startY;
        int[] iArr = new int[3];
        for (int i12 = 0; i12 < i10; i12++) {
            // Search rows outwards from the middle, alternating below and above.
            int i13 = ((i12 & 1) == 0 ? (i12 + 1) / 2 : -((i12 + 1) / 2)) + i11;
            // Counts the runs [unset, set, unset]. Leading unset cells are skipped, so the first
            // run starts at zero for each row. The rows visited are the middle, then -1, +1, -2,
            // +2 from it.
            iArr[0] = 0;
            iArr[1] = 0;
            iArr[2] = 0;
            int i14 = i8;
            while (i14 < i9 && !bitGrid.get(i14, i13)) {
                i14++;
            }
            int i15 = 0;
            while (i14 < i9) {
                if (bitGrid.get(i14, i13)) {
                    if (i15 == 1) {
                        iArr[1] = iArr[1] + 1;
                    } else if (i15 == 2) {
                        if (alignmentFinder.isPatternCross(iArr)) {
                            AlignmentResult result = alignmentFinder.handleCandidate(i13, i14, iArr);
                            if (result != null) {
                                return result;
                            }
                        }
                        // After a failed or rejected test, the window slides by one run: the
                        // trailing unset run becomes the first, and the set cell just read starts
                        // a new middle run.
                        iArr[0] = iArr[2];
                        iArr[1] = 1;
                        iArr[2] = 0;
                        i15 = 1;
                    } else {
                        i15++;
                        iArr[i15] = iArr[i15] + 1;
                    }
                } else {
                    if (i15 == 1) {
                        i15++;
                    }
                    iArr[i15] = iArr[i15] + 1;
                }
                i14++;
            }
            // A row can end while still inside the third run, so it gets one last test using the
            // right edge i9 as its end column.
            if (alignmentFinder.isPatternCross(iArr)) {
                AlignmentResult result = alignmentFinder.handleCandidate(i13, i9, iArr);
                if (result != null) {
                    return result;
                }
            }
        }
        // When no row confirms a candidate, the first entry the finder collected is used. The
        // search throws only if that list is empty.
        ArrayList candidates = alignmentFinder.candidates;
        if (candidates.isEmpty()) {
            throw PatternNotFoundException.create();
        }
        return (AlignmentResult) candidates.get(0);
    }

    public int coefficientAt(int i) {
        int[] iArr = (int[]) this.secondary;
        return iArr[(iArr.length - 1) - i];
    }

    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Ignores its argument and returns the filter held in secondary.
     */
    public Object wrapResult(TransformState transformState) {
        return (TintColorFilter) this.secondary;
    }

    /**
     * Every call overwrites the one shared TransformState held in primary.
     */
    public Object fillResult(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        TransformState transformState = (TransformState) this.primary;
        transformState.scale = f;
        transformState.rotation = f2;
        transformState.tag = obj;
        transformState.data = obj2;
        transformState.pivotX = f3;
        transformState.pivotY = f4;
        transformState.alpha = f5;
        return wrapResult(transformState);
    }

    /**
     * Accepts x in [0, width-1] and y in (0, height-1], so a y of exactly 0 is rejected.
     */
    public boolean isInBounds(ScanPoint point) {
        float f = point.x;
        if (f >= 0.0f) {
            BitGrid bitGrid = (BitGrid) this.primary;
            if (f <= bitGrid.width - 1) {
                float f2 = point.y;
                return f2 > 0.0f && f2 <= ((float) (bitGrid.height - 1));
            }
        }
        return false;
    }

    /**
     * Only the leading coefficient is checked. This holds because the array constructor strips
     * leading zeros, leaving [0] as the only form that starts with 0.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * 0 returns the field's shared zero, and 1 returns this same instance, so neither gives a
     * fresh array.
     */
    public TaggedHolderLibraryCopies scale(int i) {
        int[] iArr = (int[]) this.secondary;
        ModulusField modulusField = (ModulusField) this.primary;
        if (i == 0) {
            return modulusField.zero;
        }
        if (i == 1) {
            return this;
        }
        int length = iArr.length;
        int[] iArr2 = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr2[i2] = modulusField.multiply(iArr[i2], i);
        }
        return new TaggedHolderLibraryCopies(modulusField, iArr2);
    }

    /**
     * The product has length + length2 - 1 coefficients. Example: degrees 1 and 2 give 4
     * coefficients, which is degree 3. A null result means the fields differ.
     */
    public TaggedHolderLibraryCopies multiply(TaggedHolderLibraryCopies other) {
        ModulusField modulusField = (ModulusField) this.primary;
        if (!modulusField.equals((ModulusField) other.primary)) {
            AppLogger.logError("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero() || other.isZero()) {
            return modulusField.zero;
        } else {
            int[] iArr = (int[]) this.secondary;
            int length = iArr.length;
            int[] iArr2 = (int[]) other.secondary;
            int length2 = iArr2.length;
            int[] iArr3 = new int[(length + length2) - 1];
            for (int i = 0; i < length; i++) {
                int i2 = iArr[i];
                for (int i3 = 0; i3 < length2; i3++) {
                    int i4 = i + i3;
                    iArr3[i4] = modulusField.add(iArr3[i4], modulusField.multiply(i2, iArr2[i3]));
                }
            }
            return new TaggedHolderLibraryCopies(modulusField, iArr3);
        }
    }

    // Encodes each string as a quoted JSON string and builds okio options from the encoded bytes.
    public static TaggedHolderLibraryCopies quoteStrings(String... strArr) {
        try {
            ByteString[] byteStringArr = new ByteString[strArr.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] strArr2 = JsonEscapes.escapes;
                buffer.writeByte(34);
                int length = str.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = str.charAt(i3);
                    String str2 = charAt < 128 ? strArr2[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (str2 != null) {
                        // Flushes the unescaped stretch before the escape so the output order
                        // matches the input.
                        if (i2 < i3) {
                            buffer.writeUtf8(str, i2, i3);
                        }
                        buffer.writeUtf8(str2);
                        i2 = i3 + 1;
                    }
                }
                if (i2 < length) {
                    buffer.writeUtf8(str, i2, length);
                }
                buffer.writeByte(34);
                // Drops the opening quote. The stored bytes keep the closing quote, so "id" is
                // stored as id". Reading both parts empties the buffer for the next string.
                buffer.readByte();
                byteStringArr[i] = buffer.readByteString();
            }
            // The array is cloned so later changes by the caller cannot desync it from the options
            // built here.
            return new TaggedHolderLibraryCopies(19, (String[]) strArr.clone(), Options.of(byteStringArr), false);
        } catch (IOException e) {
            AppLogger.logException(e);
            return null;
        }
    }

    /**
     * Rounds to whole pixels and reassigns the params so the change is laid out.
     */
    public void setHeight(float f) {
        ((ViewGroup.MarginLayoutParams) this.primary).height = Math.round(f);
        ((FrameLayout) this.secondary).setLayoutParams((ViewGroup.LayoutParams) this.primary);
    }

    public void setWidth(float f) {
        ((ViewGroup.MarginLayoutParams) this.primary).width = Math.round(f);
        ((FrameLayout) this.secondary).setLayoutParams((ViewGroup.LayoutParams) this.primary);
    }

    // Walks a line with Bresenham's algorithm and measures the length of a black-white-black run.
    public float measureTransition(int i, int i2, int i3, int i4) {
        boolean steep = Math.abs(i4 - i2) > Math.abs(i3 - i);
        int fromMain;
        int toMain;
        if (steep) {
            fromMain = i2;
            toMain = i4;
        } else {
            fromMain = i;
            i = i2;
            toMain = i3;
            i3 = i4;
        }
        int abs = Math.abs(toMain - fromMain);
        int abs2 = Math.abs(i3 - i);
        int i7 = (-abs) / 2;
        int i8 = fromMain < toMain ? 1 : -1;
        int i9 = i < i3 ? 1 : -1;
        // One step past the end, so the loop also samples the end point itself.
        int i10 = toMain + i8;
        int i11 = i;
        int i6 = 0;
        for (int i5 = fromMain; i5 != i10; i5 += i8) {
            int i13 = steep ? i11 : i5;
            int i14 = steep ? i5 : i11;
            if ((i6 == 1) == ((BitGrid) this.primary).get(i13, i14)) {
                if (i6 == 2) {
                    return PushServiceBase.distance(i5, i11, fromMain, i);
                }
                i6++;
            }
            i7 += abs2;
            if (i7 > 0) {
                // The minor coordinate has reached its own end, so the walk stops early rather
                // than running past the segment.
                if (i11 == i3) {
                    break;
                }
                i11 += i9;
                i7 -= abs;
            }
        }
        if (i6 == 2) {
            return PushServiceBase.distance(i10, i3, fromMain, i);
        }
        return Float.NaN;
    }

    /**
     * Measures from (i, i2) towards (i3, i4), then the same distance in the opposite direction,
     * and adds the two. The 1.0 is subtracted because the start cell is counted in both walks.
     */
    public float estimateDimension(int i, int i2, int i3, int i4) {
        BitGrid bitGrid = (BitGrid) this.primary;
        float measureTransition = measureTransition(i, i2, i3, i4);
        // The mirrored end point is scaled back onto the grid when it falls outside. Example: from
        // (10,10) towards (30,20), the mirror x is -10, so the scale is 10/20 = 0.5. The mirror
        // end becomes (0, 5).
        int i5 = i - (i3 - i);
        int i7 = 0;
        float f;
        if (i5 < 0) {
            f = (float) i / (i - i5);
            i5 = 0;
        } else {
            int i6 = bitGrid.width;
            if (i5 >= i6) {
                f = (float) ((i6 - 1) - i) / (i5 - i);
                i5 = i6 - 1;
            } else {
                f = 1.0f;
            }
        }
        float f5 = i2;
        int i8 = (int) (f5 - ((i4 - i2) * f));
        float f4;
        if (i8 < 0) {
            f4 = f5 / (i2 - i8);
        } else {
            int height = bitGrid.height;
            if (i8 >= height) {
                f4 = (float) ((height - 1) - i2) / (i8 - i2);
                i7 = height - 1;
            } else {
                i7 = i8;
                f4 = 1.0f;
            }
        }
        return (measureTransition(i, i2, (int) (((i5 - i) * f4) + i), i7) + measureTransition) - 1.0f;
    }

    /**
     * Subtracting zero returns this same instance. Otherwise the other's coefficients are negated
     * and added.
     */
    public TaggedHolderLibraryCopies subtract(TaggedHolderLibraryCopies other) {
        if (!((ModulusField) this.primary).equals((ModulusField) other.primary)) {
            AppLogger.logError("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (!other.isZero()) {
            int[] iArr = (int[]) other.secondary;
            int length = iArr.length;
            int[] iArr2 = new int[length];
            for (int i = 0; i < length; i++) {
                // Example: 5 becomes 924, and 0 stays 0 because 929 % 929 is 0.
                int i2 = iArr[i];
                ModulusField modulusField = (ModulusField) other.primary;
                modulusField.getClass();
                // Negation modulo 929.
                iArr2[i] = (929 - i2) % 929;
            }
            return add(new TaggedHolderLibraryCopies((ModulusField) other.primary, iArr2));
        } else {
            return this;
        }
    }

    // Counts black/white transitions along the line between the two points.
    public int countCrossings(ScanPoint from, ScanPoint to) {
        int i = (int) from.x;
        int i2 = (int) from.y;
        int i3 = (int) to.x;
        BitGrid bitGrid = (BitGrid) this.primary;
        int min = Math.min(bitGrid.height - 1, (int) to.y);
        boolean z = Math.abs(min - i2) > Math.abs(i3 - i);
        if (z) {
            int i4 = i;
            i = i2;
            i2 = i4;
            int i5 = i3;
            i3 = min;
            min = i5;
        }
        int abs = Math.abs(i3 - i);
        int abs2 = Math.abs(min - i2);
        int i5 = (-abs) / 2;
        int i6 = i2 < min ? 1 : -1;
        int i7 = i < i3 ? 1 : -1;
        boolean z2 = bitGrid.get(z ? i2 : i, z ? i : i2);
        int i8 = 0;
        while (i != i3) {
            boolean z3 = bitGrid.get(z ? i2 : i, z ? i : i2);
            if (z3 != z2) {
                i8++;
                z2 = z3;
            }
            i5 += abs2;
            if (i5 > 0) {
                if (i2 == min) {
                    return i8;
                }
                i2 += i6;
                i5 -= abs;
            }
            i += i7;
        }
        return i8;
    }

    @Override
    public CameraImage acquireLatestImage() {
        return wrapImage(((WrappedImageReader) this.primary).acquireLatestImage());
    }

    @Override
    public int getMaxImages() {
        return ((WrappedImageReader) this.primary).getMaxImages();
    }

    @Override
    public void close() {
        ((WrappedImageReader) this.primary).close();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((WrappedImageReader) this.primary).clearOnImageAvailableListener();
    }

    /**
     * The mapped value is unboxed, so a null from the mapper throws NullPointerException.
     * getEndTime behaves the same way.
     */
    @Override
    public long getStartTime() {
        return (Long) ((TimeMapper) this.primary).apply(((TimeSource) this.secondary).getStartTime());
    }

    @Override
    public int getImageFormat() {
        return ((WrappedImageReader) this.primary).getImageFormat();
    }

    /**
     * For kind 9, an originalHeight of -1 fills the parent: parent height minus its vertical
     * padding and the button's vertical margins. Example: 200 - (8+8) - (16+16) = 152. The
     * content's measured height is used when there is no parent View, when the parent is
     * WRAP_CONTENT, or when originalHeight is 0 or WRAP_CONTENT.
     */
    @Override
    public int getHeight() {
        switch (this.kind) {
            case 9: {
                View wrapContent = (ExtendedFloatingActionButton) ((ContentSize) this.primary).button;
                ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.secondary;
                int height = button.originalHeight;
                if (height == -1) {
                    if (!(button.getParent() instanceof View)) {
                        height = wrapContent.getMeasuredHeight();
                    } else {
                        View parent = (View) button.getParent();
                        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                        if (layoutParams != null && layoutParams.height == -2) {
                            height = wrapContent.getMeasuredHeight();
                        } else {
                            int verticalPadding = parent.getPaddingBottom() + parent.getPaddingTop();
                            ViewGroup.MarginLayoutParams marginLayoutParams;
                            int verticalMargin;
                            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                                    && (marginLayoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                                verticalMargin = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                            } else {
                                verticalMargin = 0;
                            }
                            height = parent.getHeight() - verticalMargin - verticalPadding;
                        }
                    }
                } else if (height == 0 || height == -2) {
                    height = wrapContent.getMeasuredHeight();
                }
                return height;
            }
            default:
                return ((WrappedImageReader) this.primary).getHeight();
        }
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.secondary).extendedPaddingEnd;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.secondary).extendedPaddingStart;
    }

    @Override
    public Surface getSurface() {
        return ((WrappedImageReader) this.primary).getSurface();
    }

    /**
     * Kind 9 follows the same rules as getHeight on the horizontal axis. There is no stored
     * original width, so the parent is always consulted.
     */
    @Override
    public int getWidth() {
        switch (this.kind) {
            case 9: {
                ContentSize contentSize = (ContentSize) this.primary;
                View button = (ExtendedFloatingActionButton) this.secondary;
                int width;
                if (!(button.getParent() instanceof View)) {
                    width = contentSize.getWidth();
                } else {
                    View parent = (View) button.getParent();
                    ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                    if (layoutParams != null && layoutParams.width == -2) {
                        width = contentSize.getWidth();
                    } else {
                        int horizontalPadding = parent.getPaddingRight() + parent.getPaddingLeft();
                        ViewGroup.MarginLayoutParams marginLayoutParams;
                        int horizontalMargin;
                        if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                                && (marginLayoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                            horizontalMargin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                        } else {
                            horizontalMargin = 0;
                        }
                        width = parent.getWidth() - horizontalMargin - horizontalPadding;
                    }
                }
                return width;
            }
            default:
                return ((WrappedImageReader) this.primary).getWidth();
        }
    }

    /**
     * Null until handleEmoji has added at least one span.
     */
    @Override
    public Object getResult() {
        return (EmojiSpannable) this.primary;
    }

    @Override
    public long getEndTime() {
        return (Long) ((TimeMapper) this.primary).apply(((TimeSource) this.secondary).getEndTime());
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        ((WrappedImageReader) this.primary).setOnImageAvailableListener(new TaggedListener(10, this, listener), executor);
    }

    /**
     * Glyphs with flag 4 are not spanned, but the method returns true so scanning goes on.
     * Spannable input is spanned in place; other text is copied once into a SpannableString. Flag
     * 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int i, int i2, EmojiGlyph glyph) {
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        if ((EmojiSpannable) this.primary == null) {
            this.primary = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((EmojiSpanFactory) this.secondary).getClass();
        GlyphSpan span = new GlyphSpan(glyph);
        ((EmojiSpannable) this.primary).setSpan(span, i, i2, 33);
        return true;
    }

    @Override
    public CameraImage acquireNextImage() {
        return wrapImage(((WrappedImageReader) this.primary).acquireNextImage());
    }

    /**
     * Returns the other instance itself when one side is zero. The result is null if the two
     * fields differ.
     */
    public TaggedHolderLibraryCopies add(TaggedHolderLibraryCopies other) {
        ModulusField modulusField = (ModulusField) this.primary;
        if (!modulusField.equals((ModulusField) other.primary)) {
            AppLogger.logError("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] iArr = (int[]) this.secondary;
            int[] iArr2 = (int[]) other.secondary;
            // The longer array becomes iArr. Its extra high-order terms are copied unchanged, and
            // the overlapping low-order terms are added. Example: [1,2,3] + [4,5] gives [1,6,8].
            if (iArr.length <= iArr2.length) {
                int[] swap = iArr2;
                iArr2 = iArr;
                iArr = swap;
            }
            int[] iArr3 = new int[iArr.length];
            int length = iArr.length - iArr2.length;
            System.arraycopy(iArr, 0, iArr3, 0, length);
            for (int i3 = length; i3 < iArr.length; i3++) {
                iArr3[i3] = modulusField.add(iArr2[i3 - length], iArr[i3]);
            }
            // With equal lengths the leading sum can be zero; the constructor strips it.
            return new TaggedHolderLibraryCopies(modulusField, iArr3);
        }
    }

    /**
     * Each estimateDimension result is treated as 7 modules wide. Both are averaged (sum / 14), or
     * one is used alone (/ 7) when the other is NaN. If both are NaN, the result is NaN.
     */
    public float estimateModuleSize(PatternPoint from, PatternPoint to) {
        int i = (int) from.x;
        int i1 = (int) from.y;
        int i2 = (int) to.x;
        int i3 = (int) to.y;
        float f = estimateDimension(i, i1, i2, i3);
        float f1 = estimateDimension((int) to.x, i3, (int) from.x, i1);
        if (Float.isNaN(f)) {
            return f1 / 7.0f;
        }
        if (Float.isNaN(f1)) {
            return f / 7.0f;
        }
        // Example: runs of 70 and 68 give 138 / 14 ≈ 9.86.
        return (f + f1) / 14.0f;
    }

    /**
     * The default kind releases the Surface and then its SurfaceTexture.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                ProcessorSurfaceOutput surfaceOutput = (ProcessorSurfaceOutput) obj;
                surfaceOutput.getClass();
                ((OutputSurfaceProcessor) ((ProcessorNode) this.secondary).surfaceProcessor).onOutputSurface(surfaceOutput);
                return;
            case 8:
                ((EncoderSession) this.secondary).sessionCallbacks.pendingBuffers.remove((CodecOutputBuffer) this.primary);
                return;
            // Kind 16 (the Honor push token callback) stays in TaggedHolder.
            default:
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
                return;
        }
    }

    /**
     * A null image stays null. Only the first wrapped image carries the controller's name and
     * first value as metadata; the controller is cleared here, so later images get the empty map.
     */
    public SettableImage wrapImage(CameraImage cameraImage) {
        if (cameraImage == null) {
            return null;
        }
        MetadataMap metadataMap;
        if ((CaptureController) this.secondary == null) {
            metadataMap = MetadataMap.EMPTY;
        } else {
            CaptureController captureController = (CaptureController) this.secondary;
            Pair pair = new Pair<>(captureController.name, captureController.values.get(0));
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            metadataMap = new MetadataMap(map);
        }
        this.secondary = null;
        return new SettableImage(cameraImage, new Size(cameraImage.getWidth(), cameraImage.getHeight()), new SourceRequestAdapter(new ForwardingImageInfo(null, metadataMap, cameraImage.getMetadata().getTimestamp())));
    }

    public void dispatchActivityCreated(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchActivityCreated(fragment, bundle, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentActivityCreated(fragmentManager, fragment, bundle);
            }
        }
    }

    public void dispatchAttached(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        // The host context is read before dispatch so every callback receives the same context.
        AppCompatActivity context = fragmentManager.mHost.mContext;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchAttached(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentAttached(fragmentManager, fragment, context);
            }
        }
    }

    public void dispatchCreated(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchCreated(fragment, bundle, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentCreated(fragmentManager, fragment, bundle);
            }
        }
    }

    public void dispatchDestroyed(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDestroyed(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentDestroyed(fragmentManager, fragment);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                return "OutputFileOptions{mFile=" + ((File) this.primary) + ", mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata=" + ((ByteReader) this.secondary) + "}";
            case 26:
                // Writes highest degree first, hides a coefficient of 1 except on the constant,
                // and skips zeros. Example: [3,0,1,5] gives "3x^3 + x + 5".
                StringBuilder sb = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficientAt = coefficientAt(degree);
                    if (coefficientAt != 0) {
                        if (coefficientAt < 0) {
                            sb.append(" - ");
                            coefficientAt = -coefficientAt;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (degree == 0 || coefficientAt != 1) {
                            sb.append(coefficientAt);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(degree);
                            }
                        }
                    }
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The width is MATCH_PARENT. An originalHeight of 0 becomes WRAP_CONTENT, and any other value,
     * including -1, passes through.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int layoutHeight;
        return new ViewGroup.LayoutParams(-1, (layoutHeight = ((ExtendedFloatingActionButton) this.secondary).originalHeight) == 0 ? -2 : layoutHeight);
    }

    public void dispatchDetached(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchDetached(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentDetached(fragmentManager, fragment);
            }
        }
    }

    public void dispatchPaused(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPaused(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentPaused(fragmentManager, fragment);
            }
        }
    }

    public void dispatchPreAttached(Fragment fragment, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        AppCompatActivity context = fragmentManager.mHost.mContext;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPreAttached(fragment, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentPreAttached(fragmentManager, fragment, context);
            }
        }
    }

    public void dispatchPreCreated(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchPreCreated(fragment, bundle, true);
        }
        Iterator<LifecycleCallbackEntry> it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry next = it.next();
            if (!z || next.recursive) {
                next.callbacks.onFragmentPreCreated(fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Kind 2 logs cancellation in state 2 at debug level and other failures as warnings. Kind 8
     * removes the pending buffer before reporting, with code 1 for CodecException and 0 for
     * anything else. Any other kind throws.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 2: {
                int state = ((Cleanable) this.primary).state;
                if (state == 2 && th instanceof CancellationException) {
                    CommonUtils3.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    CommonUtils3.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + Utf8Codec.stateName(state), th);
                }
                return;
            }
            case 8: {
                SessionCallbacks sessionCallbacks = ((EncoderSession) this.secondary).sessionCallbacks;
                sessionCallbacks.pendingBuffers.remove((CodecOutputBuffer) this.primary);
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    sessionCallbacks.notifyError(1, codecException.getMessage(), codecException);
                } else {
                    sessionCallbacks.notifyError(0, th.getMessage(), th);
                }
                return;
            }
            default:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
        }
    }

    /**
     * The boolean only selects this overload and is not stored.
     */
    public TaggedHolderLibraryCopies(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TaggedHolderLibraryCopies(int i, boolean z) {
        this.kind = i;
    }

    public TaggedHolderLibraryCopies(Object obj, int i) {
        this.kind = i;
        this.primary = obj;
    }

    /**
     * primary holds the frame's own params, so setWidth and setHeight mutate them in place.
     * Gravity START is applied only to LinearLayout params, and params that are not margin params
     * throw here.
     */
    public TaggedHolderLibraryCopies(FrameLayout frameLayout) {
        this.kind = 22;
        this.secondary = frameLayout;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        this.primary = layoutParams;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    public TaggedHolderLibraryCopies(FragmentManager fragmentManager) {
        this.kind = 14;
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList<>();
    }

    public TaggedHolderLibraryCopies(String str) {
        this.kind = 28;
        this.primary = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.instance.get(ExtraSupportedOutputSizeQuirk.class);
        this.secondary = new StringWrapper(str);
    }

    /**
     * Rejects an empty array. Leading zero coefficients are stripped, and an all-zero input
     * becomes [0]. When nothing is stripped, the caller's array is kept as it is, so later changes
     * to it show through.
     */
    public TaggedHolderLibraryCopies(ModulusField modulusField, int[] iArr) {
        this.kind = 26;
        if (iArr.length == 0) {
            ThrowingResultMapper.throwIllegalArgument();
            throw null;
        }
        this.primary = modulusField;
        int length = iArr.length;
        int i = 1;
        // Strip leading zero coefficients.
        if (length > 1 && iArr[0] == 0) {
            while (i < length && iArr[i] == 0) {
                i++;
            }
            if (i == length) {
                this.secondary = new int[]{0};
                return;
            }
            int[] iArr2 = new int[length - i];
            this.secondary = iArr2;
            System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
            return;
        }
        this.secondary = iArr;
    }

    public TaggedHolderLibraryCopies(File file) {
        this.kind = 17;
        this.primary = file;
        this.secondary = new ByteReader(12);
    }

    /**
     * Kind 13 holds either an Animation in primary or an AnimatorSet in secondary, never both.
     */
    public TaggedHolderLibraryCopies(Animator animator) {
        this.kind = 13;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    public TaggedHolderLibraryCopies(Animation animation) {
        this.kind = 13;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Pairs each int with the float at the same index. The size comes from the first list, so the
     * second must be at least as long.
     */
    public TaggedHolderLibraryCopies(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 15;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    public TaggedHolderLibraryCopies(int i, int i2) {
        this.kind = 15;
        this.primary = new int[]{i, i2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    public TaggedHolderLibraryCopies(int i, int i2, int i3) {
        this.kind = 15;
        this.primary = new int[]{i, i2, i3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Argument order is reversed against the four-argument constructor: obj goes to secondary and
     * obj2 to primary.
     */
    public TaggedHolderLibraryCopies(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public TaggedHolderLibraryCopies(BitGrid bitGrid) throws PatternNotFoundException {
        this.kind = 0;
        this.primary = bitGrid;
        this.secondary = new RowCursor(bitGrid);
    }

    public TaggedHolderLibraryCopies(TintColorFilter tintColorFilter) {
        this.kind = 21;
        this.primary = new TransformState();
        this.secondary = tintColorFilter;
    }
}
