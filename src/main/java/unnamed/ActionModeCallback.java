package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callbacks for an action mode's lifecycle: create, prepare, item click and destroy.
 */
public interface ActionModeCallback {

    boolean onActionItemClicked(ActionModeWrapper mode, MenuItem item);

    void onDestroyActionMode(ActionModeWrapper mode);

    boolean onPrepareActionMode(ActionModeWrapper mode, ModeMenu menu);

    boolean onCreateActionMode(ActionModeWrapper mode, Menu menu);

}
