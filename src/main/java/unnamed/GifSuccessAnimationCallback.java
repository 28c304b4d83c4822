/*
 * Reacts to the end of the nose-print success GIF. It detaches itself from the GifDrawable and
 * posts a kind-0 NosePrintAnalyzeTask to the success image view, so the follow-up runs from that
 * view's message queue rather than inside the drawable callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import com.valrera.petpal.app_noseprint_v1.databinding.FragmentNosePrintAnalyzeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GifSuccessAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final GifDrawable gifDrawable;
    public final NosePrintAnalyzeFragment fragment;

    public GifSuccessAnimationCallback(NosePrintAnalyzeFragment fragment, GifDrawable gifDrawable) {
        this.gifDrawable = gifDrawable;
        this.fragment = fragment;
    }
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Unregistering first means this callback fires at most once for each registration, even
        // if the drawable plays again.
        this.gifDrawable.unregisterAnimationCallback(this);
        FragmentNosePrintAnalyzeBinding binding = this.fragment.binding;
        // A null binding throws UninitializedPropertyAccessException naming binding. The throw
        // null line is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivSuccessGif.post(new NosePrintAnalyzeTask(this.fragment, 0));
    }
}
