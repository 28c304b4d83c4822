/*
 * Returns the special-effects controller stored as a tag on the container view, and creates and
 * stores a default one on first use so later calls on the same container get the same controller.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.R;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

public final class SpecialEffectsUtil {
    public static SpecialEffectsController getOrCreateController(ViewGroup viewGroup, ActiveLogUploadDelayStore activeLogUploadDelayStore) {
        viewGroup.getClass();
        activeLogUploadDelayStore.getClass();
        Object tag = viewGroup.getTag(R.id.special_effects_controller_view_tag);
        // A tag of any other type is overwritten below by a new default controller.
        if (tag instanceof SpecialEffectsController) {
            return (SpecialEffectsController) tag;
        }
        DefaultSpecialEffectsController controller = new DefaultSpecialEffectsController(viewGroup);
        viewGroup.setTag(R.id.special_effects_controller_view_tag, controller);
        return controller;
    }
}
