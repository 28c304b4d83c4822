/*
 * Wires AboutUsActivity into its dependency component once its context is available. Construction
 * registers a listener, and the listener triggers inject(). inject() casts this activity to
 * GeneratedComponentManagerHolder, gets the component as AboutUsActivity_GeneratedInjector and
 * injects the activity.
 */
package com.valrera.petpal.activity.setting;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt 为 {@link AboutUsActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_AboutUsActivity extends Base101FrameLayoutActivity
    {
    private boolean mHiltInternalInjected = false;

    public Hilt_AboutUsActivity()
        {
        super();
        _initHiltInternal();
        }

    private void _initHiltInternal()
        {
        addOnContextAvailableListener(new unnamed.ContextAvailableListener()
            {
            @Override
            public void onContextAvailable(Context context)
                {
            Hilt_AboutUsActivity.this.inject();
            }
        });
        }

    @Override
	public void inject()
        {
        // The flag has no reset, so an instance is injected at most once in its lifetime.
        if(!this.mHiltInternalInjected)
            {
            this.mHiltInternalInjected = true;
            ((AboutUsActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectAboutUsActivity(UnsafeCasts.unsafeCast(this));
            }
        }
    }
