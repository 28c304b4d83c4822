/*
 * Acts as the activity-retained component for a group of activities. It keeps the singleton
 * component and lazily creates one ActivityRetainedLifecycle through a memoizing provider. It also
 * hands out builders for activity components, each wired to this component and to the singleton.
 */
package com.valrera.petpal;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import javax.inject.Provider;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends PetPalApplication_HiltComponents$ActivityRetainedC {
    private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider provideActivityRetainedLifecycleProvider;

    public DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            SavedStateHandleHolder savedStateHandleHolderParam) {
        this.singletonCImpl = singletonCImpl;

        initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
        // DoubleCheck memoizes the wrapped provider. The first get() creates the lifecycle object,
        // and every later get() on this component returns that same instance.
        this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Every call returns a new builder, so each Activity gets its own component while sharing
        // this retained component and its lifecycle.
        return new DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The field is a raw Provider, so the value from get() must be cast back to
        // ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
