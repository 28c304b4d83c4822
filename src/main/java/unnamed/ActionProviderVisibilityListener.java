/*
 * Links an ActionProvider's visibility callback to a menu refresh. On any visibility change, the
 * menu reached through listenerHolder's SwipeConfig is marked as needing a refresh and then
 * refreshed.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener extends ToolbarHolder implements ActionProvider.VisibilityListener {
    public ListHolder listenerHolder;
    public final ActionProvider actionProvider;

    public ActionProviderVisibilityListener(uv2 menuHost, ActionProvider actionProvider2) {
        this.actionProvider = actionProvider2;
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean isVisible) {
        ListHolder listHolder = this.listenerHolder;
        // Until listenerHolder is assigned, visibility changes are ignored.
        if (listHolder != null) {
            MenuHolder menuHolder = ((SwipeConfig) listHolder.config).menuHolder;
            menuHolder.needsRefresh = true;
            menuHolder.refresh(true);
        }
    }
}
