/*
 * Routes a one-argument callback to one of five static handlers on SelectDrugBySymptomActivity,
 * passing the activity and the cast argument. The kind picks both the handler and the expected
 * argument type. Kind 0 expects a SymptomListItemCacheEntity, 1 a String, 2 a
 * SymptomChosenItemCacheEntity, and 3 or any other value a List.
 */
package unnamed;

import com.valrera.petpal.activity.agent.drug.SelectDrugBySymptomActivity;
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SelectDrugBySymptomCallback implements Function1 {

    public final int kind;

    public final SelectDrugBySymptomActivity activity;

    public SelectDrugBySymptomCallback(SelectDrugBySymptomActivity selectDrugBySymptomActivity, int i) {
        this.kind = i;
        this.activity = selectDrugBySymptomActivity;
    }
    @Override
    public final Object invoke(Object obj) {
        SelectDrugBySymptomActivity selectDrugBySymptomActivity = this.activity;
        // An argument of the wrong type fails with ClassCastException at the cast. Unknown kinds
        // go to the default List branch rather than failing.
        switch (this.kind) {
            case 0:
                return SelectDrugBySymptomActivity.c3(selectDrugBySymptomActivity, (SymptomListItemCacheEntity) obj);
            case 1:
                return SelectDrugBySymptomActivity.b3(selectDrugBySymptomActivity, (String) obj);
            case 2:
                return SelectDrugBySymptomActivity.f3(selectDrugBySymptomActivity, (SymptomChosenItemCacheEntity) obj);
            case 3:
                return SelectDrugBySymptomActivity.Z2(selectDrugBySymptomActivity, (List) obj);
            default:
                return SelectDrugBySymptomActivity.a3(selectDrugBySymptomActivity, (List) obj);
        }
    }
}
