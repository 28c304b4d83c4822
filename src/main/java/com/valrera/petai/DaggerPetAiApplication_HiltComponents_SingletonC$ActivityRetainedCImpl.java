/*
 * Activity-retained component: it keeps a reference to the singleton component and creates the
 * provider for the retained lifecycle once, during construction. It hands itself and the singleton
 * component to each new ActivityCBuilder. getActivityRetainedLifecycle() relies on initialize()
 * having run, which the constructor ensures by calling it as its last step.
 */
package com.valrera.petai;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import unnamed.SingletonProvider;
import javax.inject.Provider;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends PetAiApplication_HiltComponents$ActivityRetainedC {
    private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Set only in initialize(). It is package-private, so other classes in this package can read
     * it. It is raw-typed, which is why getActivityRetainedLifecycle casts the result of get().
     */
    Provider provideActivityRetainedLifecycleProvider;

    public DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {

        // A self reference, passed as the activity-retained parent to each child builder.
        this.activityRetainedCImpl = this;
        this.singletonCImpl = singletonCImpl;
        initialize(savedStateHandleHolder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolder) {
        this.provideActivityRetainedLifecycleProvider = SingletonProvider.of(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, so one activity-retained component can parent many
        // activity components.
        return new DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
