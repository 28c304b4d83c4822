package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment;
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetInfoBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Collects avatar URLs and either loads one into the fragment or shows the default picture.
 */
public final class AvatarEmitter implements FlowCollector {
    public final PetInfoFragment fragment;

    public AvatarEmitter(PetInfoFragment petInfoFragment) {
        this.fragment = petInfoFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String url = (String) value;
        // When StringsKt.isBlank accepts the URL, the default drawable is shown and nothing is loaded.
        if (url == null || StringsKt.isBlank(url)) {
            FragmentPetInfoBinding fragmentPetInfoBinding = this.fragment.binding;
            if (fragmentPetInfoBinding == null) {
                // A missing binding always ends in an exception. If throwUninitializedPropertyAccessException returns, throw null
                // raises NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentPetInfoBinding.civAvatar.setImageResource(R.drawable.style292_pet_avatar_default);
        } else {
            this.fragment.loadAvatarImage(url);
        }
        return Unit.INSTANCE;
    }
}
