package unnamed;

import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment;

/**
 * The plan list's option callbacks of ChatAppointAgainFragment, as (plan position, option index,
 * text): kind 0 is the option click, any other kind the mismatch option click. Each hands the
 * arguments to the fragment's handler, which then closes the sheet.
 */
public final class AppointCallbackAdapter implements TernaryInvoker {
    public final int kind;
    public final ChatAppointAgainFragment fragment;

    public AppointCallbackAdapter(ChatAppointAgainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object groupPosition, Object childPosition, Object text) {
        switch (this.kind) {
            case 0:
                return ChatAppointAgainFragment.initAppointRecyclerView$lambda$0(this.fragment, ((Integer) groupPosition).intValue(), ((Integer) childPosition).intValue(), (String) text);
            default:
                return ChatAppointAgainFragment.initAppointRecyclerView$lambda$1(this.fragment, ((Integer) groupPosition).intValue(), ((Integer) childPosition).intValue(), (String) text);
        }
    }
}
