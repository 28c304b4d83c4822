/*
 * Keeps view models in insertion order and clears them all at once.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class ViewModelRegistry {
  public final LinkedHashMap viewModels = new LinkedHashMap();

  public final void clearAll() {
    LinkedHashMap linkedHashMap = this.viewModels;
    for (ViewModel viewModel : (Collection<ViewModel>) linkedHashMap.values()) {
      viewModel.clear$lifecycle_viewmodel_release();
    }
    // The map is emptied only after every model is cleared, so each model is reached once per
    // call.
    linkedHashMap.clear();
  }
}
