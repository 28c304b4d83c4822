package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * FragmentLifecycleListener2's mode 0, moved here as it was: ViewPager2's FragmentStateAdapter waiting for one fragment's
 * view and attaching it to its container (FragmentHelper = FragmentStateAdapter, bindHostView = addViewToContainer). The
 * library has its own and nothing of the app builds it, so this file stays out of the build.
 */
public final class FragmentLifecycleListener2LibraryCopies extends FragmentManager.FragmentLifecycleCallbacks {
    public final int mode;
    public final Object target;
    public final KeyEvent.Callback host;

    public FragmentLifecycleListener2LibraryCopies(FragmentHelper fragmentHelper, Fragment fragment, FrameLayout frameLayout) {
        this.mode = 0;
        this.target = fragment;
        this.host = frameLayout;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        switch (this.mode) {
            case 0:
                // Once the target fragment's view exists, stop listening and attach it to the host layout.
                if (fragment == ((Fragment) this.target)) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                    FragmentHelper.bindHostView(view, (FrameLayout) this.host);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
