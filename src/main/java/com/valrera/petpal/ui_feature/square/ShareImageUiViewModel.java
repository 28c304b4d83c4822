/*
 * Holds observable UI state as nineteen separate state flows plus five callback slots, so views
 * can watch each value and an outer screen can register actions. Each value lives in a private
 * MutableStateFlow, and its getter hands out the same object typed as a read-only StateFlow.
 * Setters write through a compare-and-set retry loop on the StateFlowImpl behind each flow. The
 * image-mode flag and the ShareCardType content mode are kept paired by their two setters, and
 * reset() returns every flow to the value the constructor gave it. The callbacks are only stored
 * and returned; this class never calls them.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ShareCardType;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

/**
 * Extends the androidx ViewModel, so one instance outlives configuration changes of its owner;
 * none of its fields holds a view or a context.
 */
public final class ShareImageUiViewModel extends ViewModel{

    /**
     * Each state is a pair: a private mutable flow, which is the only one this class writes
     * through, and a read-only field that holds the same object and is returned by the matching
     * getter.
     */
    private final MutableStateFlow<String> _userName;
    private final StateFlow<String> userName;
    private final MutableStateFlow<String> _userDescription;
    private final StateFlow<String> userDescription;
    /**
     * userAvatar, shareImage, shareImageUrl and qrCode start as null rather than empty, so
     * observers must handle null until a value is set.
     */
    private final MutableStateFlow<String> _userAvatar;
    private final StateFlow<String> userAvatar;
    private final MutableStateFlow<String> _shareImage;
    private final StateFlow<String> shareImage;
    /**
     * shareImageMode and shareContentMode describe one choice: setShareImageMode and
     * setShareContentMode each write both flows, pairing true with IMAGE and false with CARD.
     */
    private final MutableStateFlow<Boolean> _shareImageMode;
    private final StateFlow<Boolean> shareImageMode;
    private final MutableStateFlow<ShareCardType> _shareContentMode;
    private final StateFlow<ShareCardType> shareContentMode;
    private final MutableStateFlow<String> _shareImageUrl;
    private final StateFlow<String> shareImageUrl;
    private final MutableStateFlow<String> _qrCode;
    private final StateFlow<String> qrCode;

    /**
     * A nullable Integer that starts at null, so the unset state is distinct from every int value.
     */
    private final MutableStateFlow<Integer> _invitePosterBackgroundRes;
    private final StateFlow<Integer> invitePosterBackgroundRes;
    private final MutableStateFlow<String> _invitationChannel;
    private final StateFlow<String> invitationChannel;
    private final MutableStateFlow<String> _inviteQrContent;
    private final StateFlow<String> inviteQrContent;
    private final MutableStateFlow<String> _inviteDescription;
    private final StateFlow<String> inviteDescription;

    private final MutableStateFlow<String> _petTypeFromTop1;
    private final StateFlow<String> petTypeFromTop1;
    /**
     * Three-valued: null until setPetTypeSexFromTop1BySex is called, then true or false; reset()
     * puts it back to null.
     */
    private final MutableStateFlow<Boolean> _petSexFromTop1;
    private final StateFlow<Boolean> petSexFromTop1;
    private final MutableStateFlow<Boolean> _isBuy;
    private final StateFlow<Boolean> isBuy;
    private final MutableStateFlow<String> _userTagFromTop2;
    private final StateFlow<String> userTagFromTop2;
    /**
     * petTag3ItemsFromTop3, petTag2 and petTag3 are written by setPetTag0ItemsFromTop3,
     * setPetTag1ItemsFromTop3 and setPetTag2ItemsFromTop3 respectively, or by setPetTagsFromTop3
     * for all three at once.
     */
    private final MutableStateFlow<String> _petTag3ItemsFromTop3;
    private final StateFlow<String> petTag3ItemsFromTop3;
    private final MutableStateFlow<String> _petTag2;
    private final StateFlow<String> petTag2;
    private final MutableStateFlow<String> _petTag3;
    private final StateFlow<String> petTag3;

    /**
     * Callbacks start null and stay null until their setter runs, so code that reads one through
     * its getter must check for null before invoking it. The raw Function types fix only the
     * argument count, not the argument or result types.
     */
    private Function1 onWeChatFriendsListener;
    private Function0 onPrivateMessageListener;
    private Function0 onBackListener;
    private Function1 onDownloadImageListener;
    private Function1 onMomentsListener;

    /** Puts every state back to its initial value. */
    public final void reset() {
        // The cast requires the flow built in the constructor to be a StateFlowImpl, because
        // compareAndSetValue is called on that type. reset() leaves the five callbacks untouched.
        // Each flow is reset on its own, so a collector watching several flows can see some of
        // them reset before the others.
        StateFlowImpl userNameFlow = (StateFlowImpl) this._userName;

        Object previousUserName;
        // Reads the current value and retries until the compare-and-set succeeds. The set fails
        // only if another thread changed the value between the read and the write. Because the new
        // value does not depend on the old one, the loop ends at the first attempt that no other
        // write interrupts.
        do {
            previousUserName = userNameFlow.getValue();
        } while(!userNameFlow.compareAndSetValue(previousUserName, ""));

        StateFlowImpl userDescriptionFlow = (StateFlowImpl) this._userDescription;

        Object previousUserDescription;
        do {
            previousUserDescription = userDescriptionFlow.getValue();
        } while(!userDescriptionFlow.compareAndSetValue(previousUserDescription, ""));

        StateFlowImpl userAvatarFlow = (StateFlowImpl) this._userAvatar;

        Object previousUserAvatar;
        do {
            previousUserAvatar = userAvatarFlow.getValue();
        } while(!userAvatarFlow.compareAndSetValue(previousUserAvatar, null));

        StateFlowImpl shareImageFlow = (StateFlowImpl) this._shareImage;

        Object previousShareImage;
        do {
            previousShareImage = shareImageFlow.getValue();
        } while(!shareImageFlow.compareAndSetValue(previousShareImage, null));

        StateFlowImpl shareImageModeFlow = (StateFlowImpl) this._shareImageMode;

        Object previousShareImageMode;
        do {
            previousShareImageMode = shareImageModeFlow.getValue();
        } while(!shareImageModeFlow.compareAndSetValue(previousShareImageMode, Boolean.FALSE));

        StateFlowImpl shareContentModeFlow = (StateFlowImpl) this._shareContentMode;

        Object previousShareContentMode;
        do {
            previousShareContentMode = shareContentModeFlow.getValue();
        } while(!shareContentModeFlow.compareAndSetValue(previousShareContentMode, ShareCardType.CARD));

        StateFlowImpl shareImageUrlFlow = (StateFlowImpl) this._shareImageUrl;

        Object previousShareImageUrl;
        do {
            previousShareImageUrl = shareImageUrlFlow.getValue();
        } while(!shareImageUrlFlow.compareAndSetValue(previousShareImageUrl, null));

        StateFlowImpl qrCodeFlow = (StateFlowImpl) this._qrCode;

        Object previousQrCode;
        do {
            previousQrCode = qrCodeFlow.getValue();
        } while(!qrCodeFlow.compareAndSetValue(previousQrCode, null));

        StateFlowImpl invitePosterBackgroundResFlow = (StateFlowImpl) this._invitePosterBackgroundRes;

        Object previousInvitePosterBackgroundRes;
        do {
            previousInvitePosterBackgroundRes = invitePosterBackgroundResFlow.getValue();
        } while(!invitePosterBackgroundResFlow.compareAndSetValue(previousInvitePosterBackgroundRes, null));

        StateFlowImpl invitationChannelFlow = (StateFlowImpl) this._invitationChannel;

        Object previousInvitationChannel;
        do {
            previousInvitationChannel = invitationChannelFlow.getValue();
        } while(!invitationChannelFlow.compareAndSetValue(previousInvitationChannel, ""));

        StateFlowImpl inviteQrContentFlow = (StateFlowImpl) this._inviteQrContent;

        Object previousInviteQrContent;
        do {
            previousInviteQrContent = inviteQrContentFlow.getValue();
        } while(!inviteQrContentFlow.compareAndSetValue(previousInviteQrContent, ""));

        StateFlowImpl inviteDescriptionFlow = (StateFlowImpl) this._inviteDescription;

        Object previousInviteDescription;
        do {
            previousInviteDescription = inviteDescriptionFlow.getValue();
        } while(!inviteDescriptionFlow.compareAndSetValue(previousInviteDescription, ""));

        StateFlowImpl petTypeFromTop1Flow = (StateFlowImpl) this._petTypeFromTop1;

        Object previousPetTypeFromTop1;
        do {
            previousPetTypeFromTop1 = petTypeFromTop1Flow.getValue();
        } while(!petTypeFromTop1Flow.compareAndSetValue(previousPetTypeFromTop1, ""));

        StateFlowImpl petSexFromTop1Flow = (StateFlowImpl) this._petSexFromTop1;

        Object previousPetSexFromTop1;
        do {
            previousPetSexFromTop1 = petSexFromTop1Flow.getValue();
        } while(!petSexFromTop1Flow.compareAndSetValue(previousPetSexFromTop1, null));

        StateFlowImpl isBuyFlow = (StateFlowImpl) this._isBuy;

        Object previousIsBuy;
        do {
            previousIsBuy = isBuyFlow.getValue();
        } while(!isBuyFlow.compareAndSetValue(previousIsBuy, Boolean.FALSE));

        StateFlowImpl userTagFromTop2Flow = (StateFlowImpl) this._userTagFromTop2;

        Object previousUserTagFromTop2;
        do {
            previousUserTagFromTop2 = userTagFromTop2Flow.getValue();
        } while(!userTagFromTop2Flow.compareAndSetValue(previousUserTagFromTop2, ""));

        StateFlowImpl petTag3ItemsFromTop3Flow = (StateFlowImpl) this._petTag3ItemsFromTop3;

        Object previousPetTag3ItemsFromTop3;
        do {
            previousPetTag3ItemsFromTop3 = petTag3ItemsFromTop3Flow.getValue();
        } while(!petTag3ItemsFromTop3Flow.compareAndSetValue(previousPetTag3ItemsFromTop3, ""));

        StateFlowImpl petTag2Flow = (StateFlowImpl) this._petTag2;

        Object previousPetTag2;
        do {
            previousPetTag2 = petTag2Flow.getValue();
        } while(!petTag2Flow.compareAndSetValue(previousPetTag2, ""));

        StateFlowImpl petTag3Flow = (StateFlowImpl) this._petTag3;

        Object previousPetTag3;
        do {
            previousPetTag3 = petTag3Flow.getValue();
        } while(!petTag3Flow.compareAndSetValue(previousPetTag3, ""));

    }

    /**
     * Each getter returns the read-only view stored in the constructor. It is the same object on
     * every call, so a collector obtained once keeps seeing later writes.
     */
    public final StateFlow<String> getUserName() {
        return this.userName;
    }

    public final StateFlow<String> getUserDescription() {
        return this.userDescription;
    }

    public final StateFlow<String> getUserAvatar() {
        return this.userAvatar;
    }

    public final StateFlow<String> getShareImage() {
        return this.shareImage;
    }

    public final StateFlow<Boolean> getShareImageMode() {
        return this.shareImageMode;
    }

    public final StateFlow<ShareCardType> getShareContentMode() {
        return this.shareContentMode;
    }

    public final StateFlow<String> getShareImageUrl() {
        return this.shareImageUrl;
    }

    public final StateFlow<String> getQrCode() {
        return this.qrCode;
    }

    public final StateFlow<Integer> getInvitePosterBackgroundRes() {
        return this.invitePosterBackgroundRes;
    }

    public final StateFlow<String> getInvitationChannel() {
        return this.invitationChannel;
    }

    public final StateFlow<String> getInviteQrContent() {
        return this.inviteQrContent;
    }

    public final StateFlow<String> getInviteDescription() {
        return this.inviteDescription;
    }

    public final StateFlow<String> getPetTypeFromTop1() {
        return this.petTypeFromTop1;
    }

    public final StateFlow<Boolean> getPetSexFromTop1() {
        return this.petSexFromTop1;
    }

    /**
     * Unlike the other getters, this one has no get prefix; it returns the flow behind setIsBuy.
     */
    public final StateFlow<Boolean> isBuy() {
        return this.isBuy;
    }

    public final StateFlow<String> getUserTagFromTop2() {
        return this.userTagFromTop2;
    }

    public final StateFlow<String> getPetTag3ItemsFromTop3() {
        return this.petTag3ItemsFromTop3;
    }

    public final StateFlow<String> getPetTag2() {
        return this.petTag2;
    }

    public final StateFlow<String> getPetTag3() {
        return this.petTag3;
    }

    /**
     * Returns null if setOnWeChatFriendsListener was never called.
     */
    public final Function1 getOnWeChatFriendsListener() {
        return this.onWeChatFriendsListener;
    }

    /**
     * Replaces any earlier callback; passing null clears the slot.
     */
    public final void setOnWeChatFriendsListener(Function1 onWeChatFriendsListener) {
        this.onWeChatFriendsListener = onWeChatFriendsListener;
    }

    public final Function0 getOnPrivateMessageListener() {
        return this.onPrivateMessageListener;
    }

    public final void setOnPrivateMessageListener(Function0 onPrivateMessageListener) {
        this.onPrivateMessageListener = onPrivateMessageListener;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final void setOnBackListener(Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final Function1 getOnDownloadImageListener() {
        return this.onDownloadImageListener;
    }

    public final void setOnDownloadImageListener(Function1 onDownloadImageListener) {
        this.onDownloadImageListener = onDownloadImageListener;
    }

    public final Function1 getOnMomentsListener() {
        return this.onMomentsListener;
    }

    public final void setOnMomentsListener(Function1 onMomentsListener) {
        this.onMomentsListener = onMomentsListener;
    }

    /**
     * Creates each flow once with its starting value and stores it in both fields of its pair.
     * reset() writes these same starting values, so a change to one place must be made in the
     * other.
     */
    public ShareImageUiViewModel() {
        MutableStateFlow<String> userNameFlow = ContextStateChecks.mutableStateFlow("");
        this._userName = userNameFlow;
        this.userName = userNameFlow;
        MutableStateFlow<String> userDescriptionFlow = ContextStateChecks.mutableStateFlow("");
        this._userDescription = userDescriptionFlow;
        this.userDescription = userDescriptionFlow;
        MutableStateFlow<String> userAvatarFlow = ContextStateChecks.mutableStateFlow(null);
        this._userAvatar = userAvatarFlow;
        this.userAvatar = userAvatarFlow;
        MutableStateFlow<String> shareImageFlow = ContextStateChecks.mutableStateFlow(null);
        this._shareImage = shareImageFlow;
        this.shareImage = shareImageFlow;
        // The raw local is reassigned at the next step for the content-mode flow; each field still
        // gets its own flow, because a new one is created there.
        MutableStateFlow modeFlow = ContextStateChecks.mutableStateFlow(false);
        this._shareImageMode = modeFlow;
        this.shareImageMode = modeFlow;
        modeFlow = ContextStateChecks.mutableStateFlow(ShareCardType.CARD);
        this._shareContentMode = modeFlow;
        this.shareContentMode = modeFlow;
        MutableStateFlow<String> shareImageUrlFlow = ContextStateChecks.mutableStateFlow(null);
        this._shareImageUrl = shareImageUrlFlow;
        this.shareImageUrl = shareImageUrlFlow;
        MutableStateFlow<String> qrCodeFlow = ContextStateChecks.mutableStateFlow(null);
        this._qrCode = qrCodeFlow;
        this.qrCode = qrCodeFlow;
        MutableStateFlow<Integer> invitePosterBackgroundResFlow = ContextStateChecks.mutableStateFlow(null);
        this._invitePosterBackgroundRes = invitePosterBackgroundResFlow;
        this.invitePosterBackgroundRes = invitePosterBackgroundResFlow;
        MutableStateFlow<String> invitationChannelFlow = ContextStateChecks.mutableStateFlow("");
        this._invitationChannel = invitationChannelFlow;
        this.invitationChannel = invitationChannelFlow;
        MutableStateFlow<String> inviteQrContentFlow = ContextStateChecks.mutableStateFlow("");
        this._inviteQrContent = inviteQrContentFlow;
        this.inviteQrContent = inviteQrContentFlow;
        MutableStateFlow<String> inviteDescriptionFlow = ContextStateChecks.mutableStateFlow("");
        this._inviteDescription = inviteDescriptionFlow;
        this.inviteDescription = inviteDescriptionFlow;
        MutableStateFlow<String> petTypeFromTop1Flow = ContextStateChecks.mutableStateFlow("");
        this._petTypeFromTop1 = petTypeFromTop1Flow;
        this.petTypeFromTop1 = petTypeFromTop1Flow;
        MutableStateFlow<Boolean> petSexFromTop1Flow = ContextStateChecks.mutableStateFlow(null);
        this._petSexFromTop1 = petSexFromTop1Flow;
        this.petSexFromTop1 = petSexFromTop1Flow;
        // The raw type lets the false literal box into a Boolean flow without a type argument.
        MutableStateFlow isBuyFlow = ContextStateChecks.mutableStateFlow(false);
        this._isBuy = isBuyFlow;
        this.isBuy = isBuyFlow;
        MutableStateFlow<String> userTagFromTop2Flow = ContextStateChecks.mutableStateFlow("");
        this._userTagFromTop2 = userTagFromTop2Flow;
        this.userTagFromTop2 = userTagFromTop2Flow;
        MutableStateFlow<String> petTag3ItemsFromTop3Flow = ContextStateChecks.mutableStateFlow("");
        this._petTag3ItemsFromTop3 = petTag3ItemsFromTop3Flow;
        this.petTag3ItemsFromTop3 = petTag3ItemsFromTop3Flow;
        MutableStateFlow<String> petTag2Flow = ContextStateChecks.mutableStateFlow("");
        this._petTag2 = petTag2Flow;
        this.petTag2 = petTag2Flow;
        MutableStateFlow<String> petTag3Flow = ContextStateChecks.mutableStateFlow("");
        this._petTag3 = petTag3Flow;
        this.petTag3 = petTag3Flow;
    }

    /**
     * No null check is made, so a null argument is stored as is, even in flows that start with an
     * empty string. As with any StateFlow, writing a value equal to the current one does not
     * notify collectors.
     */
    public final void setUserName(String userName) {
        StateFlowImpl flow = (StateFlowImpl) this._userName;

        Object prevValue;
        do {
            // Uses the same compare-and-set retry loop as reset(): it rereads and retries only
            // when a concurrent write slipped in between the read and the set.
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, userName));

    }

    public final void setUserDescription(String userDescription) {
        StateFlowImpl flow = (StateFlowImpl) this._userDescription;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, userDescription));

    }

    public final void setUserAvatar(String userAvatar) {
        StateFlowImpl flow = (StateFlowImpl) this._userAvatar;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, userAvatar));

    }

    public final void setShareImage(String shareImage) {
        StateFlowImpl flow = (StateFlowImpl) this._shareImage;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, shareImage));

    }

    /** Keeps the content mode in step: image mode means IMAGE, otherwise CARD. */
    public final void setShareImageMode(boolean shareImageMode) {
        StateFlowImpl flow = (StateFlowImpl) this._shareImageMode;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, shareImageMode));

        // The second write runs only after the first completes, so an observer of both flows can
        // briefly see the new mode with the old content type. For example, setShareImageMode(true)
        // first makes the mode true, then makes the content IMAGE.
        flow = (StateFlowImpl) this._shareContentMode;

        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, shareImageMode ? ShareCardType.IMAGE : ShareCardType.CARD));

    }

    /** Keeps the image mode in step with the chosen content mode. */
    public final void setShareContentMode(ShareCardType shareContentMode) {
        StateFlowImpl flow = (StateFlowImpl) this._shareContentMode;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, shareContentMode));

        // Any value other than IMAGE, including CARD or null, sets image mode to false. For
        // example, IMAGE yields true and CARD yields false.
        flow = (StateFlowImpl) this._shareImageMode;

        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, (shareContentMode == ShareCardType.IMAGE)));

    }

    public final void setShareImageUrl(String shareImageUrl) {
        StateFlowImpl flow = (StateFlowImpl) this._shareImageUrl;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, shareImageUrl));

    }

    public final void setQrCode(String qrCode) {
        StateFlowImpl flow = (StateFlowImpl) this._qrCode;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, qrCode));

    }

    /**
     * Accepts null, which returns this flow to its unset starting state.
     */
    public final void setInvitePosterBackgroundRes(Integer invitePosterBackgroundRes) {
        StateFlowImpl flow = (StateFlowImpl) this._invitePosterBackgroundRes;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, invitePosterBackgroundRes));

    }

    public final void setInvitationChannel(String invitationChannel) {
        StateFlowImpl flow = (StateFlowImpl) this._invitationChannel;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, invitationChannel));

    }

    public final void setInviteQrContent(String inviteQrContent) {
        StateFlowImpl flow = (StateFlowImpl) this._inviteQrContent;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, inviteQrContent));

    }

    public final void setInviteDescription(String inviteDescription) {
        StateFlowImpl flow = (StateFlowImpl) this._inviteDescription;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, inviteDescription));

    }

    /**
     * Writes only the pet type flow; the sex flow is written separately by
     * setPetTypeSexFromTop1BySex.
     */
    public final void setPetTypeSexFromTop1ByType(String petTypeFromTop1) {
        StateFlowImpl flow = (StateFlowImpl) this._petTypeFromTop1;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, petTypeFromTop1));

    }

    /**
     * Null is accepted and brings the flow back to its three-valued unset state.
     */
    public final void setPetTypeSexFromTop1BySex(Boolean sex) {
        StateFlowImpl flow = (StateFlowImpl) this._petSexFromTop1;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, sex));

    }

    public final void setIsBuy(boolean isBuy) {
        StateFlowImpl flow = (StateFlowImpl) this._isBuy;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, isBuy));

    }

    public final void setUserTagFromTop2(String userTagFromTop2) {
        StateFlowImpl flow = (StateFlowImpl) this._userTagFromTop2;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, userTagFromTop2));

    }

    /**
     * Writes petTag3ItemsFromTop3. The 0 in the method name is the tag's position among the three,
     * not the field it targets.
     */
    public final void setPetTag0ItemsFromTop3(String petTag3ItemsFromTop3) {
        StateFlowImpl flow = (StateFlowImpl) this._petTag3ItemsFromTop3;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, petTag3ItemsFromTop3));

    }

    /**
     * Writes the petTag2 flow, the second of the three tags.
     */
    public final void setPetTag1ItemsFromTop3(String petTag2) {
        StateFlowImpl flow = (StateFlowImpl) this._petTag2;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, petTag2));

    }

    /**
     * Writes the petTag3 flow, the third of the three tags.
     */
    public final void setPetTag2ItemsFromTop3(String petTag3) {
        StateFlowImpl flow = (StateFlowImpl) this._petTag3;

        Object prevValue;
        do {
            prevValue = flow.getValue();
        } while(!flow.compareAndSetValue(prevValue, petTag3));

    }

    /**
     * Writes the three tag flows one after another in argument order, not as one step. An observer
     * may see the first tag updated while the other two still hold old values. For example,
     * ("a","b","c") sets petTag3ItemsFromTop3 to "a", then petTag2 to "b", then petTag3 to "c".
     */
    public final void setPetTagsFromTop3(String petTag3ItemsFromTop3, String petTag2, String petTag3) {
        this.setPetTag0ItemsFromTop3(petTag3ItemsFromTop3);
        this.setPetTag1ItemsFromTop3(petTag2);
        this.setPetTag2ItemsFromTop3(petTag3);
    }
}
