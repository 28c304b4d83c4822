package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.activity.Base29UiDialogActivity;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.ui_feature.business_widget.item.BaseDouyinItemWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind selects the branch. target and argument are cast to the types that branch expects, so a
 * wrong pairing throws ClassCastException.
 */
public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingFunction0(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Always kind 20. The text goes in argument and the listener in target, the reverse of the
     * argument order.
     */
    public DispatchingFunction0(String str, Function1 function1) {
        this.kind = 20;
        this.argument = str;
        this.target = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 and kinds 2 to 5 (another version's data store file and activity lambdas) stand in
            // DispatchingFunction0OtherVersion, out of the build.
            case 1:
                Base29UiDialogActivity base29UiDialogActivity = (Base29UiDialogActivity) target;
                HxSdkInitializer hxSdkInitializer = (HxSdkInitializer) argument;
                BuildersKt.launch(AppUtils.getLifecycleScope(base29UiDialogActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CaseSuspendLambda(hxSdkInitializer, null, 1));
                return unit;
            case 6:
                BaseDouyinItemWidget douyinItemWidget = (BaseDouyinItemWidget) target;
                Function1 visibilityHandler = (Function1) argument;
                View ivUserAvatarWithAdd = douyinItemWidget.getBinding().ivUserAvatarWithAdd;
                ivUserAvatarWithAdd.getClass();
                // Both INVISIBLE and GONE count as hidden. A non-null handler decides the final
                // result.
                boolean avatarAddHidden = !(ivUserAvatarWithAdd.getVisibility() == View.VISIBLE);
                return visibilityHandler != null ? ((Boolean) visibilityHandler.invoke(Boolean.valueOf(avatarAddHidden))).booleanValue() : avatarAddHidden;
            case 7:
                View view = (LinearLayout) target;
                MarkdownViewHolder markdownViewHolder = (MarkdownViewHolder) argument;
                MarkdownViewHolderCompanion companion = MarkdownViewHolder.Companion;
                Context context = view.getContext();
                context.getClass();
                Float textScale = markdownViewHolder.getTextScale();
                companion.getClass();
                return MarkdownViewHolderCompanion.build(context, textScale);
            // Kinds 8 to 11 (another version's lambdas) stand in DispatchingFunction0OtherVersion, out of the build.
            case 12:
                GroupMembersFragment groupMembersFragment = (GroupMembersFragment) target;
                GroupMemberCacheEntity groupMember = (GroupMemberCacheEntity) argument;
                Function1 onAvatarClickListener = groupMembersFragment.viewModel().getOnAvatarClickListener();
                if (onAvatarClickListener != null) {
                    onAvatarClickListener.invoke(groupMember);
                }
                return unit;
            // Kinds 13 and 14 (OkHttp's HTTP/2 reader lambdas) stand in DispatchingFunction0LibraryCopies, and kinds
            // 15 to 19 (another version's lambdas) in DispatchingFunction0OtherVersion, out of the build.
            case 20:
                String text = (String) argument;
                Function1 textListener = (Function1) target;
                // Nothing is invoked unless both the text and the listener are non-null.
                if (text != null && textListener != null) {
                    textListener.invoke(text);
                }
                return unit;
            // Kinds 21 to 23, 26, 27 and the former default (another version's lambdas) stand in
            // DispatchingFunction0OtherVersion, and kinds 24, 25 and 28 (OkHttp's web socket, Kotlin's Regex.find and
            // CameraX's stream use case check) in DispatchingFunction0LibraryCopies, out of the build; other kinds do
            // nothing here.
            default:
                return unit;
        }
    }
}
