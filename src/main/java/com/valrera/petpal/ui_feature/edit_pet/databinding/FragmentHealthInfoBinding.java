/*
 * Turns the health-info layout into typed references to its seven archive card views, which sit
 * under a NestedScrollView root. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind looks each card up by resource ID in a
 * fixed order and builds the binding only when every lookup is non-null. Otherwise it reports the
 * first ID that failed. All view fields are final and set once in the private constructor, so a
 * binding always points at one view tree.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveBcsCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveIdentityCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveInsecticideCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveMedicalHistoryCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveSpecialPeriodCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveVaccineCardView;
import com.valrera.petpal.ui_feature.edit_pet.widget.PetArchiveWeightCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentHealthInfoBinding implements ViewBinding {
    public final PetArchiveBcsCardView cardBcs;
    public final PetArchiveInsecticideCardView cardInsecticide;
    public final PetArchiveMedicalHistoryCardView cardMedical;
    public final PetArchiveSpecialPeriodCardView cardSpecial;
    public final PetArchiveVaccineCardView cardVaccine;
    public final PetArchiveWeightCardView cardWeight;
    public final PetArchiveIdentityCardView identityCardBlock;
    private final NestedScrollView rootView;

    /**
     * Private, so bind is the only way to get an instance. bind calls it only after all seven
     * lookups returned non-null, so no field set here is ever null.
     */
    private FragmentHealthInfoBinding(NestedScrollView rootView, PetArchiveBcsCardView cardBcs, PetArchiveInsecticideCardView cardInsecticide, PetArchiveMedicalHistoryCardView cardMedical, PetArchiveSpecialPeriodCardView cardSpecial, PetArchiveVaccineCardView cardVaccine, PetArchiveWeightCardView cardWeight, PetArchiveIdentityCardView identityCardBlock) {
        this.rootView = rootView;
        this.cardBcs = cardBcs;
        this.cardInsecticide = cardInsecticide;
        this.cardMedical = cardMedical;
        this.cardSpecial = cardSpecial;
        this.cardVaccine = cardVaccine;
        this.cardWeight = cardWeight;
        this.identityCardBlock = identityCardBlock;
    }

    /**
     * Returns the narrower NestedScrollView type instead of plain View, which Java allows for an
     * overriding method, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentHealthInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false. A non-null parent then only supplies
     * layout params, and attaching is done by hand through addView. Passing attachToParent true
     * with a null parent fails with a NullPointerException at addView.
     */
    public static FragmentHealthInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHealthInfoBinding bind(View rootView) {
        // id always holds the ID being looked up, so when the chain breaks it names the missing
        // view. For example, if card_bcs and card_insecticide are found but card_medical is not,
        // id is R.id.card_medical when control reaches the failure report, and the later cards are
        // never looked up.
        int id = R.id.card_bcs;
        PetArchiveBcsCardView cardBcs = (PetArchiveBcsCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (cardBcs != null) {
            id = R.id.card_insecticide;
            PetArchiveInsecticideCardView cardInsecticide = (PetArchiveInsecticideCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cardInsecticide != null) {
                id = R.id.card_medical;
                PetArchiveMedicalHistoryCardView cardMedical = (PetArchiveMedicalHistoryCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (cardMedical != null) {
                    id = R.id.card_special;
                    PetArchiveSpecialPeriodCardView cardSpecial = (PetArchiveSpecialPeriodCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (cardSpecial != null) {
                        id = R.id.card_vaccine;
                        PetArchiveVaccineCardView cardVaccine = (PetArchiveVaccineCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (cardVaccine != null) {
                            id = R.id.card_weight;
                            PetArchiveWeightCardView cardWeight = (PetArchiveWeightCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                            if (cardWeight != null) {
                                id = R.id.identity_card_block;
                                PetArchiveIdentityCardView identityCardBlock = (PetArchiveIdentityCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                if (identityCardBlock != null) {
                                    // The root is cast to NestedScrollView only here, so a root of
                                    // any other type throws ClassCastException even when all cards
                                    // were found. Each card cast above fails the same way if the
                                    // view with that ID has a different class.
                                    return new FragmentHealthInfoBinding((NestedScrollView) rootView, cardBcs, cardInsecticide, cardMedical, cardSpecial, cardVaccine, cardWeight, identityCardBlock);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // package:type/entry name for the message. If throwMessage returns normally, the caller
        // receives null.
        EmptyIteratorThrower.throwMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
