package unnamed;

import androidx.activity.result.ActivityResult;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.valrera.petpal.activity.login.Login10Activity;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.igexin.sdk.IUserLoggerInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * One class serves several callback interfaces; kind picks the construct() branch, and the other
 * callbacks ignore it.
 */
public final class DispatchingAdapter implements ObjectConstructor, IUserLoggerInterface, GlideSuppliers.GlideSupplier, ActivityResultHandler, ValueMapper, FutureCallback {
    public final int kind;

    public DispatchingAdapter(int i) {
        this.kind = i;
    }

    public static void throwUnsupported() {
        throw new ErrorException();
    }

    /**
     * Index then a period is appended, e.g. "bad index " and 3 give "bad index 3.".
     */
    public static void throwIllegalArgumentIndexed(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentAtChar(int i, String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // The int is appended as a character, not a number: 65 appends 'A'.
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentPair(Object first, Object second) {
        // String concatenation turns null arguments into "null" instead of failing.
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwFileNotFound(Object obj, String str) throws FileNotFoundException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new FileNotFoundException(sb.toString());
    }

    /**
     * The IOException leaves through rethrowUnchecked, so callers need no throws clause even
     * though a checked exception escapes.
     */
    public static void throwIoUnchecked(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIllegalArgumentFormatted(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The four parts are joined with no separators, so callers must supply spacing themselves.
     */
    public static void throwIoFormatted(String str, Object first, Object second, Object third, Object fourth) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IOException(sb.toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwRuntimeFromCause(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIoIndexed(int i, String str) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IOException(sb.toString());
    }

    public static void throwIoPair(Object first, Object second) throws IOException {
        throw new IOException("" + first + second);
    }

    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwRuntimeFormatted(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        throw new RuntimeException(sb.toString());
    }

    public static void throwUnsupportedOperation() {
        throw new ErrorException();
    }

    public static void throwIllegalArgumentPairs(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalArgumentMessage(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Message format is str + first + " at path " + second, e.g. "Expected X at path $.a".
     */
    public static void throwWithPath(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(" at path ");
        sb.append(second);
        String message = sb.toString();
        throw new ErrorException(message, 0);
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
        GroupJoinApplicationFragment.configureTab(tab, i);
    }

    @Override
    public Object mapValue(Object obj) {
        // The cast still throws ClassCastException for non-List input; the method always returns
        // null.
        List list = (List) obj;
        return null;
    }

    @Override
    public void onInvitationResult(Object obj) {
        Login10Activity.onInvitationDialogResult((ActivityResult) obj);
    }

    @Override
    public Object construct() {
        // Any kind other than 0, 1 or 2 falls through to the last branch.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.b();
            case 1:
                return ConstructorConstructor.l();
            case 2:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override
    public Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public void log(String str) {
        // Each SDK log line is passed on with a fixed prefix and the tag "GetuiSdkApi".
        StringUtils2.logMessage("函数（init），", str, "GetuiSdkApi");
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to the type variable is erased, so the throwable is rethrown unchanged and the
        // compiler demands no checked declaration.
        throw (T) th;
    }
}
