/*
 * Lets one Function0 type stand for thirteen different no-argument actions on an AddNoteActivity.
 * The index given at construction picks which static helper invoke calls, and invoke returns that
 * helper's result unchanged.
 */
package unnamed;

import com.valrera.petpal.activity.square.AddNoteActivity;
import kotlin.jvm.functions.Function0;

public final class AddNoteSupplier implements Function0 {
    public final AddNoteActivity activity;
    /**
     * Selects the helper, and stays fixed for the object's life because the field is final.
     */
    public final int index;

    public AddNoteSupplier(AddNoteActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AddNoteActivity activity = this.activity;

        // Indexes 0 to 11 map one-to-one to helpers. Every other value, including 12, negatives or
        // anything larger, falls to onAddPhotoRequested, so an out-of-range index never throws
        // here.
        switch (this.index) {
            case 0:
                return AddNoteActivity.onSubmitNoteRequested(activity);
            case 1:
                return AddNoteActivity.onAddressSearchRetry(activity);
            case 2:
                return AddNoteActivity.loadNoteFromNetwork(activity);
            case 3:
                return AddNoteActivity.showPetBreedPicker(activity);
            case 4:
                return AddNoteActivity.showPetBreedFragment(activity);
            case 5:
                return AddNoteActivity.saveDraftOnExit(activity);
            case 6:
                return AddNoteActivity.finishActivity(activity);
            case 7:
                return AddNoteActivity.createCatBreedFragment(activity);
            case 8:
                return AddNoteActivity.createDogBreedFragment(activity);
            case 9:
                return AddNoteActivity.saveDraftFromDialog(activity);
            case 10:
                return AddNoteActivity.onBackPressedCheck(activity);
            case 11:
                return AddNoteActivity.showSaveDraftDialog(activity);
            default:
                return AddNoteActivity.onAddPhotoRequested(activity);
        }

    }
}
