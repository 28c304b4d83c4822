/*
 * MenuItem that carries no state: every getter returns zero, null or false, and every setter
 * ignores its argument. It can be passed wherever a MenuItem is required, but nothing set on it is
 * kept or reported back.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem implements MenuItem{
    @Override public char getAlphabeticShortcut() { return 0; }
    @Override public int getGroupId() { return 0; }
    @Override public Drawable getIcon() { return null; }
    @Override public Intent getIntent() { return null; }
    @Override public int getItemId() { return 0; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    @Override public char getNumericShortcut() { return 0; }
    @Override public int getOrder() { return 0; }
    @Override public SubMenu getSubMenu() { return null; }
    @Override public CharSequence getTitle() { return null; }
    @Override public CharSequence getTitleCondensed() { return null; }
    @Override public boolean hasSubMenu() { return false; }
    @Override public boolean isCheckable() { return false; }
    @Override public boolean isChecked() { return false; }
    /**
     * Reports the item as disabled, and the next method reports it as hidden, so code that checks
     * these flags before acting on the item will pass over it.
     */
    @Override public boolean isEnabled() { return false; }
    @Override public boolean isVisible() { return false; }
    /**
     * Setters return null rather than this item, so callers must not chain them as in
     * setTitle(...).setIcon(...); the chained call would throw NullPointerException.
     */
    @Override public MenuItem setCheckable(boolean b) { return null; }
    @Override public MenuItem setChecked(boolean b) { return null; }
    @Override public MenuItem setEnabled(boolean b) { return null; }
    @Override public MenuItem setIcon(Drawable icon) { return null; }
    @Override public MenuItem setIntent(Intent intent) { return null; }
    @Override public MenuItem setAlphabeticShortcut(char alphaChar) { return null; }
    @Override public MenuItem setNumericShortcut(char numericChar) { return null; }
    @Override public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) { return null; }
    @Override public MenuItem setShortcut(char numericChar, char alphaChar) { return null; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { return null; }
    @Override public MenuItem setVisible(boolean b) { return null; }
    @Override public MenuItem setTitle(int title) { return null; }
    @Override public MenuItem setTitle(CharSequence title) { return null; }
    /**
     * Both return false, telling the caller that no action view was expanded or collapsed;
     * isActionViewExpanded likewise always reports false.
     */
    @Override public boolean collapseActionView() { return false; }
    @Override public boolean expandActionView() { return false; }
    @Override public ActionProvider getActionProvider() { return null; }
    @Override public View getActionView() { return null; }
    @Override public boolean isActionViewExpanded() { return false; }
    @Override public MenuItem setActionProvider(ActionProvider actionProvider) { return null; }
    @Override public MenuItem setActionView(View view) { return null; }
    @Override public MenuItem setActionView(int i) { return null; }
    @Override public MenuItem setIcon(int i) { return null; }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener onActionExpand) { return null; }
    @Override public MenuItem setShowAsActionFlags(int i) { return null; }
    /**
     * Accepts any show-as-action value and does nothing, while setShowAsActionFlags also ignores
     * its value and returns null.
     */
    @Override public void setShowAsAction(int i) { }
}
