/*
 * A menu item click listener with two behaviours, chosen by constructor: calling a Method
 * reflectively on a target object, or passing a wrapped item on to another listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class DelegatingMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public static final Class<?>[] MENU_ITEM_PARAM_TYPES = new Class<?>[] {MenuItem.class};
    // 0: handler is a Method invoked on target; 1: target is a listener that gets items wrapped by handler
    public final int kind;
    public Object target;
    public Object handler;

    public DelegatingMenuItemClickListener(MenuWrapperBase handler, MenuItem.OnMenuItemClickListener target) {
        this.kind = 1;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:
                {
                    boolean result;
                    Method method = (Method) handler;
                    try {
                        if (method.getReturnType() == Boolean.TYPE) {
                            // Only a primitive boolean return value becomes the result; any other
                            // return type counts as handled (true).
                            result = (Boolean) method.invoke(target, item);
                        } else {
                            method.invoke(target, item);
                            result = true;
                        }
                    } catch (Exception ex) {
                        // A reflective call that throws is reported and treated as not handled.
                        ErrorHandling.handle(ex);
                        result = false;
                    }
                    return result;
                }
            default:
                // The item is first wrapped by handler, so the target listener only ever sees
                // wrapped items.
                return ((MenuItem.OnMenuItemClickListener) target).onMenuItemClick(((MenuWrapperBase) handler).wrapMenuItem(item));
        }
    }

    /**
     * handler and target start as null here, so both must be assigned before a click, or the
     * kind-0 branch throws.
     */
    public DelegatingMenuItemClickListener() {
        this.kind = 0;
    }
}
