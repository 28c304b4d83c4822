/*
 * Menu click handler bound to a group chat menu fragment. When invoked with the clicked view, it
 * calls one of two static upload helpers on that fragment and returns that helper's result.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMenuFragment;
import kotlin.jvm.functions.Function1;

public final class GroupChatMenuAction implements Function1 {
  public final GroupChatMenuFragment this$0;
  public final int id;

  public GroupChatMenuAction(GroupChatMenuFragment fragment, int id) {
    this.id = id;
    this.this$0 = fragment;
  }

  @Override
  public final Object invoke(Object view) {
    View target = (View) view;
    // Id 0 selects uploadToGitee; any other id selects uploadToBackend.
    final int mode = this.id;
    GroupChatMenuFragment fragment = this.this$0;

    return mode != 0 ? GroupChatMenuFragment.uploadToBackend(fragment, target)
        : GroupChatMenuFragment.uploadToGitee(fragment, target);
  }
}
