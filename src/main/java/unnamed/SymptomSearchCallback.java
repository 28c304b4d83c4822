/*
 * Handles three jobs for DrugDiseaseBodyHandler, chosen by index: index 0 inflates a symptom
 * result row, index 1 passes a keyword to the owner's searchInput, and any other index forwards
 * the text to the owner's keywordCallback. Cases 1 and up ignore the inflate path and return Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.agent.databinding.ItemSymptomSearchResultBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 症状搜索回调类
 */
public final class SymptomSearchCallback implements Function1 {
   public final int index;
   public final DrugDiseaseBodyHandler owner;

   public SymptomSearchCallback(DrugDiseaseBodyHandler owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      switch(this.index) {
         case 0:
            // The row is inflated without a parent and left unattached. Its binding is stored as
            // the root view's tag so callers can get it back from the view.
            ItemSymptomSearchResultBinding binding = ItemSymptomSearchResultBinding.inflate(this.owner.getLayoutInflater(), null, false);
            View root = binding.getRoot();
            root.setTag(binding);
            return root;
         case 1:
            String keyword = (String)value;
            this.owner.searchInput.setSearchKeyword(keyword);
            return Unit.INSTANCE;
         default:
            String text = (String)value;
            this.owner.keywordCallback.invoke(text);
            return Unit.INSTANCE;
      }
   }
}
