/*
 * Wraps one of eight AgentFragment actions as a no-argument Kotlin function, chosen by the index
 * given at construction, so a single class can serve as several click or menu callbacks.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AgentFragmentCall implements Function0 {
    public final int index;
    public final AgentFragment fragment;

    public AgentFragmentCall(AgentFragment agentFragment, int i) {
        this.index = i;
        this.fragment = agentFragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 6 each select a specific action. Any other index, including negative ones,
        // falls through to the cancel-voice action. Every branch returns Unit.INSTANCE because a
        // Function0 must return an object.
        switch (this.index) {
            case 0:
                this.fragment.invokeAddMedicalRecordImage();
                return Unit.INSTANCE;
            case 1:
                this.fragment.invokeAddMedicalRecordPdf();
                return Unit.INSTANCE;
            case 2:
                this.fragment.invokeAddPetFromFileListener();
                return Unit.INSTANCE;
            case 3:
                this.fragment.invokeUploadFromPetCardListener();
                return Unit.INSTANCE;
            case 4:
                this.fragment.invokeSwitchEditClick();
                return Unit.INSTANCE;
            case 5:
                this.fragment.invokeStartVoiceClick();
                return Unit.INSTANCE;
            case 6:
                this.fragment.invokeStopVoiceClick();
                return Unit.INSTANCE;
            default:
                this.fragment.invokeCancelVoiceClick();
                return Unit.INSTANCE;
        }
    }
}
