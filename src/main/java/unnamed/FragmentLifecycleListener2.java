/*
 * Logs fragment lifecycle events for one activity. When a fragment resumes, it writes one line
 * under the application tag holding the tracker's app label and the class names of the activity
 * and the fragment. When a started fragment is a DialogFragment, it logs that class name under its
 * own tag. The constructor always sets mode to 1, so both callbacks take their logging branch.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valrera.petpal.MyApplication;

/**
 * Mode 1 logs resumed fragments and started dialogs for one activity. Mode 0 (ViewPager2's FragmentStateAdapter view
 * attach) is in FragmentLifecycleListener2LibraryCopies.
 */
public final class FragmentLifecycleListener2 extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Picks the branch in each callback. The only constructor sets it to 1.
     */
    public final int mode;
    /**
     * Holds the ActivityTracker whose appLabel names the application in every resume log line.
     */
    public final Object target;
    /**
     * Holds the Activity of mode 1; the casts below rely on the constructor setting that mode.
     */
    public final KeyEvent.Callback host;

    public FragmentLifecycleListener2(ActivityTracker activityTracker, Activity activity) {
        this.mode = 1;
        this.target = activityTracker;
        this.host = activity;
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.mode) {
            case 1:
                String tag = MyApplication.TAG;
                ActivityTracker activityTracker = (ActivityTracker) this.target;
                String appLabel = activityTracker.appLabel;
                String activityName = ((Activity) this.host).getClass().getName();
                String fragmentName = fragment.getClass().getName();
                StringBuilder sb = new StringBuilder("函数（onFragmentResumed），#监听【Fragment恢复】，参数#application: ");
                sb.append(appLabel);
                sb.append("，参数#activity: ");
                sb.append(activityName);
                sb.append("，参数#fragment: ");
                sb.append(fragmentName);
                PplogHelper.info(tag, sb.toString());
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.mode) {
            case 1:
                fragmentManager.getClass();
                fragment.getClass();
                // Only dialog fragments are logged; any other started fragment returns without
                // output.
                if (fragment instanceof DialogFragment) {
                    PplogHelper.info("DialogClassNameLogger", "#监听【对话框弹出】，参数#dialogClass: ".concat(fragment.getClass().getName()));
                    return;
                }
                return;
            default:
                // A mode other than 1 defers to the base class callback.
                super.onFragmentStarted(fragmentManager, fragment);
                return;
        }
    }
}
