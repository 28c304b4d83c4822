/*
 * Performs one-time injection for PetEncyclopediaActivity. The constructor registers a
 * context-available listener whose callback calls inject(). inject() checks a per-instance flag,
 * then obtains the component through GeneratedComponentManagerHolder and calls
 * injectPetEncyclopediaActivity with this activity. Both casts throw ClassCastException if the
 * instance or its component has the wrong type.
 */
package com.valrera.petpal.activity.petencyclopedia;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt 为 {@link PetEncyclopediaActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_PetEncyclopediaActivity extends Base101FrameLayoutActivity
{
    private boolean mHiltInternalInjected = false;

    public Hilt_PetEncyclopediaActivity()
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
                Hilt_PetEncyclopediaActivity.this.inject();
            }
        });
    }

    @Override
    public void inject()
    {
        if (!mHiltInternalInjected)
        {
            // The flag is set before the component call, so a failing injection is not retried by
            // later calls.
            mHiltInternalInjected = true;
            ((PetEncyclopediaActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPetEncyclopediaActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
