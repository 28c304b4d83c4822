package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.agent.DepartmentUiEntity;
import com.valrera.petpal.core.entity.agent.TextPetFileUIEntity;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.core.entity.pet.PetCacheEntity;
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import kotlin.jvm.functions.Function1;

/**
 * Class ids 0, 3, 4, 6, 9, 10, 12, 14 and the default of ClickHandler2, with the constructor that set id 6, moved
 * here as they were: click listeners of another version of the app (PetFileViewHolder's switch listener, which the
 * holder now calls itself; BreedClickHandler, ClickCallback, LoadCallback2, PetCacheClickHandler,
 * ThreeListClickHandler, ThreeListActionHandler and UserTagClickHandler, which exist in no form; PetInfoFragment's
 * appearance photo accessor). Nothing of the app builds these ids, so this file stays out of the build.
 */
final class ClickHandler2OtherVersion implements View.OnClickListener {
    public final int classId;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (classId) {
            case 0:
                PetFileViewHolder petFileViewHolder = (PetFileViewHolder) owner;
                TextPetFileUIEntity textPetFileUIEntity = (TextPetFileUIEntity) payload;
                Function1 petSwitchListener = petFileViewHolder.petSwitchListener;
                // The listener may be unset, in which case the click is silently ignored.
                if (petSwitchListener != null) {
                    petSwitchListener.invoke(textPetFileUIEntity.getId());
                    return;
                }
                return;
            case 3:
                BreedClickHandler breedClickHandler = (BreedClickHandler) owner;
                breedClickHandler.listener.invoke((PetBreedUiEntity) payload);
                return;
            case 4:
                ((ClickCallback) owner).invoke((DepartmentUiEntity) payload);
                return;
            case 6:
                LoadCallback2 loadCallback2 = (LoadCallback2) owner;
                CarouselItem carouselItem = (CarouselItem) payload;
                ComponentDelegate componentDelegate = (ComponentDelegate) loadCallback2;
                componentDelegate.getClass();
                Function1 onBigImageListener = ((NoteFragment) componentDelegate.target).getNoteUIViewModel().getOnBigImageListener();
                if (onBigImageListener != null) {
                    String imageUrl = carouselItem.imageUrl;
                    // A null image URL is passed on as an empty string, so the listener never
                    // receives null.
                    onBigImageListener.invoke(imageUrl == null ? "" : imageUrl);
                    return;
                }
                return;
            case 9:
                PetInfoFragment.forwardAppearancePhotoClick((PetInfoFragment) owner, (String) payload, view);
                return;
            case 10:
                ((PetCacheClickHandler) owner).listener.invoke((PetCacheEntity) payload);
                return;
            case 12:
                ThreeListClickHandler threeListClickHandler = (ThreeListClickHandler) owner;
                ThreeListItem clickItem = (ThreeListItem) payload;
                Function1 clickListener = threeListClickHandler.listener;
                if (clickListener != null) {
                    clickListener.invoke(clickItem);
                    return;
                }
                return;
            case 14:
                ThreeListActionHandler threeListActionHandler = (ThreeListActionHandler) owner;
                ThreeListItem actionItem = (ThreeListItem) payload;
                Function1 actionListener = threeListActionHandler.listener;
                if (actionListener != null) {
                    actionListener.invoke(actionItem);
                    return;
                }
                return;
            default:
                ((UserTagClickHandler) owner).listener.invoke((UserTagDetailUIEntity) payload);
                return;
        }
    }

    /**
     * The int argument is ignored; this constructor always sets classId 6.
     */
    public ClickHandler2OtherVersion(LoadCallback2 loadCallback2, int i, CarouselItem carouselItem) {
        this.classId = 6;
        this.owner = loadCallback2;
        this.payload = carouselItem;
    }

    ClickHandler2OtherVersion(int i, Object owner, Object payload) {
        this.classId = i;
        this.owner = owner;
        this.payload = payload;
    }
}
