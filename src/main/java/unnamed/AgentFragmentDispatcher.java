package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity;
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity;
import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves many AgentFragment callbacks. The index fixed at construction picks which
 * handler invoke forwards to, so renumbering the cases changes the behaviour of every existing
 * caller.
 */
public final class AgentFragmentDispatcher implements Function1 {
    public final int index;
    public final AgentFragment fragment;

    /**
     * The index is stored without a range check, so any value is accepted and out-of-range ones
     * reach the default branch.
     */
    public AgentFragmentDispatcher(AgentFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        AgentFragment agentFragment = this.fragment;
        // The argument is cast to the type each handler expects: View for clicks, upload entities
        // for 8 to 13, and Integer or String for listeners. Passing any other type throws
        // ClassCastException.
        switch (index) {
            case 0:
                return AgentFragment.invokeBackClick(agentFragment, (View) obj);
            case 1:
                return AgentFragment.invokeSymptomClick(agentFragment, (View) obj);
            case 2:
                return AgentFragment.invokeStartMoreHistory(agentFragment, (View) obj);
            case 3:
                return AgentFragment.invokeUploadMedicalRecordFromBottomClick(agentFragment, (View) obj);
            case 4:
                return AgentFragment.invokeNutritionCustomClick(agentFragment, (View) obj);
            case 5:
                return AgentFragment.invokeMedicationAdvicePhotoClick(agentFragment, (View) obj);
            case 6:
                return AgentFragment.invokeSwitchPetClick(agentFragment, (View) obj);
            case 7:
                return AgentFragment.invokeInquiryRealPeopleClick(agentFragment, (View) obj);
            case 8:
                return AgentFragment.invokePreviewImageClick(agentFragment, (PhotoUploadItemUIEntity) obj);
            case 9:
                return AgentFragment.invokeRetryPdfClick(agentFragment, (PdfUploadItemUIEntity) obj);
            case 10:
                return AgentFragment.invokeDeleteImageClick(agentFragment, (PhotoUploadItemUIEntity) obj);
            case 11:
                return AgentFragment.invokeRetryImageClick(agentFragment, (PhotoUploadItemUIEntity) obj);
            case 12:
                return AgentFragment.invokePreviewPdfClick(agentFragment, (PdfUploadItemUIEntity) obj);
            case 13:
                return AgentFragment.invokeDeletePdfClick(agentFragment, (PdfUploadItemUIEntity) obj);
            case 14:
                return AgentFragment.invokeVoiceListener(agentFragment, (Integer) obj);
            case 15:
                return AgentFragment.invokeImageListener(agentFragment, (Integer) obj);
            case 16:
                return AgentFragment.invokeVideoListener(agentFragment, (Integer) obj);
            case 17:
                return AgentFragment.invokeSendEditClick(agentFragment, (View) obj);
            case 18:
                return AgentFragment.invokeMedicalRecordPdfListener(agentFragment, (String) obj);
            case 19:
                return AgentFragment.invokeUserVoiceListener(agentFragment, (Integer) obj);
            case 20:
                return AgentFragment.invokeCopyListener(agentFragment, (Integer) obj);
            case 21:
                return AgentFragment.invokeStopAgentClick(agentFragment, (View) obj);
            case 22:
                return AgentFragment.invokeSwitchPetFromFileListener(agentFragment, (String) obj);
            case 23:
                return AgentFragment.invokeSwitchVoiceClick(agentFragment, (View) obj);
            case 24:
                return AgentFragment.invokeRefreshListener(agentFragment, (Integer) obj);
            case 25:
                return AgentFragment.invokeErrorRefreshListener(agentFragment, (Integer) obj);
            // Index 26 and every unlisted value, negative ones included, fall through to the
            // department click.
            default:
                return AgentFragment.invokeDepartmentClick(agentFragment, (View) obj);
        }
    }
}
