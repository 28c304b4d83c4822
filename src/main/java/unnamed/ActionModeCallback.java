/*
 * Declares the four callbacks an ActionMode drives: creating and preparing its menu, handling item
 * clicks, and tearing it down.
 */
package unnamed;

import android.view.Menu;
import androidx.appcompat.view.ActionMode;
import android.view.MenuItem;

public interface ActionModeCallback {

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onCreateActionMode(ActionMode mode, Menu menu);

}
