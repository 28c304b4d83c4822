package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One click handler class for three cards, chosen by kind. 0 is the post-diagnosis tracker card, 1
 * is deworming, and any other value is vaccine. Each forwards the clicked View and returns the
 * fragment's result.
 */
public final class SelectTypeClickHandler implements Function1 {
    public final int kind;
    public final AddSelectTypeBottomSheetFragment fragment;

    public SelectTypeClickHandler(AddSelectTypeBottomSheetFragment addSelectTypeBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = addSelectTypeBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit onPostDiagnosisTrackerCardClick;
        switch (this.kind) {
            case 0:
                onPostDiagnosisTrackerCardClick = AddSelectTypeBottomSheetFragment.onPostDiagnosisTrackerCardClick(this.fragment, (View) obj);
                return onPostDiagnosisTrackerCardClick;
            case 1:
                onPostDiagnosisTrackerCardClick = AddSelectTypeBottomSheetFragment.onDewormingCardClick(this.fragment, (View) obj);
                return onPostDiagnosisTrackerCardClick;
            default:
                onPostDiagnosisTrackerCardClick = AddSelectTypeBottomSheetFragment.onVaccineCardClick(this.fragment, (View) obj);
                return onPostDiagnosisTrackerCardClick;
        }
    }
}
