/*
 * Flow collector that turns each emitted string into the state of the fragment's card image:
 * "inquiry" and "nutrition" show the card with their own drawable, and every other value hides it.
 * Each branch reads the fragment's binding, and the showing branches read it again after changing
 * visibility; a null binding throws UninitializedPropertyAccessException. emit never suspends and
 * returns Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.square.databinding.FragmentPetEncyclopediaBinding;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PetCardVisibilityCollector implements FlowCollector {
    public final PetEncyclopediaFragment f$0;

    public PetCardVisibilityCollector(PetEncyclopediaFragment petEncyclopediaFragment) {
        this.f$0 = petEncyclopediaFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Values are cast to String, so the flow must emit strings or null; null matches neither
        // key and ends in the hide branch.
        String str = (String) obj;
        if (!Intrinsics.areEqual(str, "inquiry")) {
            if (Intrinsics.areEqual(str, "nutrition")) {
                FragmentPetEncyclopediaBinding fragmentPetEncyclopediaBinding = this.f$0.binding;
                if (fragmentPetEncyclopediaBinding != null) {
                    View imageView = fragmentPetEncyclopediaBinding.ivCard;
                    // getClass here serves only as a null check on the view, throwing
                    // NullPointerException before any visibility change if the binding's field
                    // holds null.
                    imageView.getClass();
                    // The card must be visible before its drawable is swapped.
                    imageView.setVisibility(View.VISIBLE);
                    FragmentPetEncyclopediaBinding fragmentPetEncyclopediaBinding2 = this.f$0.binding;
                    if (fragmentPetEncyclopediaBinding2 != null) {
                        fragmentPetEncyclopediaBinding2.ivCard.setImageResource(R.drawable.style315_pet_encyclopedia_card_nutrition);
                    } else {
                        // The helper always throws, so the throw null after it is never reached
                        // and exists only to end the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Reached for every value other than the two keys; the card's current drawable is
                // left as it is, only its visibility changes.
                FragmentPetEncyclopediaBinding fragmentPetEncyclopediaBinding3 = this.f$0.binding;
                if (fragmentPetEncyclopediaBinding3 != null) {
                    View imageView2 = fragmentPetEncyclopediaBinding3.ivCard;
                    imageView2.getClass();
                    // The hidden card also takes no space in the layout.
                    imageView2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Same steps as the nutrition branch, ending with the inquiry drawable.
            FragmentPetEncyclopediaBinding fragmentPetEncyclopediaBinding4 = this.f$0.binding;
            if (fragmentPetEncyclopediaBinding4 != null) {
                View imageView3 = fragmentPetEncyclopediaBinding4.ivCard;
                imageView3.getClass();
                imageView3.setVisibility(View.VISIBLE);
                FragmentPetEncyclopediaBinding fragmentPetEncyclopediaBinding5 = this.f$0.binding;
                if (fragmentPetEncyclopediaBinding5 != null) {
                    fragmentPetEncyclopediaBinding5.ivCard.setImageResource(R.drawable.style314_pet_encyclopedia_card_inquiry);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Each value is handled completely before returning, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
