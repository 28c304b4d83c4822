/*
 * Adapts one three-argument callback to eight static AgentFragment handlers, chosen by the kind
 * number fixed at construction. invoke unboxes the first argument as an int and casts the other
 * two to the types that handler takes.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.AgentFragment;

public final class AgentFragmentCallback implements Function3 {
    /**
     * Selects the handler: 0 to 6 each map to one fixed handler, and any other value, negatives
     * included, falls to the upload-video handler.
     */
    public final int kind;
    public final AgentFragment fragment;

    public AgentFragmentCallback(AgentFragment agentFragment, int kind) {
        this.kind = kind;
        this.fragment = agentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        AgentFragment fragment = this.fragment;
        // Unboxed before the switch, so a null or non-Integer first argument fails for every kind.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return AgentFragment.invokeFormImageListener(fragment, intValue, (Integer) obj2, (Integer) obj3);
            case 1:
                return AgentFragment.invokeFormDeletePhotoListener(fragment, intValue, (Integer) obj2, (Integer) obj3);
            case 2:
                return AgentFragment.invokeFormInputTextChangedListener(fragment, intValue, (Integer) obj2, (String) obj3);
            case 3:
                return AgentFragment.invokeFormSubmitListener(fragment, intValue, (String) obj2, (String) obj3);
            case 4:
                return AgentFragment.invokeAppointScanMoreListener(fragment, intValue, (Integer) obj2, (String) obj3);
            case 5:
                return AgentFragment.invokeOptionListener(fragment, intValue, (Integer) obj2, (Integer) obj3);
            case 6:
                return AgentFragment.invokeUploadFileLaunch(fragment, intValue, (Integer) obj2, (Integer) obj3);
            default:
                return AgentFragment.invokeUploadVideoListener(fragment, intValue, (Integer) obj2, (Integer) obj3);
        }
    }
}
