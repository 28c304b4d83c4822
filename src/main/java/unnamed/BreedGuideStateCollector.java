/*
 * Collects recognition types from a flow and updates the breed shooting guide fragment's guide
 * image and hint text to match each one. Every write goes through the fragment's binding, which is
 * read again before each use. A null binding makes the call throw with the property name, so
 * collection must only run while the fragment's views exist. Each handled value completes with
 * Unit.
 */
package unnamed;

import com.valrera.perception.breed.BreedRecognitionType;
import com.valrera.perception.breed.BreedShootingGuideFragment;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedShootingGuideBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class BreedGuideStateCollector implements FlowCollector {
    /**
     * Owner of the binding that emit writes to; it is read on every emit, never cached here.
     */
    public final BreedShootingGuideFragment fragment;

    public BreedGuideStateCollector(BreedShootingGuideFragment breedShootingGuideFragment) {
        this.fragment = breedShootingGuideFragment;
    }

    // Shows the guide photo and hint text that match the recognition type.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BreedRecognitionType breedRecognitionType = (BreedRecognitionType) obj;
        // The switch goes by enum ordinal, so reordering the BreedRecognitionType constants
        // changes which guide each type gets: ordinal 0 takes the gene photo drawable and 1 the
        // other-pet photo drawable.
        int ordinal = breedRecognitionType.ordinal();
        BreedShootingGuideFragment breedShootingGuideFragment = this.fragment;
        switch (ordinal) {
            case 0:
                FragmentBreedShootingGuideBinding fragmentBreedShootingGuideBinding = breedShootingGuideFragment.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding"; the
                // following throw null is not reached because that call always throws.
                if (fragmentBreedShootingGuideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentBreedShootingGuideBinding.ivGuidePhoto.setImageResource(R.drawable.style466_auto_perception_image_gene_photo);
                // Read again rather than reusing the first local, so a binding cleared between the
                // two writes still fails with the property name.
                FragmentBreedShootingGuideBinding fragmentBreedShootingGuideBinding2 = breedShootingGuideFragment.binding;
                if (fragmentBreedShootingGuideBinding2 != null) {
                    fragmentBreedShootingGuideBinding2.tvGuideDesc.setText("\u8bf7\u4fdd\u8bc1\u5149\u7ebf\u5145\u8db3\uff0c\u62cd\u6444\u4e00\u5f20\u6e05\u6670\u7684\u6b63\u8138\u5168\u8eab\u7167\uff0c\u786e\u4fdd\u5934\u90e8\u6e05\u6670\u53ef\u89c1\u3001\u5168\u8eab\u5165\u955c\uff0c\u5c55\u73b0\u4f53\u578b\u548c\u6bdb\u53d1\u7279\u5f81\u3002\u6a21\u7cca\u6216\u89d2\u5ea6\u4e0d\u6b63\u53ef\u80fd\u5f71\u54cd\u54c1\u79cd\u5224\u65ad\u7ed3\u679c\u3002");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                FragmentBreedShootingGuideBinding fragmentBreedShootingGuideBinding3 = breedShootingGuideFragment.binding;
                if (fragmentBreedShootingGuideBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentBreedShootingGuideBinding3.ivGuidePhoto.setImageResource(R.drawable.style467_auto_perception_image_other_pet_photo);
                FragmentBreedShootingGuideBinding fragmentBreedShootingGuideBinding4 = breedShootingGuideFragment.binding;
                if (fragmentBreedShootingGuideBinding4 != null) {
                    fragmentBreedShootingGuideBinding4.tvGuideDesc.setText("\u8bf7\u4fdd\u8bc1\u5149\u7ebf\u5145\u8db3\uff0c\u62cd\u6444\u6e05\u6670\u7684\u5168\u8eab\u7167\uff0c\u786e\u4fdd\u5ba0\u7269\u72ec\u7279\u7684\u82b1\u7eb9\u3001\u4f53\u578b\u3001\u9cde\u7247\u6216\u7fbd\u6bdb\u7b49\u5173\u952e\u7279\u5f81\u53ef\u89c1\u3002\u6a21\u7cca\u6216\u89d2\u5ea6\u4e0d\u6b63\u53ef\u80fd\u5f71\u54cd\u54c1\u79cd\u5224\u65ad\u7ed3\u679c\u3002");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // An ordinal above 1 goes to ThrowHelpers.noWhenBranchMatched and returns null
            // instead of Unit.
            default:
                ThrowHelpers.throwUnsupportedOperation();
                return null;
        }
        // Reached only from cases 0 and 1, after both the image and the text are set.
        return Unit.INSTANCE;
    }
}
