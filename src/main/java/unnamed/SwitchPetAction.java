/*
 * Zero-argument function that returns one of two static Base55SwitchPetActivity results for its
 * activity, chosen by the int given at construction. 0 gives switchPetPrimaryResult, and any other
 * value gives switchPetSecondaryResult, passed through unchanged.
 */
package unnamed;

import com.valrera.petpal.activity.Base55SwitchPetActivity;

public final class SwitchPetAction
implements ZeroArgFunction {
    public final int type;
    public final Base55SwitchPetActivity activity;

    public SwitchPetAction(Base55SwitchPetActivity base55SwitchPetActivity, int n) {
        this.type = n;
        this.activity = base55SwitchPetActivity;
    }

    @Override
    public final Object invoke() {
        int n = this.type;
        Base55SwitchPetActivity base55SwitchPetActivity = this.activity;
        switch (n) {
            case 0: {
                return Base55SwitchPetActivity.switchPetPrimaryResult(base55SwitchPetActivity);
            }
            default: {
                return Base55SwitchPetActivity.switchPetSecondaryResult(base55SwitchPetActivity);
            }
        }
    }
}
