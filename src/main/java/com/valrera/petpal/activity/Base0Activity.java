/*
 * Base activity that routes its context and lifecycle callbacks through an
 * AppDisplayScaleRecreationController and exposes two activity-scoped view models. The base
 * context is swapped for the one AppDisplayScalePolicy.wrapContext returns before the framework
 * attaches it, and each lifecycle hook forwards to the controller next to its super call. Both
 * view models are built lazily on the first getter call from this activity's ViewModelStore.
 */
package com.valrera.petpal.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrera.petpal.core.domain.global.GlobalViewModel;
import com.valrera.petpal.os.display.AppDisplayScalePolicy;
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController;
import com.valrera.petpal.os.safearea.SystemStateViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public class Base0Activity extends AppCompatActivity {
    private final AppDisplayScaleRecreationController displayScaleController;

    private final Lazy systemStateViewModel$delegate;
    private final Lazy globalViewModel$delegate;

    public Base0Activity() {
        super();
        displayScaleController = new AppDisplayScaleRecreationController(this);

        // Each lazy takes store, factory and extras producers; the null extras producer falls back
        // to default creation extras.
        systemStateViewModel$delegate = new    ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemStateViewModel.class), new Base0Activity$special$$inlined$viewModels$default$2(this), new Base0Activity$special$$inlined$viewModels$default$1(this), new Base0Activity$special$$inlined$viewModels$default$3(null, this));
        globalViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GlobalViewModel.class), new Base0Activity$special$$inlined$viewModels$default$5(this), new Base0Activity$special$$inlined$viewModels$default$4(this), new Base0Activity$special$$inlined$viewModels$default$6(null, this));
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        baseContext.getClass();
        // Wrapping before super means every later read of resources or configuration through this
        // activity uses the wrapped context.
        super.attachBaseContext(AppDisplayScalePolicy.wrapContext(baseContext));
    }

    public final GlobalViewModel getGlobalViewModel() {
        return (GlobalViewModel) this.globalViewModel$delegate.getValue();
    }

    public final SystemStateViewModel getSystemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModel$delegate.getValue();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        this.displayScaleController.onConfigurationChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super; savedInstanceState is null on a first launch and holds the
        // controller's saved entries after recreation.
        this.displayScaleController.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The controller is torn down before super.onDestroy, while the activity is not yet
        // destroyed.
        this.displayScaleController.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // The controller writes into the same bundle after the framework, so its entries come back
        // in onCreate.
        this.displayScaleController.onSaveInstanceState(outState);
    }
}
