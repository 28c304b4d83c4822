package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.viewpager2.widget.ViewPager2;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Moved here as they were out of ComponentDelegate: library internals a merging tool had put into that class, with
 * the interfaces they served there (ValueGuard, CompletionCallback, LoadCallback2, ActivityCallback,
 * WindowCallbackListener, PagerListener, MenuCallback, InsetsApplyListener, CropCallback — none exists in the tree):
 * ViewPager2's page-forward accessibility action (advancePage), uCrop's rotate/scale wheel callbacks (onStart,
 * onStop, onProgress), CameraX's image-close FutureCallback (onFailed, onSuccess), appcompat ToolbarActionBar's
 * menu callback (onMenuItemSelected, togglePanel), PictureSelector's camera-uri callback (onUriSelected), Material
 * ScrimInsetsFrameLayout's insets listener (onApplyWindowInsets), ReLinker's native-library loader (getLibraryFile,
 * loadNativeLibrary), CameraX's torch-for-3A quirk check (shouldUseFlashModeTorch), CallbackToFutureAdapter's
 * resolver (setFutureResult) and zxing's Reed-Solomon decoder (correctErrors). Nothing of the app calls them, and
 * they use the libraries' obfuscated or package-private members, so this file stays out of the build. They read
 * ComponentDelegate's front/back fields and its logFormat / sneakyThrow helpers.
 */
final class ComponentDelegateLibraryCopies {
    private ComponentDelegateLibraryCopies() {
    }

    /**
     * Moves the pager held by the CameraUseCaseFactory one item past the current item of the
     * passed view. The view read and the pager moved can be different objects. It returns true
     * even when the r flag blocks the move.
     */
    @Override
    public final boolean advancePage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        CameraUseCaseFactory cameraUseCaseFactory = (CameraUseCaseFactory) this.back;
        int currentItem = viewPager2.getCurrentItem();
        int nextItem = currentItem + 1;
        ViewPager2 targetPager = (ViewPager2) cameraUseCaseFactory.viewPager;
        if (targetPager.r) {
            targetPager.e(nextItem, true);
        }
        return true;
    }

    @Override
    public final void onStop() {
        // front 25 targets the image view p of a UCropActivity; any other value targets the
        // cropImageView of a CropHost. onStart and onProgress follow the same split.
        switch (this.front) {
            case 25:
                ((UCropActivity) this.back).p.i();
                return;
            default:
                ((CropHost) this.back).cropImageView.i();
                return;
        }
    }

    /**
     * Only closes the CameraImage; the failure itself is not rethrown. An error from close is
     * rethrown unchecked.
     */
    @Override
    public final void onFailed(Throwable th) {
        try {
            ((CameraImage) this.back).close();
        } catch (Throwable closeError) {
            throw sneakyThrow(closeError);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is ignored. The cast only requires a Void, and null passes.
        Void value = (Void) result;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    /**
     * While the overflow menu shows, the callback is told the panel closed. Otherwise it opens
     * only if onPreparePanel accepts the menu.
     */
    @Override
    public final void togglePanel(MenuBuilder menuBuilder) {
        ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.back;
        boolean menuShowing = toolbarActionBar.mDecorToolbar.mToolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarActionBar.mWindowCallback;
        if (menuShowing) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public final void onUriSelected(Object obj) {
        Uri uri = (Uri) obj;
        PictureSelectionPresenter pictureSelectionPresenter = (PictureSelectionPresenter) this.back;
        // A null uri means nothing was picked: the selection finishes without a result.
        if (uri == null) {
            pictureSelectionPresenter.finishSelection();
            return;
        }
        LocalMedia media = pictureSelectionPresenter.buildLocalMedia(uri.toString());
        // Q and above keep b; older versions overwrite b with c.
        media.b = AppContextHolder.isAtLeastQ() ? media.b : media.c;
        int selectResult = pictureSelectionPresenter.confirmSelect(media, false);
        // Only a result of 0 dispatches the selection; any other value just finishes.
        if (selectResult == 0) {
            pictureSelectionPresenter.dispatchResult();
            return;
        }
        pictureSelectionPresenter.finishSelection();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.back;
        // The Rect is created once and reused on every insets pass.
        Rect rect = scrimInsetsFrameLayout.b;
        if (rect == null) {
            rect = new Rect();
            scrimInsetsFrameLayout.b = rect;
        }
        WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.mImpl;
        rect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(),
                windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        scrimInsetsFrameLayout.e(windowInsetsCompat);
        // Drawing is skipped when there are no system insets or when a_4 is null.
        scrimInsetsFrameLayout.setWillNotDraw(windowInsetsImpl.getSystemInsets().equals(InsetsValues.INSTANCE) || scrimInsetsFrameLayout.a_4 == null);
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        // Returns a copy instead of the consumed insets, so the insets keep travelling to other
        // views.
        return windowInsetsImpl.getCopy();
    }

    @Override
    public final void onStart() {
        switch (this.front) {
            case 25:
                ((UCropActivity) this.back).p.setImageToWrapCropBounds(true);
                return;
            default:
                ((CropHost) this.back).cropImageView.setImageToWrapCropBounds(true);
                return;
        }
    }

    @Override
    public final void onProgress(float delta) {
        switch (this.front) {
            case 25:
                UCropActivity uCropActivity = (UCropActivity) this.back;
                GestureCropImageView gestureCropImageView = uCropActivity.p;
                // A positive delta zooms in: n is given the absolute target scale around the
                // centre of r.
                if (delta > 0.0f) {
                    float currentScale = gestureCropImageView.getCurrentScale();
                    float scaleRange = uCropActivity.p.getMaxScale() - uCropActivity.p.getMinScale();
                    // The step is proportional to the scale range. Example: max 10, min 1, delta
                    // 1500 gives 9 / 15000 * 1500 = 0.9 added to the scale.
                    float scaleDelta = (scaleRange / 15000.0f) * delta;
                    float targetScale = currentScale + scaleDelta;
                    RectF rectF = gestureCropImageView.r;
                    gestureCropImageView.n(targetScale, rectF.centerX(), rectF.centerY());
                    return;
                }
                float currentScale2 = gestureCropImageView.getCurrentScale();
                float scaleRange2 = uCropActivity.p.getMaxScale() - uCropActivity.p.getMinScale();
                float scaleDelta2 = (scaleRange2 / 15000.0f) * delta;
                float targetScale2 = currentScale2 + scaleDelta2;
                RectF rectF2 = gestureCropImageView.r;
                float centerX = rectF2.centerX();
                float centerY = rectF2.centerY();
                // A zoom-out that would drop below the minimum scale is refused, not clamped to
                // the minimum.
                if (targetScale2 >= gestureCropImageView.getMinScale()) {
                    // m is given the ratio of target to current scale, where n above is given the
                    // target itself.
                    gestureCropImageView.m(targetScale2 / gestureCropImageView.getCurrentScale(), centerX, centerY);
                    return;
                }
                return;
            default:
                ((CropHost) this.back).cropImageView.l(delta / 42.0f);
                return;
        }
    }

    /**
     * A file with the derived library name inside the app's private "lib" directory.
     */
    public final File getLibraryFile(Context context, String str) {
        String libraryFileName = PplogHelper.toLibraryFileName(str);
        return new File(context.getDir("lib", 0), libraryFileName);
    }

    /**
     * Requires back to be the HashSet from the no-argument constructor. The normal library path is
     * tried first. On UnsatisfiedLinkError the library is copied out of the APK into the private
     * lib directory and loaded from there. Any throwable is rethrown unchecked.
     */
    public final void loadNativeLibrary(Context context, String str) {
        try {
            HashSet hashSet = (HashSet) this.back;
            // Names in the set are never loaded twice.
            if (hashSet.contains(str)) {
                logFormat("%s already loaded previously!", str);
                return;
            }
            ObjectPair libraryEntry = null;
            try {
                System.loadLibrary(str);
                hashSet.add(str);
                logFormat("%s (%s) was loaded normally!", str, null);
            } catch (UnsatisfiedLinkError e) {
                logFormat("Loading the library normally failed: %s", Log.getStackTraceString(e));
                logFormat("%s (%s) was not loaded normally, re-linking...", str, null);
                File libraryFile = getLibraryFile(context, str);
                boolean exists = libraryFile.exists();
                // Extraction runs only when no copy exists; an existing file is loaded as it is.
                // First, other files accepted by LibraryFileFilter are deleted, keeping only the
                // current target path.
                if (!exists) {
                    File dir = context.getDir("lib", 0);
                    File currentLibraryFile = getLibraryFile(context, str);
                    String libraryFileName = PplogHelper.toLibraryFileName(str);
                    File[] listFiles = dir.listFiles(new LibraryFileFilter(libraryFileName));
                    if (listFiles != null) {
                        for (File staleFile : listFiles) {
                            if (!staleFile.getAbsolutePath().equals(currentLibraryFile.getAbsolutePath())) {
                                staleFile.delete();
                            }
                        }
                    }
                    String[] abis = Build.SUPPORTED_ABIS;
                    // Falls back to CPU_ABI when SUPPORTED_ABIS is empty. A null or empty CPU_ABI2
                    // is left out.
                    if (abis.length <= 0) {
                        String primaryAbi = Build.CPU_ABI;
                        String secondaryAbi = Build.CPU_ABI2;
                        if (secondaryAbi != null && secondaryAbi.length() != 0) {
                            abis = new String[]{primaryAbi, secondaryAbi};
                        } else {
                            abis = new String[]{primaryAbi};
                        }
                    }
                    String apkLibraryName = PplogHelper.toLibraryFileName(str);
                    try {
                        libraryEntry = ActiveLogUploadDelayStore.findLibraryInApk(context, apkLibraryName, abis);
                        if (libraryEntry != null) {
                            ZipFile zipFile = (ZipFile) libraryEntry.first;
                            // Up to five extraction attempts; a failed attempt is retried.
                            for (int attempt = 0; attempt < 5; attempt++) {
                                logFormat("Found %s! Extracting...", apkLibraryName);
                                try {
                                    // A failed file creation still uses up one of the five
                                    // attempts.
                                    if (!libraryFile.exists() && !libraryFile.createNewFile()) {
                                        continue;
                                    }
                                } catch (IOException createError) {
                                    continue;
                                }
                                InputStream inputStream = null;
                                FileOutputStream outputStream = null;
                                boolean complete;
                                try {
                                    inputStream = zipFile.getInputStream((ZipEntry) libraryEntry.second);
                                    outputStream = new FileOutputStream(libraryFile);
                                    byte[] buffer = new byte[4096];
                                    long written = 0;
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        outputStream.write(buffer, 0, read);
                                        written += read;
                                    }
                                    outputStream.flush();
                                    outputStream.getFD().sync();
                                    // The bytes written must equal the length on disk after flush
                                    // and sync. A short copy or an IOException leads to another
                                    // attempt.
                                    complete = written == libraryFile.length();
                                } catch (IOException copyError) {
                                    complete = false;
                                } finally {
                                    ActiveLogUploadDelayStore.closeQuietly(inputStream);
                                    ActiveLogUploadDelayStore.closeQuietly(outputStream);
                                }
                                if (complete) {
                                    // Readable and executable for everyone; writable only by the
                                    // owner.
                                    libraryFile.setReadable(true, false);
                                    libraryFile.setExecutable(true, false);
                                    libraryFile.setWritable(true);
                                    break;
                                }
                            }
                        } else {
                            // The error lists the ABIs searched and the ABIs found. If listing
                            // fails, the exception text takes the place of the found list.
                            String[] foundAbis = new String[1];
                            try {
                                foundAbis = ActiveLogUploadDelayStore.listNativeLibraryAbis(context, apkLibraryName);
                            } catch (Exception e2) {
                                foundAbis[0] = e2.toString();
                            }
                            StringBuilder message = MessageBuilder.start("Could not find '", apkLibraryName, "'. Looked for: ");
                            message.append(Arrays.toString(abis));
                            message.append(", but only found: ");
                            throw new ErrorException(message + Arrays.toString(foundAbis) + ".", 0);
                        }
                    } finally {
                        // The zip is closed whether extraction succeeded or threw; errors from
                        // close are ignored.
                        if (libraryEntry != null) {
                            try {
                                ((ZipFile) libraryEntry.first).close();
                            } catch (IOException closeError) {
                            }
                        }
                    }
                }
                System.load(libraryFile.getAbsolutePath());
                // The name is recorded only after a load succeeds, so a failed load is tried again
                // on the next call.
                hashSet.add(str);
                logFormat("%s (%s) was re-linked!", str, null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean shouldUseFlashModeTorch() {
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) this.back;
        boolean useTorch = false;
        // With no quirk the result is false. Otherwise it is true unless
        // IntCompat.resolve(quirk.a, 5) yields 5.
        if (quirk != null && IntCompat.resolve(quirk.a, 5) != 5) {
            useTorch = true;
        }
        CommonUtils3.logDebug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + useTorch);
        return useTorch;
    }

    @Override
    public final Object setFutureResult(CaptureCallback captureCallback) {
        // The completer may be set only once; a second call fails checkState. front 0 uses
        // FutureChainState; any other value uses ListFutureState.
        int i = this.front;
        boolean unset = false;
        switch (i) {
            case 0:
                FutureChainState futureChainState = (FutureChainState) this.back;
                if (futureChainState.completer == null) {
                    unset = true;
                }
                Diagnostics.checkState("The result can only set once!", unset);
                futureChainState.completer = captureCallback;
                return "FutureChain[" + futureChainState + "]";
            default:
                ListFutureState listFutureState = (ListFutureState) this.back;
                if (listFutureState.completer == null) {
                    unset = true;
                }
                Diagnostics.checkState("The result can only set once!", unset);
                listFutureState.completer = captureCallback;
                return "ListFuture[" + listFutureState + "]";
        }
    }

    /**
     * Reed-Solomon correction over the GaloisField in back. received holds coefficients with the
     * highest degree first and is corrected in place. Returns the number of corrected symbols, or
     * 0 when every syndrome is zero. Throws ReedSolomonException when the errors cannot be
     * located. Empty input goes to ThrowingResultMapper.throwIllegalArgument.
     */
    public final int correctErrors(int ecCount, int[] received) throws ReedSolomonException {
        GaloisField galoisField = (GaloisField) this.back;
        if (received.length != 0) {
            int length = received.length;
            int[] coefficients;
            // Strip leading zero coefficients.
            if (length > 1 && received[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < length && received[firstNonZero] == 0) {
                    firstNonZero++;
                }
                // All zeros become the single zero polynomial. Example: [0, 0, 5, 1] becomes [5,
                // 1].
                if (firstNonZero == length) {
                    coefficients = new int[]{0};
                } else {
                    int remaining = length - firstNonZero;
                    coefficients = new int[remaining];
                    System.arraycopy(received, firstNonZero, coefficients, 0, remaining);
                }
            } else {
                coefficients = received;
            }
            int[] syndromes = new int[ecCount];
            boolean noError = true;
            // Syndrome i evaluates the polynomial at expTable[generatorBase + i] and is stored in
            // reverse order. Point 0 gives the constant term. Point 1 gives the XOR of all
            // coefficients, because addition is XOR. Other points use Horner's rule.
            for (int i = 0; i < ecCount; i++) {
                int exponent = galoisField.generatorBase + i;
                int point = galoisField.expTable[exponent];
                int value;
                if (point == 0) {
                    value = coefficients[coefficients.length - 1];
                } else if (point == 1) {
                    value = 0;
                    for (int coefficient : coefficients) {
                        GaloisField defaultField = GaloisField.DEFAULT_FIELD;
                        value ^= coefficient;
                    }
                } else {
                    value = coefficients[0];
                    int count = coefficients.length;
                    for (int j = 1; j < count; j++) {
                        value = galoisField.multiply(point, value) ^ coefficients[j];
                    }
                }
                syndromes[ecCount - 1 - i] = value;
                if (value != 0) {
                    noError = false;
                }
            }
            if (noError) {
                return 0;
            }
            // Extended Euclid on x^ecCount and the syndrome polynomial. It stops once the
            // remainder degree is below ecCount / 2; for example, with ecCount 10 it stops at
            // degree 4.
            GenericGFPoly previous = new GenericGFPoly(galoisField, syndromes);
            GenericGFPoly remainder = galoisField.buildMonomial(ecCount, 1);
            GenericGFPoly zero = galoisField.zero;
            if (remainder.getDegree() >= previous.getDegree()) {
                GenericGFPoly swap = remainder;
                remainder = previous;
                previous = swap;
            }
            GenericGFPoly t = galoisField.one;
            GenericGFPoly tPrevious = zero;
            while (remainder.getDegree() * 2 >= ecCount) {
                if (remainder.isZero()) {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
                int leadInverse = galoisField.inverse(remainder.getCoefficient(remainder.getDegree()));
                GenericGFPoly quotient = zero;
                while (previous.getDegree() >= remainder.getDegree() && !previous.isZero()) {
                    int degreeDiff = previous.getDegree() - remainder.getDegree();
                    int scale = galoisField.multiply(previous.getCoefficient(previous.getDegree()), leadInverse);
                    quotient = quotient.addOrSubtract(galoisField.buildMonomial(degreeDiff, scale));
                    previous = previous.addOrSubtract(remainder.multiplyByMonomial(degreeDiff, scale));
                }
                GenericGFPoly nextT = quotient.multiply(t).addOrSubtract(tPrevious);
                if (previous.getDegree() >= remainder.getDegree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + previous + ", rLast: " + remainder);
                }
                GenericGFPoly swap = previous;
                previous = remainder;
                remainder = swap;
                tPrevious = t;
                t = nextT;
            }
            // Both results are divided by sigmaTilde(0), so the locator's constant term becomes 1.
            int sigmaTildeAtZero = t.getCoefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            GenericGFPoly[] polys = new GenericGFPoly[2];
            int inverse = galoisField.inverse(sigmaTildeAtZero);
            polys[0] = t.multiply(inverse);
            polys[1] = remainder.multiply(inverse);
            GenericGFPoly errorLocator = polys[0];
            GenericGFPoly errorEvaluator = polys[1];
            int numErrors = errorLocator.getDegree();
            int[] errorLocations;
            // For a degree-1 locator the location is its x coefficient. Otherwise every nonzero
            // field element is tried, and each root's inverse is one location.
            if (numErrors == 1) {
                errorLocations = new int[]{errorLocator.getCoefficient(1)};
            } else {
                errorLocations = new int[numErrors];
                int found = 0;
                for (int i = 1; i < galoisField.size && found < numErrors; i++) {
                    if (errorLocator.evaluateAt(i) == 0) {
                        errorLocations[found] = galoisField.inverse(i);
                        found++;
                    }
                }
                if (found != numErrors) {
                    throw new ReedSolomonException("Error locator degree does not match number of roots");
                }
            }
            int errorCount = errorLocations.length;
            int[] magnitudes = new int[errorCount];
            for (int i = 0; i < errorCount; i++) {
                int xiInverse = galoisField.inverse(errorLocations[i]);
                int denominator = 1;
                for (int j = 0; j < errorCount; j++) {
                    if (i != j) {
                        int term = galoisField.multiply(errorLocations[j], xiInverse);
                        // Flipping the low bit adds 1 in the field. Example: term 6 becomes 7.
                        denominator = galoisField.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                    }
                }
                int magnitude = magnitudes[i] = galoisField.multiply(errorEvaluator.evaluateAt(xiInverse), galoisField.inverse(denominator));
                // With a nonzero generatorBase the magnitude is also multiplied by the inverse
                // location.
                if (galoisField.generatorBase != 0) {
                    magnitudes[i] = galoisField.multiply(magnitude, xiInverse);
                }
            }
            int index = 0;
            while (index < errorLocations.length) {
                int lastIndex = received.length - 1;
                int location = errorLocations[index];
                if (location != 0) {
                    // Positions count back from the last symbol. Example: length 10 and logTable
                    // value 3 give index 6.
                    int position = lastIndex - galoisField.logTable[location];
                    if (position < 0) {
                        throw new ReedSolomonException("Bad error location");
                    }
                    received[position] ^= magnitudes[index];
                    index++;
                    continue;
                }
                ThrowingResultMapper.throwIllegalArgument();
                return 0;
            }
            return errorLocations.length;
        }
        ThrowingResultMapper.throwIllegalArgument();
        return 0;
    }
}
