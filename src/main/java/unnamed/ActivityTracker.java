package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valrera.petpal.MyApplication;
import com.valrera.petpal.activity.AppTopActivityHolder;

import java.util.WeakHashMap;

/**
 * A lifecycle callbacks class that tracks activities and manages fragment callbacks.
 *
 * @param fields The application name.
 * @property appLabel The name of the application.
 * @property ticket A map that stores the fragment lifecycle callbacks for each activity.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public final String appLabel;
   /**
    * Weak keys let a destroyed activity be collected even if its entry is never removed.
    */
   public final WeakHashMap ticket;

   public ActivityTracker(String fields) {
      this.appLabel = fields;
      this.ticket = new WeakHashMap();
   }

   /**
    * Called when an activity is created. If the activity is a FragmentActivity,
    * it registers a fragment lifecycle callback.
    *
    * @param activity The activity being created.
    * @param savedInstanceState The saved instance state bundle.
    */
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      FragmentActivity fragmentActivity;
      if (activity instanceof FragmentActivity) {
         fragmentActivity = (FragmentActivity) activity;
      } else {
         fragmentActivity = null;
      }

      // Only FragmentActivity instances get a per-activity fragment callback. Other activities are
      // tracked only through AppTopActivityHolder.
      if (fragmentActivity != null) {
         FragmentLifecycleListener2 callbacks = new FragmentLifecycleListener2(this, activity);
         // Stored so the same callback instance can be looked up and handed back when this
         // activity is destroyed.
         this.ticket.put(activity, callbacks);
         FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
         boolean recursive = true;
         fragmentManager.registerFragmentLifecycleCallbacks(callbacks, recursive);
      }

   }

   /**
    * Called when an activity is destroyed. If the activity is a FragmentActivity,
    * it unregisters the fragment lifecycle callback. Also clears the activity from AppTopActivityHolder.
    *
    * @param activity The activity being destroyed.
    */
   @Override
   public void onActivityDestroyed(Activity activity) {
      FragmentActivity fragmentActivity;
      if (activity instanceof FragmentActivity) {
         fragmentActivity = (FragmentActivity) activity;
      } else {
         fragmentActivity = null;
      }

      if (fragmentActivity != null) {
         // remove yields null when nothing was stored for this activity, and then the unregister
         // step is skipped.
         FragmentManager.FragmentLifecycleCallbacks callbacks = (FragmentManager.FragmentLifecycleCallbacks)this.ticket.remove(activity);
         if (callbacks != null) {
            fragmentActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(callbacks);
         }
      }

      // Runs for every activity, FragmentActivity or not.
      AppTopActivityHolder.INSTANCE.clear(activity);
   }

   /**
    * Called when an activity is stopped. This implementation is empty.
    *
    * @param activity The activity being stopped.
    */
   @Override
   public void onActivityStopped(Activity activity) {
   }

   /**
    * Called when an activity is paused. Clears the activity from AppTopActivityHolder.
    *
    * @param activity The activity being paused.
    */
   @Override
   public void onActivityPaused(Activity activity) {
      // Keeps the holder from pointing at an activity that is no longer in the foreground.
      // onActivityResumed sets it again.
      AppTopActivityHolder.INSTANCE.clear(activity);
   }

   /**
    * Called when an activity is resumed. Updates the AppTopActivityHolder with the current activity.
    *
    * @param activity The activity being resumed.
    */
   @Override
   public void onActivityResumed(Activity activity) {
      // Paired with the clear calls in onActivityPaused and onActivityDestroyed.
      AppTopActivityHolder.INSTANCE.update(activity);
      String tag = MyApplication.TAG;
      StringBuilder sb = new StringBuilder();
      sb.append("函数（onActivityResumed），#监听【Activity恢复】，参数#application: ");
      sb.append(this.appLabel);
      sb.append("，参数#activity: ");
      String name = activity.getClass().getName();
      sb.append(name);
      String param = sb.toString();
      PplogHelper.info(tag, param);
   }

   /**
    * Called when an activity is started. This implementation is empty.
    *
    * @param activity The activity being started.
    */
   @Override
   public void onActivityStarted(Activity activity) {
   }

   /**
    * Called to save the activity's state. This implementation is empty.
    *
    * @param activity The activity whose state is being saved.
    * @param outState The bundle to save the state into.
    */
   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }
}
