/*
 * A one-argument function whose branch is chosen by a selector int. Each branch receives a fixed
 * position index. The branches build an avatar view or a list item view from a Context, or apply a
 * page number to a medical-record tab state. Selector 0 always throws.
 */
package unnamed;

import android.content.Context;

import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment;
import com.valrera.petpal.activity.pet.PetArchiveMedicalRecordController;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListTabState;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import kotlin.jvm.functions.Function1;

public final class TabDispatchFunction implements Function1 {
    public final int switching_field;
    public final int position;

    /**
     * The position comes first and the selector second. For example, (3, 1) builds avatar views at
     * index 3.
     */
    public TabDispatchFunction(int i, int i1) {
        this.switching_field = i1;
        this.position = i;
    }

    @Override
    public final Object invoke(Object p0) {
        int i2 = this.switching_field;
        int i3 = this.position;
        switch (i2) {
            case 0:
                ((Integer) p0).intValue();
                // With position 5 the message reads "...element at index 5."; a null argument
                // fails the unboxing first.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + i3 + ".");
            case 1:
                return GroupChatMoreFragment.createMemberAvatarView(i3, (Context) p0);
            case 2:
                return InquiryBodyPartEnterFragment.createListItemView(i3, (Context) p0);
            case 3:
                return PetArchiveMedicalRecordController.restorePageNo(i3, (MedicalRecordListTabState) p0);
            // Selector 4, any higher value and any negative value end up here.
            default:
                return PetArchiveMedicalRecordController.applyLoadMorePage(i3, (MedicalRecordListTabState) p0);
        }
    }
}
