/*
 * Adapts many AgentFragment handlers to Kotlin's one-argument function type, so one class can
 * stand in for each click or item callback. The index given at construction fixes which fragment
 * handler every invoke call forwards to. invoke casts its single argument to the type that handler
 * takes and then returns Unit.INSTANCE as the function's empty result.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity;
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity;
import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgentFragmentDispatcher implements Function1 {
    /**
     * Chosen once by the creator and never changed, so one instance always routes to the same
     * handler; values 0 to 25 select a named case and any other value, negative included, reaches
     * the default branch.
     */
    public final int index;
    /**
     * The handler target; the dispatcher holds it for as long as the listener that wraps it is
     * kept.
     */
    public final AgentFragment fragment;

    public AgentFragmentDispatcher(AgentFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        AgentFragment agentFragment = this.fragment;
        // The argument type depends on the index, so a caller must pass the matching type or the
        // cast throws ClassCastException; for example index 14 expects an Integer, and passing a
        // View fails before the fragment is called.
        switch (index) {
            case 0:
                // Indexes 0 to 7, 17, 21 and 23 receive the clicked View.
                agentFragment.invokeBackClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                agentFragment.invokeSymptomClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                agentFragment.invokeStartMoreHistory((View) obj);
                return Unit.INSTANCE;
            case 3:
                agentFragment.invokeUploadMedicalRecordFromBottomClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                agentFragment.invokeNutritionCustomClick((View) obj);
                return Unit.INSTANCE;
            case 5:
                agentFragment.invokeMedicationAdvicePhotoClick((View) obj);
                return Unit.INSTANCE;
            case 6:
                agentFragment.invokeSwitchPetClick((View) obj);
                return Unit.INSTANCE;
            case 7:
                agentFragment.invokeInquiryRealPeopleClick((View) obj);
                return Unit.INSTANCE;
            case 8:
                // Indexes 8 to 13 receive an upload list item, either a photo or a PDF entity
                // depending on the case.
                agentFragment.invokePreviewImageClick((PhotoUploadItemUIEntity) obj);
                return Unit.INSTANCE;
            case 9:
                agentFragment.invokeRetryPdfClick((PdfUploadItemUIEntity) obj);
                return Unit.INSTANCE;
            case 10:
                agentFragment.invokeDeleteImageClick((PhotoUploadItemUIEntity) obj);
                return Unit.INSTANCE;
            case 11:
                agentFragment.invokeRetryImageClick((PhotoUploadItemUIEntity) obj);
                return Unit.INSTANCE;
            case 12:
                agentFragment.invokePreviewPdfClick((PdfUploadItemUIEntity) obj);
                return Unit.INSTANCE;
            case 13:
                agentFragment.invokeDeletePdfClick((PdfUploadItemUIEntity) obj);
                return Unit.INSTANCE;
            case 14:
                // Indexes 14 to 16, 19, 20, 24 and 25 receive an Integer, which the fragment
                // handlers take as their only parameter.
                agentFragment.invokeVoiceListener((Integer) obj);
                return Unit.INSTANCE;
            case 15:
                agentFragment.invokeImageListener((Integer) obj);
                return Unit.INSTANCE;
            case 16:
                agentFragment.invokeVideoListener((Integer) obj);
                return Unit.INSTANCE;
            case 17:
                agentFragment.invokeSendEditClick((View) obj);
                return Unit.INSTANCE;
            case 18:
                // Indexes 18 and 22 receive a String.
                agentFragment.invokeMedicalRecordPdfListener((String) obj);
                return Unit.INSTANCE;
            case 19:
                agentFragment.invokeUserVoiceListener((Integer) obj);
                return Unit.INSTANCE;
            case 20:
                agentFragment.invokeCopyListener((Integer) obj);
                return Unit.INSTANCE;
            case 21:
                agentFragment.invokeStopAgentClick((View) obj);
                return Unit.INSTANCE;
            case 22:
                agentFragment.invokeSwitchPetFromFileListener((String) obj);
                return Unit.INSTANCE;
            case 23:
                agentFragment.invokeSwitchVoiceClick((View) obj);
                return Unit.INSTANCE;
            case 24:
                agentFragment.invokeRefreshListener((Integer) obj);
                return Unit.INSTANCE;
            case 25:
                agentFragment.invokeErrorRefreshListener((Integer) obj);
                return Unit.INSTANCE;
            // Every index outside 0 to 25 lands here, so an unexpected index still calls the
            // department handler with a View cast.
            default:
                agentFragment.invokeDepartmentClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
