/*
 * Activity that reports its own lifecycle to an activity-scoped Base17ActivityLifecycleViewModel:
 * it records its runtime class name on creation and counts every resume and pause. The view model
 * comes lazily from this activity's ViewModelStore with the default factory and extras, built on
 * the first getter call.
 */
package com.valrera.petpal.activity;

import android.os.Bundle;

import com.valrera.petpal.core.domain.viewmodel.Base17ActivityLifecycleViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public class Base17ActivityLifecycleActivity extends Hilt_Base17ActivityLifecycleActivity {
    private final Lazy activityLifecycleViewModel$delegate;
    private String TAG = "Base17ActivityLifecycleActivity";

    public Base17ActivityLifecycleActivity() {
        super();

        activityLifecycleViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(Base17ActivityLifecycleViewModel.class), new Base17ActivityLifecycleActivity$special$$inlined$viewModels$default$2(this), new Base17ActivityLifecycleActivity$special$$inlined$viewModels$default$1(this), new Base17ActivityLifecycleActivity$special$$inlined$viewModels$default$3(null, this));
    }

    public final Base17ActivityLifecycleViewModel getActivityLifecycleViewModel() {
        return (Base17ActivityLifecycleViewModel) this.activityLifecycleViewModel$delegate.getValue();
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getClass() gives the runtime subclass, so each concrete activity records its own name,
        // not this base class.
        getActivityLifecycleViewModel().initActivityClassName(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super on each pause, pairing with the enter count from onResume, so the two
        // counts track how often the activity came to and left the foreground.
        getActivityLifecycleViewModel().incrementExitCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityLifecycleViewModel().incrementEnterCount();
    }

    @Override
    public void setTAG(String tag) {
        tag.getClass();
        this.TAG = tag;
    }
}
