/*
 * Two-argument callback tied to a PetEncyclopediaFragment: type 0 passes an image view and a
 * string to loadCommentImage, and any other type passes a comment entity and a string to
 * handleCommentImageClick. Both return Unit, and arguments of the wrong type throw at the cast.
 */
package unnamed;

import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PetEncyclopediaCallback implements Function2 {
    public final int type;
    public final PetEncyclopediaFragment fragment;

    public PetEncyclopediaCallback(PetEncyclopediaFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0:
                fragment.loadCommentImage((ShapeableImageView) p1, (String) p2);
                return Unit.INSTANCE;
            default:
                fragment.handleCommentImageClick((PostCommentUIEntity) p1, (String) p2);
                return Unit.INSTANCE;
        }
    }
}
