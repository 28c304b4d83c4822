/*
 * Routes a view click to one of two static handlers on the breed life-stage fragment, chosen by
 * the mode fixed at construction; the handler receives both the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.valrera.perception.breed.BreedLifeStageFragment;

public final class BreedLifeStageClickListener implements View.OnClickListener
{
    public final int mode;
    public final BreedLifeStageFragment fragment;

    public BreedLifeStageClickListener(BreedLifeStageFragment breedLifeStageFragment, int i2) {
        this.mode=i2;
        this.fragment=breedLifeStageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to the cancel handler; every other value, not just 1, goes to the submit
        // handler.
        switch(mode){
            case 0:
                BreedLifeStageFragment.onCancelClick(fragment, view);
                return;
            default:
                BreedLifeStageFragment.onSubmitClick(fragment, view);
                return;
        }
    }
}
