/*
 * Two-argument callback for VocalizationEnterFragment whose index picks the static handler: 0
 * nurse-suggestion click, 1 selection change, 2 translate result, and any other value error
 * result. Both arguments are cast to that handler's types, and the handler's return value is
 * passed back.
 */
package unnamed;

import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity;
import com.valrera.vocalization.VocalizationEnterFragment;

public final class VocalizationEnterLambda implements TwoArgFunction {
    public final VocalizationEnterFragment fragment;
    public final int index;

    public VocalizationEnterLambda(VocalizationEnterFragment vocalizationEnterFragment, int index) {
        this.index = index;
        this.fragment = vocalizationEnterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type surfaces as ClassCastException at the cast, before the handler
        // runs.
        switch (this.index) {
            case 0:
                return VocalizationEnterFragment.onNurseSuggestionClick(this.fragment, (String) obj, (NurseSuggestionUIEntity) obj2);
            case 1:
                return VocalizationEnterFragment.onSelectionChanged(this.fragment, (Integer) obj, (String) obj2);
            case 2:
                return VocalizationEnterFragment.onTranslateResult(this.fragment, (String) obj, (String) obj2);
            default:
                return VocalizationEnterFragment.onErrorResult(this.fragment, (String) obj, (String) obj2);
        }
    }
}
