/*
 * Single-method callback that receives an AppBarLayout and an integer.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int i);
}
