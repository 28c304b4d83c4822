/*
 * Handles the pet medical history chooser dialog with one Function1 whose action code picks the
 * reaction: clamping a chosen index, toggling a second-level history item, dismissing, clearing,
 * or confirming. Every path reads or changes state owned by the dialog: items, selectedIndex,
 * selectedSecondIds, secondIdList, isPreselected and binding. The paths that change the selection
 * end with refreshSelection so the view is redrawn. Confirming guards against a second submission,
 * disables the buttons and starts the follow-up work in a coroutine.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.valrera.petpal.core.entity.pet.PetMedicalHistorySecondItemNetEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogPetMedicalHistoryChooseBinding;

import java.util.AbstractCollection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class MedicalHistoryChooseHandler implements Function1 {
    /**
     * 0 clamps an index, 1 toggles an item, 2 dismisses, 3 clears, and any other value confirms.
     */
    public final int action;
    public final PetMedicalHistoryChooseDialog dialog;

    public MedicalHistoryChooseHandler(PetMedicalHistoryChooseDialog petMedicalHistoryChooseDialog, int action) {
        this.action = action;
        this.dialog = petMedicalHistoryChooseDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        String trimmedName = null;
        Unit unit = Unit.INSTANCE;
        PetMedicalHistoryChooseDialog petMedicalHistoryChooseDialog = this.dialog;
        switch (action) {
            case 0:
                // Clamps the index into the item range: with 5 items, 7 becomes 4 and -2 becomes
                // 0.
                int intValue = (Integer) obj;
                int lastIndex = petMedicalHistoryChooseDialog.items.size() - 1;
                // An empty list gives -1, which is raised to 0 so coerceIn gets a valid range and
                // selectedIndex ends at 0.
                if (lastIndex < 0) {
                    lastIndex = 0;
                }
                petMedicalHistoryChooseDialog.selectedIndex = RangesKt.coerceIn(intValue, 0, lastIndex);
                petMedicalHistoryChooseDialog.refreshSelection();
                return unit;
            case 1:
                PetMedicalHistorySecondItemNetEntity petMedicalHistorySecondItemNetEntity = (PetMedicalHistorySecondItemNetEntity) obj;
                AbstractCollection set = petMedicalHistoryChooseDialog.selectedSecondIds;
                petMedicalHistorySecondItemNetEntity.getClass();
                String id = petMedicalHistorySecondItemNetEntity.getId();
                // a blank id counts as missing
                if (id == null || StringsKt.isBlank(id)) {
                    id = null;
                }
                // An item without a usable id can't be tracked in the selection, so only a toast
                // is shown and no refresh happens.
                if (id == null) {
                    android.content.Context requireContext = petMedicalHistoryChooseDialog.requireContext();
                    requireContext.getClass();
                    AndroidFastFuncKt.toast("病史ID缺失", requireContext);
                } else {
                    // Tapping an already-selected item deselects it.
                    if (set.contains(id)) {
                        set.remove(id);
                    } else {
                        String name = petMedicalHistorySecondItemNetEntity.getName();
                        if (name != null) {
                            // Trimming lets a padded name still match; a null name leaves
                            // trimmedName null, which matches only if NO_HISTORY_NAMES itself
                            // holds null.
                            trimmedName = StringsKt.trim(name).toString();
                        }
                        // Picking one of these names makes it the only selected id.
                        if (ArraysKt.contains(PetMedicalHistoryChooseDialog.NO_HISTORY_NAMES, trimmedName)) {
                            set.clear();
                            set.add(id);
                        } else {
                            // Ids in secondIdList are dropped before the limit check, so they
                            // neither count toward the limit nor stay beside an ordinary pick.
                            set.removeAll(petMedicalHistoryChooseDialog.secondIdList);
                            // With 9 ids selected the new one is added to make 10; with 10 the
                            // toast is shown and the id is not added.
                            if (set.size() >= 10) {
                                android.content.Context requireContext2 = petMedicalHistoryChooseDialog.requireContext();
                                requireContext2.getClass();
                                AndroidFastFuncKt.toast("最多选择10个病史", requireContext2);
                            } else {
                                set.add(id);
                            }
                        }
                    }
                    // Refreshes even after a refused add, because removeAll may already have
                    // changed the set.
                    petMedicalHistoryChooseDialog.refreshSelection();
                }
                return unit;
            case 2:
                ((View) obj).getClass();
                petMedicalHistoryChooseDialog.dismiss();
                return unit;
            case 3:
                ((View) obj).getClass();
                // Clears every selected id, exclusive picks included.
                petMedicalHistoryChooseDialog.selectedSecondIds.clear();
                petMedicalHistoryChooseDialog.refreshSelection();
                return unit;
            default:
                ((View) obj).getClass();
                // Once isPreselected is set, later confirm taps do nothing here.
                if (!petMedicalHistoryChooseDialog.isPreselected) {
                    // Confirming with nothing selected just closes the dialog.
                    if (petMedicalHistoryChooseDialog.selectedSecondIds.isEmpty()) {
                        petMedicalHistoryChooseDialog.dismiss();
                    } else {
                        petMedicalHistoryChooseDialog.isPreselected = true;
                        DialogPetMedicalHistoryChooseBinding dialogPetMedicalHistoryChooseBinding = petMedicalHistoryChooseDialog.binding;
                        if (dialogPetMedicalHistoryChooseBinding == null) {
                            // Reading binding before it has been set throws
                            // UninitializedPropertyAccessException; each read is checked
                            // separately.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both buttons are disabled first so neither can be pressed again while
                        // the launched work is in progress.
                        dialogPetMedicalHistoryChooseBinding.btnConfirm.setEnabled(false);
                        DialogPetMedicalHistoryChooseBinding dialogPetMedicalHistoryChooseBinding2 = petMedicalHistoryChooseDialog.binding;
                        if (dialogPetMedicalHistoryChooseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dialogPetMedicalHistoryChooseBinding2.btnClear.setEnabled(false);
                        // Starts SuspendBlock with code 14 on the scope np2.l gives for this
                        // dialog; CoroutineStart.DEFAULT schedules it immediately.
                        BuildersKt.launch(np2.l(petMedicalHistoryChooseDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(petMedicalHistoryChooseDialog, null, 14));
                    }
                }
                return unit;
        }
    }
}
