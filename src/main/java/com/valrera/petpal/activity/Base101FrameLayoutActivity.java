/*
 * Activity whose content view is an inflated ActivityBinding, with the binding's zTopContainer
 * exposed through obtainFrameLayout. The binding is resolved lazily through getBinding; onCreate
 * resolves it after super.onCreate and installs its root as the content view, so later calls see
 * the same on-screen layout.
 */
package com.valrera.petpal.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.valrera.petpal.databinding.ActivityBinding;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ThunkAction;
import kotlin.Lazy;
import unnamed.LazyValue;

@AndroidEntryPoint
public class Base101FrameLayoutActivity extends Hilt_Base101FrameLayoutActivity {
    private final Lazy binding$delegate = new LazyValue(new ThunkAction(this, 6));
    private String TAG = "Base101FrameLayoutActivity";

    // Used by the lazy binding delegate to inflate the layout.
    public static ActivityBinding inflateBinding(Base101FrameLayoutActivity activity) {
        return binding_delegate$lambda$0(activity);
    }

    private static final ActivityBinding binding_delegate$lambda$0(Base101FrameLayoutActivity this$0) {
        ActivityBinding inflate = ActivityBinding.inflate(this$0.getLayoutInflater());
        // Throws NullPointerException if inflation returns null, so a bad binding fails at
        // inflation rather than at first use.
        inflate.getClass();
        return inflate;
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public FrameLayout obtainFrameLayout() {
        // Throws if the binding has no zTopContainer, so callers never receive null.
        FrameLayout zTopContainer = getBinding().zTopContainer;
        zTopContainer.getClass();
        return zTopContainer;
    }

    @Override
    public void setTAG(String str) {
        str.getClass();
        this.TAG = str;
    }

    public Base101FrameLayoutActivity() {
    }

    public final ActivityBinding getBinding() {
        return (ActivityBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinding binding = getBinding();
        // The root of this binding becomes the content, so the container from obtainFrameLayout is
        // the one on screen.
        setContentView(binding.getRoot());
    }
}
