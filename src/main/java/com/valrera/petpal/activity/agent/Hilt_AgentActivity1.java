/*
 * Injects an AgentActivity1 when its context becomes available, through a listener registered in
 * the constructor. The component comes from casting this activity to
 * GeneratedComponentManagerHolder, so a superclass has to implement that interface. The component
 * is then treated as AgentActivity1_GeneratedInjector.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import com.valrera.petpal.activity.pet.SwitchPetFrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AgentActivity1 extends SwitchPetFrameLayoutActivity {
    private boolean injected = false;

    public Hilt_AgentActivity1() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AgentActivity1.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Only the first call injects; the flag is set before injecting, so later calls return at
        // once.
        if (!this.injected) {
            this.injected = true;
            ((AgentActivity1_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAgentActivity1((AgentActivity1) UnsafeCasts.unsafeCast(this));
        }
    }
}
