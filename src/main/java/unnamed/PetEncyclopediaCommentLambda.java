/*
 * Kotlin Function2 forwarding its two arguments to a static PetEncyclopediaCommentFragment
 * handler, chosen by index, and returning that handler's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.google.android.material.imageview.ShapeableImageView;

public final class PetEncyclopediaCommentLambda implements Function2 {

    public final int index;

    public final PetEncyclopediaCommentFragment fragment;

    public PetEncyclopediaCommentLambda(PetEncyclopediaCommentFragment petEncyclopediaCommentFragment, int i) {
        this.index = i;
        this.fragment = petEncyclopediaCommentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PetEncyclopediaCommentFragment petEncyclopediaCommentFragment = this.fragment;
        // index 0 casts the arguments to PostCommentUIEntity and String for onCommentImageClick;
        // any other index casts them to ShapeableImageView and String for loadEditCommentImage, so
        // mismatched types throw ClassCastException.
        switch (this.index) {
            case 0:
                return PetEncyclopediaCommentFragment.onCommentImageClick(petEncyclopediaCommentFragment, (PostCommentUIEntity) obj, (String) obj2);
            default:
                return PetEncyclopediaCommentFragment.loadEditCommentImage(petEncyclopediaCommentFragment, (ShapeableImageView) obj, (String) obj2);
        }
    }
}
