/*
 * Runs a refresh once the home mascot GIF finishes playing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.valrera.petpal.ui_feature.home.HomeFragment;
import kotlin.jvm.functions.Function0;

public final class MascotGifCallback extends Animatable2Compat.AnimationCallback {
    public final GifDrawable gifDrawable;
    public final HomeFragment homeFragment;
    public final Function0 refreshAction;

    public MascotGifCallback(GifDrawable gifDrawable, HomeFragment homeFragment, Function0 refreshAction) {
        this.gifDrawable = gifDrawable;
        this.homeFragment = homeFragment;
        this.refreshAction = refreshAction;
    }

    @Override
    public final void onAnimationEnd(Drawable d) {
        // Unregistering first means the callback fires once per registration, so a replay does not
        // post the refresh again unless the callback is registered anew.
        this.gifDrawable.unregisterAnimationCallback(this);
        // The refresh is posted to the fragment's mascot handler rather than run inside the
        // drawable callback; DispatchRunnable2 variant 22 wraps refreshAction.
        this.homeFragment.getMascotHandler().post(new DispatchRunnable2(this.refreshAction, 22));
    }
}
