/*
 * Multi-role holder whose behaviour is chosen by the int front, with back holding the object for
 * that role. With front 7 the feed callbacks forward to a FeedClickListenerA, and with any other
 * front they forward to a FeedClickListenerB. The other constructors set front to 20, 16, 11 or 28
 * and store an insets helper, a HashSet, a SoftReference to an activity or a camera quirk in back,
 * while getAnimationConfig lazily caches an IntRect there. Each method casts back without checking
 * it, so a method used with a mismatched front and back throws ClassCastException.
 */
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

public final class ComponentDelegate implements ContentListener, FeedListListener {
    public Object back;
    public final int front;

    @Override
    public final void onContentClick(FeedItemV2UiEntity feedItemV2UiEntity) {
        // Only 7 selects listener A; every other value, including the codes the other constructors
        // set, casts back to listener B.
        switch (this.front) {
            case 7:
                ((FeedClickListenerA) this.back).on05ContentClick(feedItemV2UiEntity);
                break;
            default:
                ((FeedClickListenerB) this.back).on08ContentClick(feedItemV2UiEntity);
                break;
        }
    }

    @Override
    public final void onContentLongClick(FeedItemV2UiEntity feedItemV2UiEntity) {
        // Only listener A receives long clicks; for any other front this does nothing.
        switch (this.front) {
            case 7:
                ((FeedClickListenerA) this.back).on05ContentLongClick(feedItemV2UiEntity);
                return;
            default:
                return;
        }
    }

    @Override
    public final Boolean onLikeClick(FeedItemV2UiEntity feedItemV2UiEntity, boolean liked) {
        switch (this.front) {
            case 7:
                return ((FeedClickListenerA) this.back).on05LikeClick(feedItemV2UiEntity, liked);
            default:
                return ((FeedClickListenerB) this.back).on08LikeClick(feedItemV2UiEntity, liked);
        }
    }

    @Override
    public final Object on06LoadMoreList(String str, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.front) {
            case 7:
                Object on05LoadMoreList = ((FeedClickListenerA) this.back).on05LoadMoreList(str, continuation);
                // COROUTINE_SUSPENDED must be passed through so the caller suspends; any completed
                // result is replaced by Unit, so the listener's own return value is discarded.
                if (on05LoadMoreList != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return on05LoadMoreList;
            default:
                Object on08LoadMoreList = ((FeedClickListenerB) this.back).on08LoadMoreList(str, continuation);
                if (on08LoadMoreList != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return on08LoadMoreList;
        }
    }

    @Override
    public final Object on06RefreshList(String str, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.front) {
            case 7:
                Object on05RefreshList = ((FeedClickListenerA) this.back).on05RefreshList(str, continuation);
                // Same mapping as on06LoadMoreList: suspension passes through, and a finished call
                // returns Unit.
                if (on05RefreshList != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return on05RefreshList;
            default:
                Object on08RefreshList = ((FeedClickListenerB) this.back).on08RefreshList(str, continuation);
                if (on08RefreshList != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return on08RefreshList;
        }
    }

    public final IntRect getAnimationConfig() {
        int enterAnim;
        // back is cast without checking front, so this works only while back is null or already an
        // IntRect, for example after the int-only constructor.
        IntRect intRect = (IntRect) this.back;
        // On the first call both enter slots (left, right) get ps_anim_enter and both exit slots
        // (top, bottom) get ps_anim_exit, and the rect is cached in back so later calls return the
        // same instance.
        if (intRect == null) {
            enterAnim = R.anim.ps_anim_enter;
            int exitAnim = R.anim.ps_anim_exit;
            IntRect created = new IntRect();
            created.left = enterAnim;
            created.top = exitAnim;
            created.right = enterAnim;
            created.bottom = exitAnim;
            this.back = created;
            intRect = created;
        }
        return intRect;
    }

    public static void logFormat(String str, Object... objArr) {
        String.format(Locale.US, str, objArr);
    }

    private final void handleEntity(FeedItemV2UiEntity feedItemV2UiEntity) {
    }

    public ComponentDelegate(View view) {
        this.front = 20;
        // From API level 30 (R) back is an ImeVisibilityController bound to the view; older
        // versions get a DelegateHolder around the same view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImeVisibilityController imeVisibilityController = new ImeVisibilityController(view, 20);
            imeVisibilityController.view = view;
            this.back = imeVisibilityController;
            return;
        }
        this.back = new DelegateHolder(view, 20);
    }

    /**
     * The caller must pass an obj that fits the role front selects, for example a
     * FeedClickListenerA together with 7.
     */
    public ComponentDelegate(Object obj, int i) {
        this.front = i;
        this.back = obj;
    }

    public ComponentDelegate(WindowInsetsController windowInsetsController) {
        this.front = 20;
        // Only the insets controller is stored here; the controller's view stays null.
        ImeVisibilityController imeVisibilityController = new ImeVisibilityController(null, 20);
        imeVisibilityController.insetsController = windowInsetsController;
        this.back = imeVisibilityController;
    }

    public ComponentDelegate(int i) {
        // back stays null, which is the state getAnimationConfig needs to build its default
        // IntRect.
        this.front = i;
    }

    public ComponentDelegate() {
        this.front = 16;
        // front 16 pairs with an empty HashSet in back.
        this.back = new HashSet();
    }

    public ComponentDelegate(AppCompatActivity appCompatActivity) {
        this.front = 11;
        // The activity is held only through a SoftReference, so this holder does not keep it
        // strongly reachable.
        this.back = new SoftReference(appCompatActivity);
        new SoftReference(null);
    }

    public ComponentDelegate(androidx.camera.core.impl.Quirks quirks) {
        // front 28 pairs with the TorchFlashRequiredFor3aUpdateQuirk looked up from the given
        // quirks.
        this.front = 28;
        // back is null when Quirks.get finds no quirk; shouldUseFlashModeTorch treats that as
        // false.
        this.back = quirks.get(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets a caller write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
