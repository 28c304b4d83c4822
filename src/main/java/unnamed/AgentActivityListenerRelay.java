package unnamed;

import com.valrera.petpal.activity.agent.AgentActivity;

/**
 * kind 0 relays to listener 16, 1 to listener 63, anything else to listener 64.
 */
public final class AgentActivityListenerRelay implements Function4 {
    public final int kind;
    public final AgentActivity activity;

    public AgentActivityListenerRelay(AgentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        AgentActivity activity = this.activity;
        // The first three arguments must be Integers and the last a String. A null Integer throws
        // NullPointerException at intValue.
        Integer arg0Int = (Integer) arg0;
        Integer arg1Int = (Integer) arg1;
        Integer arg2Int = (Integer) arg2;
        String arg3Str = (String) arg3;
        switch (kind) {
            case 0:
                return AgentActivity.relayFragmentListener16(activity, arg0Int.intValue(), arg1Int.intValue(), arg2Int.intValue(), arg3Str);
            case 1:
                return AgentActivity.relayFragmentListener63(activity, arg0Int.intValue(), arg1Int.intValue(), arg2Int.intValue(), arg3Str);
            default:
                return AgentActivity.relayFragmentListener64(activity, arg0Int.intValue(), arg1Int.intValue(), arg2Int.intValue(), arg3Str);
        }
    }
}
