/*
 * Callable that loads a Lottie composition for a stored int key on behalf of a
 * LottieAnimationView; call returns whatever LottieCompositionLoader.loadComposition yields.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class AnimationLoadTask implements Callable {

    public final LottieAnimationView animationView;
    public final int frameIndex;

    public AnimationLoadTask(LottieAnimationView view, int i) {
        animationView = view;
        frameIndex = i;
    }

    @Override
    public Object call() {
        CompositionErrorListener listener = LottieAnimationView.n;
        LottieAnimationView view = animationView;
        int i = frameIndex;
        // The view's boolean field decides whether a cached composition, looked up for this key
        // with the view's context, is passed to loadComposition; otherwise null is passed and no
        // cache lookup is made.
        if (view.j) {
            Context context = view.getContext();
            return LottieCompositionLoader.loadComposition(i, LottieCompositionLoader.getCachedComposition(i, context), context);
        }
        return LottieCompositionLoader.loadComposition(i, null, view.getContext());
    }
}
