/*
 * Stateless MedicalRecordListDisplayItem subtype with one shared instance, EMPTY. Since it carries
 * no data, callers can reuse that instance instead of constructing new ones.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListDisplayItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyMedicalRecordListItem extends MedicalRecordListDisplayItem {
    public static final EmptyMedicalRecordListItem EMPTY = new EmptyMedicalRecordListItem(null);

    public EmptyMedicalRecordListItem(DefaultConstructorMarker marker) {
        super(marker);
    }
}
