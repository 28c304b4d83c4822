/*
 * Coroutine body that refills the fragment's breed list. Kind 0 submits the view model's cat
 * breeds and popular cat breeds, and any other kind submits the dog lists. invoke builds a fresh
 * instance of the same kind through create and runs it at once with Unit; the integer first
 * argument is boxed but never read. invokeSuspend needs mainListAdapter to have been set.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BreedListLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the cat lists and every other value selects the dog lists. create copies kind, so
     * new instances keep the same branch.
     */
    public final int kind;
    public final BreedListViewFragment fragment;

    public BreedListLoadAction(BreedListViewFragment breedListViewFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = breedListViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The obj argument is ignored, so new instances carry nothing beyond fragment and
                // kind.
                return new BreedListLoadAction(this.fragment, continuation, 0);
            default:
                return new BreedListLoadAction(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                ((BreedListLoadAction) create(Integer.valueOf(intValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                ((BreedListLoadAction) create(Integer.valueOf(intValue2), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Cat breeds
                ResultKt.throwOnFailure(obj);
                // A failure in obj is rethrown before the adapter is read. A null adapter ends in
                // throwUninitializedPropertyAccessException naming mainListAdapter, not in a
                // NullPointerException.
                BreedListAdapter breedListAdapter = this.fragment.mainListAdapter;
                if (breedListAdapter != null) {
                    breedListAdapter.submitBreeds(this.fragment.getBreedViewModel().getCatBreeds(), this.fragment.getBreedViewModel().getCatPopularBreeds());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainListAdapter");
                throw null;
            default:
                // Dog breeds
                ResultKt.throwOnFailure(obj);
                BreedListAdapter breedListAdapter2 = this.fragment.mainListAdapter;
                if (breedListAdapter2 != null) {
                    breedListAdapter2.submitBreeds(this.fragment.getBreedViewModel().getDogBreeds(), this.fragment.getBreedViewModel().getDogPopularBreeds());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainListAdapter");
                throw null;
        }
    }
}
