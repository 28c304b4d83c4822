/*
 * Routes one callback of DrugSymptomChosenFragment: the index fixed at construction picks
 * symptom-list updates, the primary click or the secondary click.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrugSymptomChosenListener implements Function1 {
   public final int index;
   public final DrugSymptomChosenFragment fragment;

   public DrugSymptomChosenListener(DrugSymptomChosenFragment fragment, int index) {
      super();
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Index 0 expects a List and 1 a View; any other index is treated as the secondary click
      // with a View, and an argument of the wrong type throws ClassCastException.
      switch (this.index) {
         case 0:
            DrugSymptomChosenFragment.onSymptomsChanged(
               this.fragment, (List)value
            );
            return Unit.INSTANCE;
         case 1:
            DrugSymptomChosenFragment.onPrimaryClick(this.fragment, (View)value);
            return Unit.INSTANCE;
         default:
            DrugSymptomChosenFragment.onSecondaryClick(this.fragment, (View)value);
            return Unit.INSTANCE;
      }
   }
}
