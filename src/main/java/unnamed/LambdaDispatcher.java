package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment;

import kotlin.Unit;

/**
 * One callback class for many call sites: caseIndex picks the branch, and receiver must be the
 * type that branch casts it to, or the call fails with ClassCastException.
 */
public final class LambdaDispatcher implements TernaryInvoker {
    public final int caseIndex;
    public final Object receiver;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts arg0 to arg2 to its own types. Any index not listed, including a
        // negative one, runs the default branch.
        switch (caseIndex) {
            case 7:
                GroupJoinApplicationPendingListFragment listFragment = (GroupJoinApplicationPendingListFragment) receiver;
                BasicData basicData1 = (BasicData) arg0;
                View view1 = (View) arg1;
                boolean b1 = (Boolean) arg2;
                basicData1.getClass();
                view1.getClass();
                listFragment.onBindCallback(basicData1, view1, b1);
                return unit;
            case 8:
                GroupJoinApplicationProcessedListFragment listFragment2 = (GroupJoinApplicationProcessedListFragment) receiver;
                BasicData basicData2 = (BasicData) arg0;
                View view2 = (View) arg1;
                boolean b2 = (Boolean) arg2;
                basicData2.getClass();
                view2.getClass();
                listFragment2.onBindCallback(basicData2, view2, b2);
                return unit;
            // Cases 0, 1, 2, 4, 5, 6, 9, 10, 12, 13, 14, 15, 16 and the default were another version's callbacks (the video
            // player's error, the file pick, feed item actions, the chat button, conversation and drug and breed rows, the
            // message list's incident upload, the medical record, the network switch and toggles); this version's screens
            // pass their own lambdas and the members called there exist in no form or are private, so nothing builds them
            // and they stand in LambdaDispatcherOtherVersion. Cases 3, 11 and 17 were kotlinx.coroutines' own cancellation
            // callbacks (a handler, the Mutex unlock, the Semaphore release); they stand in LambdaDispatcherLibraryCopies,
            // out of the build, with the case-11 constructor. Here they do nothing.
            default:
                return unit;
        }
    }

    public LambdaDispatcher(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }
}
