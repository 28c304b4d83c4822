/*
 * Static Android helpers kept in one abstract class: media-picker filtering passed through to
 * MediaPickerAuditFilter, a two-weight crossfade split, stream copying, dp-to-pixel conversion,
 * toolbar child lookups, a lazily built main-thread Handler, lifecycle scopes, an off-screen EGL
 * integer query, and screen, status-bar and navigation-bar measurements. The measurement methods
 * build on each other: getUsableHeight starts from getScreenHeight, subtracts getStatusBarHeight,
 * and subtracts a navigation-bar dimen only when hasNavigationBar reports a visible bar. Both
 * dimen lookups reconcile the app's resources with the system's. The only shared mutable state is
 * the cached mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.petpal.os.display.AppDisplayScalePolicy;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class AppUtils {
    public static final int CODE_Y = 0;
    public static final byte[] tagC;
    public static final byte[] tagD;
    public static final byte[] tagE;
    public static final byte[] tagF;
    public static final byte[] tagG;
    public static final byte[] tagH;
    public static final byte[] tagI;
    public static final int CODE_V = 0;
    public static final int FLAG_R = 0;
    public static final int CODE_S = 0;
    public static final int CODE_U = 0;
    public static final int CODE_X = 0;
    public static final int CODE_W = 0;
    public static final int CODE_M = 0;
    public static final int CODE_N = 0;
    public static final int CODE_K = 0;
    public static final int CODE_L = 0;
    public static final int CODE_O = 0;
    public static final int CODE_P = 0;
    public static final int CODE_Q = 0;
    public static final int CODE_T = 0;
    /**
     * Filled lazily by getMainHandler; volatile so a thread reading it outside the lock sees a
     * fully constructed Handler.
     */
    public static volatile Handler mainHandler;

    static {
        tagC = new byte[]{0x30, 0x31, 0x35, 0x00};
        tagD = new byte[]{0x30, 0x31, 0x30, 0x00};
        tagE = new byte[]{0x30, 0x30, 0x39, 0x00};
        tagF = new byte[]{0x30, 0x30, 0x35, 0x00};
        tagG = new byte[]{0x30, 0x30, 0x31, 0x00};
        tagH = new byte[]{0x30, 0x30, 0x31, 0x00};
        tagI = new byte[]{0x30, 0x30, 0x32, 0x00};
    }

    /**
     * Pure pass-through with the same arguments, so results and null handling belong entirely to
     * MediaPickerAuditFilter.
     */
    public static MediaPickerResult filterAndAuditMedia(List list, MediaAuditMode mediaAuditMode, MediaQualityScene mediaQualityScene, Function1 function1) {
        return MediaPickerAuditFilter.filterAndAuditMedia(list, mediaAuditMode, mediaQualityScene, function1);
    }

    /**
     * Writes two exclusive weights into factors, which needs at least two slots. Up to 0.5,
     * factors[0] falls from 1 to 0 and factors[1] is 0; above it, factors[1] rises from 0 to 1 and
     * factors[0] is 0. Example: f = 0.25 gives {0.5, 0}, f = 0.75 gives {0, 0.5}, f = 0.5 gives
     * {0, 0}. Nothing is clamped, so f = 1.5 yields factors[1] = 2.
     */
    public static void computeAlphaFactors(float f, float[] factors) {
        if(f <= 0.5f) {
            factors[0] = 1.0f - (f * 2.0f);
            factors[1] = 0.0f;
        } else {
            factors[1] = (f * 2.0f) - 1.0f;
            factors[0] = 0.0f;
        }
    }

    /**
     * Loops until read returns a negative count and returns the total bytes written; a zero-length
     * read just loops again. Neither stream is flushed or closed, so the caller owns both.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        long j = 0;
        while(read >= 0) {
            outputStream.write(buffer, 0, read);
            j += read;
            read = inputStream.read(buffer);
        }
        return j;
    }

    /**
     * Takes density from AppDisplayScalePolicy's UI resources, then rounds by adding 0.5 and
     * truncating: 26 dp at density 2.75 is 71.5 + 0.5, giving 72 px.
     */
    public static int dpToPx(Context context, float f) {
        return (int) ((f * AppDisplayScalePolicy.resourcesForUi(context).getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Searches direct children only; the first ActionMenuView wins, and null means there is none.
     */
    public static ActionMenuView findActionMenuView(Toolbar toolbar) {
        for(int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if(childAt instanceof ActionMenuView) {
                return (ActionMenuView) childAt;
            }
        }
        return null;
    }

    /**
     * Double-checked lazy init: the unlocked read serves the usual case, and the re-check under
     * the class lock stops two racing threads from each creating a handler. createAsync makes a
     * handler whose messages are asynchronous, so synchronization barriers on the main looper do
     * not hold them back.
     */
    public static Handler getMainHandler() {
        Handler handler = mainHandler;
        if(handler != null) {
            return handler;
        }
        synchronized(AppUtils.class) {
            if(mainHandler == null) {
                mainHandler = Handler.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * The owner's lifecycle scope (androidx lifecycleScope): one scope per lifecycle, cancelled when
     * it is destroyed, dispatching on the main thread. Callers launch their collectors on it.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner lifecycleOwner) {
        return LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
    }

    /** getLifecycleScope under the name several fragments call it by. */
    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner lifecycleOwner) {
        return getLifecycleScope(lifecycleOwner);
    }

    /**
     * Brings up a throwaway EGL display, chooses one config, makes a context current on a pbuffer
     * surface, reads one integer through GLES20, then unbinds and destroys the surface and context
     * and terminates the display. glGetIntegerv needs a current context, which is why the pbuffer
     * and context exist at all. If no config matches, the display is terminated and 0 is returned.
     */
    public static int queryMaxTextureSize() {
        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
        int[] versions = new int[2];
        EGL14.eglInitialize(eglGetDisplay, versions, 0, versions, 0x01);
        EGLConfig[] configs = new EGLConfig[0x01];
        int[] numConfigs = new int[0x01];
        EGL14.eglChooseConfig(eglGetDisplay, new int[]{0x303f, 0x308e, 0x3029, 0x00, 0x3040, 0x04, 0x3033, 0x01, 0x3038}, 0, configs, 0, configs.length, numConfigs, 0);
        if(numConfigs[0] == 0) {
            EGL14.eglTerminate(eglGetDisplay);
            return 0;
        }
        EGLConfig eGLConfig = configs[0];
        EGLSurface eglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(eglGetDisplay, eGLConfig, new int[]{0x3057, 0x40, 0x3056, 0x40, 0x3038}, 0);
        EGLContext eglCreateContext = EGL14.eglCreateContext(eglGetDisplay, eGLConfig, EGL14.EGL_NO_CONTEXT, new int[]{0x3098, 0x02, 0x3038}, 0);
        EGL14.eglMakeCurrent(eglGetDisplay, eglCreatePbufferSurface, eglCreatePbufferSurface, eglCreateContext);
        int[] maxSize = new int[0x01];
        GLES20.glGetIntegerv(0xd33, maxSize, 0);
        EGL14.eglMakeCurrent(eglGetDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglGetDisplay, eglCreatePbufferSurface);
        EGL14.eglDestroyContext(eglGetDisplay, eglCreateContext);
        EGL14.eglTerminate(eglGetDisplay);
        return maxSize[0];
    }

    /**
     * Matches by drawable identity (==), not equality, so it finds the button only while it holds
     * the exact Drawable the toolbar reports; null when no icon is set.
     */
    public static ImageButton findNavigationButton(Toolbar toolbar) {
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if(navigationIcon == null) {
            return null;
        }
        for(int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if(childAt instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) childAt;
                if(imageButton.getDrawable() == navigationIcon) {
                    return imageButton;
                }
            }
        }
        return null;
    }

    /**
     * Subclass hooks that write and read a float progress on a target object; no static method
     * here calls them.
     */
    public abstract void setProgress(Object obj, float f);

    public abstract float getProgress(Object obj);

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * getRealSize gives the full display in pixels, system bars included, read through the
     * application context; getScreenWidth below takes x from the same Point.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * Real screen height minus the status bar, and minus the navigation bar only when
     * hasNavigationBar is true, which requires an Activity. The dimen name follows orientation ==
     * 1 (portrait). If the system value is at least the app value it is used; otherwise the app
     * value is scaled by system density over app density and rounded half away from zero, e.g. app
     * 72 px, system density 2.625, app density 3.0 gives 63. A missing resource leaves that part
     * 0.
     */
    public static int getUsableHeight(Context context) {
        int dimensionPixelSize;
        int screenHeight = getScreenHeight(context);
        if(hasNavigationBar(context)) {
            int statusBarHeight = getStatusBarHeight(context);
            boolean portrait = context.getResources().getConfiguration().orientation == 0x01;
            int i = 0;
            if(hasNavigationBar(context)) {
                String str = portrait ? "navigation_bar_height" : "navigation_bar_height_landscape";
                try {
                    int identifier = Resources.getSystem().getIdentifier(str, "dimen", "android");
                    if(identifier > 0) {
                        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(identifier);
                        int dimensionPixelSize3 = Resources.getSystem().getDimensionPixelSize(identifier);
                        if(dimensionPixelSize3 >= dimensionPixelSize2) {
                            i = dimensionPixelSize3;
                        } else {
                            float density = context.getResources().getDisplayMetrics().density;
                            float scaled = (dimensionPixelSize2 * Resources.getSystem().getDisplayMetrics().density) / density;
                            i = (int) (scaled >= 0.0f ? scaled + 0.5f : scaled - 0.5f);
                        }
                    }
                } catch(Resources.NotFoundException ignored) {
                }
            }
            dimensionPixelSize = statusBarHeight + i;
        } else {
            dimensionPixelSize = getStatusBarHeight(context);
        }
        return screenHeight - dimensionPixelSize;
    }

    /**
     * Same app-versus-system reconciliation as the navigation-bar height. If a lookup throws, the
     * raw system value is re-read. A missing identifier or a result of 0 is replaced by 26 dp
     * through dpToPx.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight;
        Resources system = Resources.getSystem();
        int identifier = system.getIdentifier("status_bar_height", "dimen", "android");
        if(identifier > 0) {
            try {
                int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(identifier);
                statusBarHeight = system.getDimensionPixelSize(identifier);
                if(statusBarHeight < dimensionPixelSize2) {
                    float density = context.getResources().getDisplayMetrics().density;
                    float scaled = (dimensionPixelSize2 * system.getDisplayMetrics().density) / density;
                    statusBarHeight = (int) (scaled >= 0.0f ? scaled + 0.5f : scaled - 0.5f);
                }
            } catch(Exception ignored) {
                Resources fallback = Resources.getSystem();
                statusBarHeight = fallback.getDimensionPixelSize(fallback.getIdentifier("status_bar_height", "dimen", "android"));
            }
        } else {
            statusBarHeight = 0;
        }
        return statusBarHeight == 0 ? dpToPx(context, 26.0f) : statusBarHeight;
    }

    /**
     * Collects every direct TextView child whose text matches by TextUtils.equals, which compares
     * contents and treats two nulls as equal; no match gives an empty list.
     */
    public static ArrayList findTextViewsWithText(MaterialToolbar materialToolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for(int i = 0; i < materialToolbar.getChildCount(); i++) {
            View childAt = materialToolbar.getChildAt(i);
            if(childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if(TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    /**
     * False for any non-Activity context, and false unless a visible decor child has the resource
     * entry name navigationBarBackground. After that, for a brand or manufacturer containing the
     * first CommonUtils2 quirk entry below Android Q, a global setting decides (0 means shown). If
     * reading it fails, and on other devices, the answer is whether bit 0x02 of the decor view's
     * system UI visibility is clear.
     */
    public static boolean hasNavigationBar(Context context) {
        if(!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        boolean z = false;
        for(int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            int id = childAt.getId();
            if(id != -1) {
                String str = "";
                try {
                    // Ids with no resource entry throw here; the name stays empty and simply fails
                    // the match.
                    str = activity.getResources().getResourceEntryName(id);
                } catch(Exception ignored) {
                }
                if("navigationBarBackground".equals(str) && childAt.getVisibility() == View.VISIBLE) {
                    z = true;
                    break;
                }
            }
        }
        if(!z) {
            return z;
        }
        // Lower-cased so the contains check ignores case; an empty or unreadable value stays
        // unknown.
        String brand = "unknown";
        try {
            String value = Build.BRAND;
            if(!TextUtils.isEmpty(value)) {
                brand = value.toLowerCase();
            }
        } catch(Throwable ignored) {
        }
        String manufacturer = "unknown";
        try {
            String value = Build.MANUFACTURER;
            if(!TextUtils.isEmpty(value)) {
                manufacturer = value.toLowerCase();
            }
        } catch(Throwable ignored) {
        }
        if((brand.contains(CommonUtils2.manufacturersWithQuirk[0x00]) || manufacturer.contains(CommonUtils2.manufacturersWithQuirk[0x00])) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                return Settings.Global.getInt(activity.getContentResolver(), "navigationbar_hide_bar_enabled") == 0;
            } catch(Exception ignored) {
            }
        }
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & 0x02) == 0;
    }

}
