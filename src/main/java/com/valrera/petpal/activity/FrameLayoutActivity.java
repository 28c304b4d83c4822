/*
 * Inflates an ActivityBinding with the activity's own layout inflater and makes its root view the
 * content view in onCreate. The binding is built lazily and cached, so every getBinding call
 * returns the same instance and its view tree.
 */
package com.valrera.petpal.activity;

import android.os.Bundle;

import com.valrera.petpal.databinding.ActivityBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public class FrameLayoutActivity extends ParentActivity {
    /**
     * Inflation waits until the first getBinding call; onCreate makes that call right after
     * super.onCreate, so the binding exists from then on.
     */
    private final Lazy<ActivityBinding> bindingDelegate = LazyKt.lazy(() -> lambdaBinding(this));

    public final ActivityBinding getBinding() {
        return this.bindingDelegate.getValue();
    }

    private static final ActivityBinding createBinding(FrameLayoutActivity frameLayoutActivity) {
        ActivityBinding inflate = ActivityBinding.inflate(frameLayoutActivity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public static ActivityBinding lambdaBinding(FrameLayoutActivity frameLayoutActivity) {
        return createBinding(frameLayoutActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
    }
}
