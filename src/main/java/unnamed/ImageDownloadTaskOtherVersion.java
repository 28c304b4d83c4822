package unnamed;

import android.content.Intent;

import com.valrera.petpal.activity.Base52RouteActivity;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 to 9 of ImageDownloadTask moved here as they were: another version's route extras, put into an Intent from
 * the two strings by Base52RouteActivity's put...Extras helpers. None of those helpers exists in this version (its
 * routes fill their intents themselves), and nothing builds these kinds, so this file stays out of the build.
 */
final class ImageDownloadTaskOtherVersion implements Function1 {
    public final int kind;
    public final String url;
    public final String tag;

    ImageDownloadTaskOtherVersion(String str, String str2, int i) {
        this.kind = i;
        this.url = str;
        this.tag = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String tag = this.tag;
        String url = this.url;
        switch (i) {
            case 0:
                return Base52RouteActivity.putNoteActivityExtras(url, tag, (Intent) obj);

            case 1:
                return Base52RouteActivity.putRemoveMembersExtras(url, tag, (Intent) obj);

            case 2:
                return Base52RouteActivity.putSelectGroupMembersExtras(url, tag, (Intent) obj);

            case 3:
                return Base52RouteActivity.putGroupAnnouncementListExtras(url, tag, (Intent) obj);

            case 4:
                return Base52RouteActivity.putSelectGroupInviteContactsExtras(url, tag, (Intent) obj);

            case 5:
                return Base52RouteActivity.putGroupChatMoreExtras(url, tag, (Intent) obj);

            case 6:
                return Base52RouteActivity.putInquiryHistoryDetailExtras(url, tag, (Intent) obj);

            case 7:
                return Base52RouteActivity.putStartGroupChatIds(url, tag, (Intent) obj);

            case 8:
                return Base52RouteActivity.putEditGroupInfoExtras(url, tag, (Intent) obj);

            case 9:
                return Base52RouteActivity.putEditGroupInfoDetailExtras(url, tag, (Intent) obj);
            default:
                return null;
        }
    }
}
