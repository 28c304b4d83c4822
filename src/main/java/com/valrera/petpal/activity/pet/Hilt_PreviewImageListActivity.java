/*
 * Defers injection of PreviewImageListActivity until its context is available. The constructor
 * only registers a listener, and the listener's callback calls inject(). inject() casts this
 * activity to GeneratedComponentManagerHolder, takes its component as
 * PreviewImageListActivity_GeneratedInjector and passes the activity in.
 */
package com.valrera.petpal.activity.pet;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt 为 {@link PreviewImageListActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_PreviewImageListActivity extends Base101FrameLayoutActivity
    {
    private boolean mHiltInternalInjected = false;

    public Hilt_PreviewImageListActivity()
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
            // The qualified this reaches the activity rather than the anonymous listener.
            Hilt_PreviewImageListActivity.this.inject();
            }
        });
        }

    @Override
	public void inject()
        {
        // Only the first call passes the check, so a repeated callback or direct call does
        // nothing.
        if(!this.mHiltInternalInjected)
            {
            this.mHiltInternalInjected = true;
            ((PreviewImageListActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectPreviewImageListActivity(UnsafeCasts.unsafeCast(this));
            }
        }
    }
