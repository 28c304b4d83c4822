/*
 * One Function1 class covers seventeen behaviours chosen by routeId, each combining the stored
 * argument with the invocation input. The input is cast to the type its branch expects, so passing
 * the wrong type for a routeId throws ClassCastException. The stored argument is never changed.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import com.valrera.petpal.activity.Base52RouteActivity;
import com.valrera.petpal.activity.vocalization.Vocalization16CoreActivity;
import com.valrera.petpal.core.domain.message.Chat24HistMsgLoadViewModel;
import com.valrera.petpal.core.domain.video.VideoPlayerManager;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.ui_feature.square.add.AddNoteUIViewModel;
import kotlin.jvm.functions.Function1;

public final class RouteInvoker implements Function1 {
    public final int routeId;
    public final String argument;

    public RouteInvoker(String argument, int routeId) {
        this.routeId = routeId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int routeId = this.routeId;
        String id = this.argument;
        switch (routeId) {
            case 0:
                // Delegates to AddNoteUIViewModel.matchesPhoto with the stored argument and the
                // photo entity.
                return AddNoteUIViewModel.matchesPhoto(id, (AddNotePhotoUIEntity) obj);
            case 1:
                // Cases 1 through 11 each treat the input as an Intent and hand it, with the
                // argument, to a matching Base52RouteActivity helper. Each helper's return value
                // is passed back as the result.
                return Base52RouteActivity.aiReplyControlExtras(id, (Intent) obj);
            case 2:
                return Base52RouteActivity.addGroupExtras(id, (Intent) obj);
            case 3:
                return Base52RouteActivity.previewTextExtras(id, (Intent) obj);
            case 4:
                return Base52RouteActivity.groupTypeSelectExtras(id, (Intent) obj);
            case 5:
                return Base52RouteActivity.groupQRCodeExtras(id, (Intent) obj);
            case 6:
                return Base52RouteActivity.groupManagementExtras(id, (Intent) obj);
            case 7:
                return Base52RouteActivity.addNoteVideoPathExtras(id, (Intent) obj);
            case 8:
                return Base52RouteActivity.routeArgumentExtras(id, (Intent) obj);
            case 9:
                return Base52RouteActivity.routeTargetExtras(id, (Intent) obj);
            case 10:
                return Base52RouteActivity.addNoteIdExtras(id, (Intent) obj);
            case 11:
                return Base52RouteActivity.groupMessageFilterExtras(id, (Intent) obj);
            case 12:
                // The input must be a HxMessageCacheEntity, which is handed with the argument to
                // matchesConversation.
                return Chat24HistMsgLoadViewModel.matchesConversation(id, (HxMessageCacheEntity) obj);
            // Cases 13 and 14 only null-check the MotionEvent, then return the stored argument
            // unchanged. The event's contents are ignored.
            case 13: {
                MotionEvent motionEvent = (MotionEvent) obj;
                motionEvent.getClass();
                return id;
            }
            case 14: {
                MotionEvent motionEvent2 = (MotionEvent) obj;
                motionEvent2.getClass();
                return id;
            }
            case 15:
                // The input is unboxed as a Boolean, so anything else fails the cast.
                return VideoPlayerManager.matchesStoppedVideo(id, (Boolean) obj);
            // Any routeId outside 0 to 15, including a negative one, ends up here.
            default:
                return Vocalization16CoreActivity.matchesTalkText(id, (VocalizationTalkItemUiEntity) obj);
        }
    }
}
