/*
 * Exposes the app's start-up progress to callers by reading from an IAppInitRepository. The
 * overall phase flow is fetched once at construction, and each step's status flow is fetched from
 * the repository on every call. The boolean helpers reduce these snapshots to completed-or-not
 * answers.
 */
package com.valrera.petpal.usercase;

import com.valrera.petpal.core.domain.init.IAppInitRepository;
import com.valrera.petpal.core.entity.init.AppInitPhase;
import com.valrera.petpal.core.entity.init.AppInitStep;
import com.valrera.petpal.core.entity.init.AppInitStepStatus;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class AppInitViewModel extends ViewModel {
    private final IAppInitRepository appInitRepository;
    private final StateFlow phaseFlow;

    public AppInitViewModel(IAppInitRepository appInitRepository) {
        super();
        this.appInitRepository = appInitRepository;
        // The phase flow is captured only once, so the repository must already return a usable
        // flow here, and every later read goes through this same instance.
        this.phaseFlow = this.appInitRepository.getPhaseFlow();
    }

    public final StateFlow getPhaseFlow() {
        return this.phaseFlow;
    }

    public final AppInitPhase getCurrentPhase() {
        // phaseFlow is a raw StateFlow, so its value arrives as Object and is cast here.
        return (AppInitPhase) this.phaseFlow.getValue();
    }

    public final boolean isInitCompleted() {
        return this.getCurrentPhase() == AppInitPhase.COMPLETED;
    }

    public final StateFlow<AppInitStepStatus> getStepStatusFlow(AppInitStep step) {
        return this.appInitRepository.getStepStatusFlow(step);
    }

    public final AppInitStepStatus getStepStatus(AppInitStep step) {
        return this.getStepStatusFlow(step).getValue();
    }

    public final boolean isStepCompleted(AppInitStep step) {
        AppInitStepStatus status = this.getStepStatus(step);
        // A null status counts as not completed instead of throwing.
        return status != null && status.isCompleted();
    }

    public final boolean isUserDataInitCompleted() {
        return this.isStepCompleted(AppInitStep.INIT_USER_DATA);
    }
}
