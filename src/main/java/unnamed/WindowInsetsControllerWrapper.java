/*
 * Picks an insets-controller implementation for the running Android version and keeps it in impl:
 * API 35 and up use InsetsControllerApi35, API 30 to 34 use InsetsControllerApi30, and older
 * versions use SystemUiController, which only the window-and-view constructor can choose.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerWrapper {
    public final CommonUtils4 impl;

    /**
     * There is no branch below API 30 here, since WindowInsetsController itself exists only from
     * API 30.
     */
    public WindowInsetsControllerWrapper(WindowInsetsController windowInsetsController) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.impl = new InsetsControllerApi35(windowInsetsController, new ComponentDelegate(windowInsetsController));
        } else {
            this.impl = new InsetsControllerApi30(windowInsetsController, new ComponentDelegate(windowInsetsController));
        }
    }

    public WindowInsetsControllerWrapper(Window window, View view) {
        ComponentDelegate insetsController = new ComponentDelegate(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.impl = new InsetsControllerApi35(window, insetsController);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.impl = new InsetsControllerApi30(window, insetsController);
        } else {
            this.impl = new SystemUiController(window, insetsController);
        }
    }

}
