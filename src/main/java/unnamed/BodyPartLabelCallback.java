package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.mine.PetIdentityStatusView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One Function1 class serves several call sites, and kind picks the behaviour. Kinds 0 to 13 pass
 * a fixed label string to the callback. Kinds 14 and 15 delegate. Any other value passes
 * Boolean.FALSE.
 */
public final class BodyPartLabelCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    /**
     * The view argument is not stored. It only fixes kind at 16, which takes the default branch.
     */
    public BodyPartLabelCallback(Function1 function1, PetIdentityStatusView view) {
        this.kind = 16;
        this.callback = function1;
    }

    public BodyPartLabelCallback(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (i) {
            case 0: {
                // The cast requires a View argument even though the view is not used afterwards. A
                // non-View throws ClassCastException.
                View it = (View) obj;
                // The callback receives these exact strings, so editing a label changes what
                // consumers get.
                function1.invoke("眼部");
                return unit;
            }
            case 1: {
                View it = (View) obj;
                function1.invoke("泌尿");
                return unit;
            }
            case 2: {
                View it = (View) obj;
                function1.invoke("消化道");
                return unit;
            }
            case 3: {
                View it = (View) obj;
                function1.invoke("呼吸");
                return unit;
            }
            case 4: {
                View it = (View) obj;
                function1.invoke("口咽部");
                return unit;
            }
            case 5: {
                View it = (View) obj;
                function1.invoke("鼻部");
                return unit;
            }
            case 6: {
                View it = (View) obj;
                function1.invoke("其他");
                return unit;
            }
            case 7: {
                View it = (View) obj;
                function1.invoke("行为");
                return unit;
            }
            case 8: {
                View it = (View) obj;
                function1.invoke("常见");
                return unit;
            }
            case 9: {
                View it = (View) obj;
                function1.invoke("耳部");
                return unit;
            }
            case 10: {
                View it = (View) obj;
                function1.invoke("神经");
                return unit;
            }
            case 11: {
                View it = (View) obj;
                function1.invoke("皮肤");
                return unit;
            }
            case 12: {
                View it = (View) obj;
                function1.invoke("生殖");
                return unit;
            }
            case 13: {
                View it = (View) obj;
                function1.invoke("运动");
                return unit;
            }
            // Kinds 14 (CreatePetFragment.onPickerTimeSelected with a PickerTime) and 15
            // (LoadingCoordinator.negatedPredicate) called members that this version's CreatePetFragment and
            // LoadingCoordinator do not have; nothing builds this class with them. They stand in
            // BodyPartLabelCallbackOtherVersion, out of the build.
            case 14:
            case 15:
                return null;
            // Covers 16 and every kind not listed above.
            default: {
                View it = (View) obj;
                function1.invoke(Boolean.FALSE);
                return unit;
            }
        }
    }
}
