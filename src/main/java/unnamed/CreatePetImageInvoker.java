/*
 * Runs one of four pet-image actions on a PetProfileFragment, picked by the index fixed at
 * construction. Indexes 0 and 2 read the side or front image pair from the create-pet UI view
 * model and turn it into a URL with getImageData. That URL goes to the view model's big-image
 * listener, if one is set. Index 1 and every other index instead launch a PetImageCollector
 * coroutine in the fragment's view lifecycle scope, passing mode 1 or 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CreatePetImageInvoker implements Function0 {
    public final PetProfileFragment fragment;
    /**
     * Chooses the branch in invoke: 0 is side image, 1 is collector mode 1, 2 is front image, and
     * any other value is collector mode 0.
     */
    public final int index;

    public CreatePetImageInvoker(PetProfileFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        PetProfileFragment $this$collectFirstSideImageAndEmit = this.fragment;
        switch (this.index) {
            case 0:
                Pair2 imageSide = $this$collectFirstSideImageAndEmit.getCreatePetUiViewModel().getSideImage().getValue();
                // The view model's pair type is rebuilt as a kotlin.Pair from its two parts,
                // because that is the form getImageData accepts.
                String url = $this$collectFirstSideImageAndEmit.getImageData(new kotlin.Pair(imageSide.first, imageSide.second));
                Function1 callback = $this$collectFirstSideImageAndEmit.getCreatePetUiViewModel().getOnBigImageListener();
                // With no big-image listener registered, the URL is still computed but dropped,
                // and invoke returns Unit as usual.
                if (callback != null) {
                    callback.invoke((Object) url);
                }
                return unit;
            case 1:
                // The coroutine is tied to the view lifecycle owner instead of the fragment
                // itself, and the launch uses the default context and start mode.
                BuildersKt.launch(AppUtils.getLifecycleScope($this$collectFirstSideImageAndEmit.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetImageCollector($this$collectFirstSideImageAndEmit, null, 1));
                return unit;
            case 2:
                Pair2 imageFront = $this$collectFirstSideImageAndEmit.getCreatePetUiViewModel().getFrontImage().getValue();
                String url1 = $this$collectFirstSideImageAndEmit.getImageData(new kotlin.Pair(imageFront.first, imageFront.second));
                Function1 callback1 = $this$collectFirstSideImageAndEmit.getCreatePetUiViewModel().getOnBigImageListener();
                if (callback1 != null) {
                    callback1.invoke((Object) url1);
                }
                return unit;
            // Every index other than 0, 1 and 2 lands here, so an unexpected index starts a mode-0
            // collector rather than failing.
            default:
                BuildersKt.launch(AppUtils.getLifecycleScope($this$collectFirstSideImageAndEmit.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetImageCollector($this$collectFirstSideImageAndEmit, null, 0));
                return unit;
        }
    }
}
