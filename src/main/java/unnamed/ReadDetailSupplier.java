package unnamed;

import com.valrera.petpal.ui_feature.message_common.MessageReadDetailEnterFragment;

/**
 * Supplies the fragment's actions by kind. Kind 0 dispatches the back click, kind 1 provides the
 * read page, and any other kind provides the unread page.
 */
public final class ReadDetailSupplier implements NullaryFunction {
    public final int kind;
    public final MessageReadDetailEnterFragment fragment;

    public ReadDetailSupplier(MessageReadDetailEnterFragment messageReadDetailEnterFragment, int kind) {
        this.kind = kind;
        this.fragment = messageReadDetailEnterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MessageReadDetailEnterFragment.dispatchBackClick(this.fragment);
            case 1:
                return MessageReadDetailEnterFragment.provideReadPage(this.fragment);
            default:
                return MessageReadDetailEnterFragment.provideUnreadPage(this.fragment);
        }
    }
}
