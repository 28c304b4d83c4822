/*
 * Adapts a two-argument callback to AgentActivity. Each instance is bound to one activity and to a
 * classId chosen at construction. invoke forwards both arguments to the matching static dispatch
 * method and returns whatever that method returns. One class thus serves eleven different
 * callbacks, and the classId the creator passes fixes which handler runs.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.agent.AgentActivity;

import java.util.List;

public final class AgentActivityLambda implements TwoArgFunction {
    public final int classId;
    public final AgentActivity activity;

    public AgentActivityLambda(AgentActivity agentActivity, int i) {
        this.classId = i;
        this.activity = agentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AgentActivity agentActivity = this.activity;
        // Ids 0 to 9 map one-to-one to handlers, and any other id, including a negative one, goes
        // to dispatchScanMore. The casts must match the chosen handler's parameter types;
        // otherwise a ClassCastException is thrown before the handler runs.
        switch (this.classId) {
            case 0:
                return AgentActivity.dispatchCardClick(agentActivity, (Integer) obj, (View) obj2);
            case 1:
                return AgentActivity.dispatchPreviewImages(agentActivity, (List) obj, (Integer) obj2);
            case 2:
                return AgentActivity.dispatchFeedbackClick(agentActivity, (Integer) obj, (Integer) obj2);
            case 3:
                return AgentActivity.dispatchFileResult(agentActivity, (String) obj, (String) obj2);
            case 4:
                return AgentActivity.dispatchOptionSelected(agentActivity, (Integer) obj, (String) obj2);
            case 5:
                return AgentActivity.dispatchPageIndicatorClick(agentActivity, (Integer) obj, (Integer) obj2);
            case 6:
                return AgentActivity.dispatchChoiceSelected(agentActivity, (Integer) obj, (String) obj2);
            case 7:
                return AgentActivity.dispatchSwitchMode(agentActivity, (Integer) obj, (View) obj2);
            case 8:
                return AgentActivity.dispatchTabSelected(agentActivity, (Integer) obj, (View) obj2);
            case 9:
                return AgentActivity.dispatchShareImageClick(agentActivity, (String) obj, (View) obj2);
            default:
                return AgentActivity.dispatchScanMore(agentActivity, (Integer) obj, (String) obj2);
        }
    }
}
