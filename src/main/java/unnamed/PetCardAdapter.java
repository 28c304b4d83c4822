/*
 * RecyclerView list adapter that shows each PetDisplayInfoUiEntity as a SmallPetCardView and
 * reports card clicks, with the clicked entity, to the listener it was built with.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity;
import com.valrera.petpal.ui_feature.business_widget.pet.SmallPetCardView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetCardAdapter extends BaseListAdapter {

    public final Function1<PetDisplayInfoUiEntity, Unit> listener;

    public PetCardAdapter(Function1<PetDisplayInfoUiEntity, Unit> listener) {
        super(new ListItemDiffCallback(7));
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Name, sex, breed and avatar are set again on every bind and the click handler is
        // replaced too, so a recycled holder reports its current item rather than the one it
        // showed before.
        SmallPetCardHolder holder = (SmallPetCardHolder) viewHolder;
        PetDisplayInfoUiEntity entity = (PetDisplayInfoUiEntity) getItem(i);
        SmallPetCardView cardView = holder.cardView;
        String name = entity.getName();
        Boolean female = entity.isFemale();
        String breed = entity.getBreed();
        String imageUrl = entity.getImageUrl();
        cardView.setPetName(name);
        cardView.setPetSex(female);
        cardView.setPetBreed(breed);
        cardView.setAvatarUrl(imageUrl);
        cardView.setOnPetCardClickListener(view -> {
            holder.listener.invoke(entity);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder gets the same adapter listener; a null parent context fails here with
        // NullPointerException.
        return new SmallPetCardHolder(new SmallPetCardView(Objects.requireNonNull(viewGroup.getContext())), this.listener);
    }
}
