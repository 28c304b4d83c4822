package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.jvm.functions.Function0;

public final class AgentFragmentCall implements Function0 {
    public final int index;
    public final AgentFragment fragment;

    public AgentFragmentCall(AgentFragment agentFragment, int i) {
        this.index = i;
        this.fragment = agentFragment;
    }

    /**
     * The index fixed at construction picks the fragment action. 0 to 6 each map to one action.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AgentFragment.invokeAddMedicalRecordImage(this.fragment);
            case 1:
                return AgentFragment.invokeAddMedicalRecordPdf(this.fragment);
            case 2:
                return AgentFragment.invokeAddPetFromFileListener(this.fragment);
            case 3:
                return AgentFragment.invokeUploadFromPetCardListener(this.fragment);
            case 4:
                return AgentFragment.invokeSwitchEditClick(this.fragment);
            case 5:
                return AgentFragment.invokeStartVoiceClick(this.fragment);
            case 6:
                return AgentFragment.invokeStopVoiceClick(this.fragment);
            // Any index other than 0 to 6 runs the cancel-voice action.
            default:
                return AgentFragment.invokeCancelVoiceClick(this.fragment);
        }
    }
}
