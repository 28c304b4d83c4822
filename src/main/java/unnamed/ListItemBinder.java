/*
 * Row binders for lists, chosen by variant; each is called with a data item, a row view and a
 * boolean. Variant 0 hands a view holder, a pet entity and an Integer to
 * PetDailyEntryFragment.bindPetCard. Variants 1 to 3 fill user bars or avatars from BasicData, and
 * any other variant fills a plain text row and uses the boolean to toggle its divider.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.pet.PetCacheEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ViewFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemTextListBottomSheetBinding;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemBinder implements Function3 {
    public final int variant;

    public ListItemBinder(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        View view;
        switch (this.variant) {
            case 0:
                // The arguments are cast as given; other types throw ClassCastException.
                PetDailyEntryFragment.bindPetCard((androidx.recyclerview.widget.RecyclerView.ViewHolder) p1, (PetCacheEntity) p2, (Integer) p3);
                return Unit.INSTANCE;
            case 1:
                BasicData barData = (BasicData) p1;
                View barView = (View) p2;
                ((Boolean) p3).booleanValue();
                // These getClass calls act as null checks: a null view or item throws
                // NullPointerException before any binding.
                barView.getClass();
                barData.getClass();
                // The row view must be a UserHorizontalBar or the cast fails; it is bound as a
                // choosable item without a follow button.
                UserHorizontalBar userHorizontalBar = (UserHorizontalBar) barView;
                userHorizontalBar.setTitleText(barData.getItemName());
                userHorizontalBar.setImageUrl(barData.getImageUrl());
                userHorizontalBar.setFollowedButtonVisible(false);
                userHorizontalBar.setEnabledChooseIcon(true);
                userHorizontalBar.setChoose(barData.isChoose());
                return Unit.INSTANCE;
            case 2:
                BasicData avatarData = (BasicData) p1;
                View avatarView = (View) p2;
                ((Boolean) p3).booleanValue();
                avatarView.getClass();
                avatarData.getClass();
                // Views that are not a UserAvatarImage are left unchanged.
                view = avatarView instanceof UserAvatarImage ? avatarView : null;
                if (view != null) {
                    ((UserAvatarImage) view).setUrl(avatarData.getImageUrl());
                }
                return Unit.INSTANCE;
            case 3:
                BasicData chooserData = (BasicData) p1;
                View chooserView = (View) p2;
                ((Boolean) p3).booleanValue();
                chooserView.getClass();
                chooserData.getClass();
                // The bar is searched for within the row view; if none is found the row is left
                // unchanged.
                View viewByView = ViewFastFuncKt.findViewByView(chooserView, UserHorizontalBar.class);
                UserHorizontalBar chooserBar = viewByView instanceof UserHorizontalBar ? (UserHorizontalBar) viewByView : null;
                if (chooserBar != null) {
                    // The title is set only when it differs, so a rebind with the same name skips
                    // the text update.
                    if (!Intrinsics.areEqual(chooserBar.getTitleText(), chooserData.getItemName())) {
                        chooserBar.setTitleText(chooserData.getItemName());
                    }
                    // The item with this fixed name shows a bundled drawable. Other items load
                    // their URL; an empty URL shows the default avatar.
                    if (Intrinsics.areEqual(chooserData.getItemName(), "所有人")) {
                        chooserBar.setImageRes(R.drawable.style05_allpenson);
                    } else {
                        chooserBar.setImageUrl(chooserData.getImageUrl());
                    }
                    // Follow button hidden and choose icon enabled, as in variant 1.
                    chooserBar.setFollowedButtonVisible(false);
                    chooserBar.setEnabledChooseIcon(true);
                    chooserBar.setChoose(chooserData.isChoose());
                }
                return Unit.INSTANCE;
            default:
                BasicData rowData = (BasicData) p1;
                View rowView = (View) p2;
                boolean booleanValue = ((Boolean) p3).booleanValue();
                rowData.getClass();
                rowView.getClass();
                // Text row binding. A true flag hides the divider, and false shows it.
                ItemTextListBottomSheetBinding binding = ItemTextListBottomSheetBinding.bind(rowView);
                binding.getClass();
                binding.tvText.setText(rowData.getItemName());
                View divider = binding.divider;
                if (booleanValue) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
