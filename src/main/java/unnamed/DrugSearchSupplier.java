/*
 * Acts as one lazy initializer class for the drug search activity, with kind choosing which of
 * four static init methods runs.
 */
package unnamed;

import com.valrera.petpal.activity.agent.drug.DrugSearchActivity;
import kotlin.jvm.functions.Function0;

public final class DrugSearchSupplier implements Function0 {
  public final int kind;
  public final DrugSearchActivity activity;

  public DrugSearchSupplier(DrugSearchActivity drugSearchActivity, int i) {
    this.kind = i;
    this.activity = drugSearchActivity;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    DrugSearchActivity drugSearchActivity = this.activity;
    switch (i) {
      case 0:
        return DrugSearchActivity.initViewModel(drugSearchActivity);
      case 1:
        return DrugSearchActivity.initResultAdapter(drugSearchActivity);
      case 2:
        return DrugSearchActivity.initHistoryAdapter(drugSearchActivity);
      // Any kind other than 0, 1 or 2 builds the binding, so an unexpected kind does not fail.
      default:
        return DrugSearchActivity.initBinding(drugSearchActivity);
    }
  }
}
