/*
 * One class does several jobs, chosen by the int kind given at construction, and target holds the
 * object that job works on. As a feed or search listener it forwards each callback to target: kind
 * 19 (feed) or 12 (search) calls a same-named method, and any other kind calls a second listener
 * type whose methods have other names. As a Heytap push callback it logs every result and hands
 * the registration ID to a PushTokenHandler held in target. Holding a View it hides the soft
 * keyboard or picks a view to focus, and holding a map it looks up per-view float values. Methods
 * that use target cast it without checking, so kind and target must agree.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.luck.picture.lib.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;

/**
 * The app's roles of this R8-merged holder: kind 9, the OPPO (Heytap) push callback that OffLinePushActionImpl installs
 * (target: the PushTokenHandler); kinds 19/default and 12/default, the square feed and user-search listener forwarders
 * (FeedListCallbacks over the page's FeedListCallbacks / SquareEnterListener; UiEventListener over BackClickCallback /
 * SearchEnterListener); kind 20, the soft-keyboard controller below API 30 (ComponentDelegate.back, used by
 * SystemUiController); the map kinds (DelegateHolder(int)). The library roles (UCrop, PictureSelector system picker,
 * RecyclerView layout-manager/child helpers, SwipeDismissBehavior, NestedScrollView, appcompat toolbar menu, CameraX
 * recorder/encoder callbacks and quirks list, ViewPager2 dispatcher check, ...) stand verbatim in
 * DelegateHolderLibraryCopies, out of the build.
 */
public class DelegateHolder implements ICallBackResultService, UiEventListener, FeedListCallbacks {
    /**
     * Fixed after construction; the listener switches test only 19 or 12 and send every other
     * value to the fallback listener type.
     */
    public final int kind;
    /**
     * Holds the object for the current role: a listener, a PushTokenHandler, a View or a map; it
     * is public and mutable, so it can be replaced after construction.
     */
    public Object target;
    /**
     * Kind 4 gets an access-ordered LinkedHashMap (initial capacity 0, load factor 0.75), which
     * iterates from least to most recently accessed; any other kind gets a plain HashMap, the
     * shape getFloatProperty reads.
     */
    public DelegateHolder(int i) {
        kind = i;
        switch (kind) {
            case 4:
                target = new LinkedHashMap<>(0, 0.75f, true);
                break;
            default:
                target= new HashMap<>();
        }
    }

    /**
     * The boolean is ignored and target stays null, so it must be set before a forwarder or push
     * registration uses it; hideKeyboard and focusView then just return without acting.
     */
    public DelegateHolder(int i, boolean b) {
        kind = i;
    }

    /**
     * Wraps an existing object, such as a listener for kind 19 or 12, the PushTokenHandler for
     * push registration, or the View used by the keyboard and focus methods.
     */
    public DelegateHolder(Object o, int i) {
        kind=i;
        target=o;
    }

    // onStopPlayback (kind 11: PictureSelector's audio preview holder resetting its AudioController) and the other library
    // roles stand in DelegateHolderLibraryCopies, out of the build.

    @Override
    public void on09CommentClick(FeedItemV2UiEntity item) {
        // Kind 19 passes the call to another FeedListCallbacks under the same name; any other kind
        // maps it onto SquareEnterListener.on07CommentClick, and every on09 method below splits
        // the same way.
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09CommentClick(item);
                break;
            default:
                ((SquareEnterListener) target).on07CommentClick(item);
        }
    }

    @Override
    public void on09ContentClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09ContentClick(item);
                break;
            default:
                ((SquareEnterListener) target).on07ContentClick(item);
        }
    }

    @Override
    public boolean on09FollowUserClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                // The follow result comes straight back from the callee, with no replacement as in
                // the suspending methods.
                return ((FeedListCallbacks) target).on09FollowUserClick(item);
            default:
                return ((SquareEnterListener) target).on07FollowUserClick(item);
        }
    }

    @Override
    public void on09HeaderBtn1Click() {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09HeaderBtn1Click();
                break;
            default:
                ((SquareEnterListener) target).on17HeaderBtn1Click();
        }
    }

    @Override
    public void on09HeaderBtn2Click() {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09HeaderBtn2Click();
                break;
            default:
                ((SquareEnterListener) target).on17HeaderBtn2Click();
        }
    }

    @Override
    public void on09HeaderBtn3Click() {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09HeaderBtn3Click();
                break;
            default:
                ((SquareEnterListener) target).on17HeaderBtn3Click();
        }
    }

    @Override
    public void on09ImageClick(FeedItemV2UiEntity item, int imageIndex, String imageUrl) {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09ImageClick(item, imageIndex, imageUrl);
                break;
            default:
                ((SquareEnterListener) target).on07ImageClick(item, imageIndex, imageUrl);
        }
    }

    @Override
    public Boolean on09LikeClick(FeedItemV2UiEntity item, boolean isCurrentlyLiked) {
        switch (kind) {
            case 19:
                // The callee's Boolean is returned unchanged.
                return ((FeedListCallbacks) target).on09LikeClick(item, isCurrentlyLiked);
            default:
                return ((SquareEnterListener) target).on07LikeClick(item, isCurrentlyLiked);
        }
    }
    /**
     * Only COROUTINE_SUSPENDED is passed through; any other result is replaced by
     * Unit.INSTANCE, so the callee's own return value never reaches the caller. When
     * suspended, the caller is resumed later through the continuation.
     */
    @Override
    public Object on09LoadMoreList(String vActivitySqureTab, Continuation continuation) {
        Object result=null;
        switch (kind) {
            case 19:
                result = ((FeedListCallbacks) target).on09LoadMoreList(vActivitySqureTab, continuation);
                break;
            default:
                result = ((SquareEnterListener) target).on06LoadMoreList(vActivitySqureTab, continuation);
        }
        // The result is compared by identity, because the suspension marker is a single shared
        // object.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result == suspended ? result : Unit.INSTANCE;}

    @Override
    public void on09MoreClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09MoreClick(item);
                break;
            default:
                ((SquareEnterListener) target).on07MoreClick(item);
        }
    }

    @Override
    public void on09MoreImagesClick(FeedItemV2UiEntity post, int clickedImageIndex) {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09MoreImagesClick(post, clickedImageIndex);
                break;
            default:
                ((SquareEnterListener) target).on07MoreImagesClick(post, clickedImageIndex);
        }
    }

    @Override
    public Object on09RefreshList(String vActivitySqureTab, Continuation continuation) {
        Object result=null;
        switch (kind) {
            case 19:
                result = ((FeedListCallbacks) target).on09RefreshList(vActivitySqureTab, continuation);
                break;
            default:
                result = ((SquareEnterListener) target).on06RefreshList(vActivitySqureTab, continuation);
        }
        // Applies the same rule as on09LoadMoreList: the suspension marker passes through and any
        // finished value becomes Unit.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result == suspended ? result : Unit.INSTANCE;}

    @Override
    public void on09UserClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                ((FeedListCallbacks) target).on09UserClick(item);
                break;
            default:
                ((SquareEnterListener) target).on07UserClick(item);
        }
    }

    @Override
    public void on16FollowClick(SearchUserItemUiEntity holder, boolean followed) {
        // Kind 12 sends search-user callbacks to a BackClickCallback; any other kind goes to
        // SearchEnterListener, whose methods carry on11 names, e.g. on16FollowClick becomes
        // on11SearchUserFollowClick.
        switch (kind) {
            case 12:
                ((BackClickCallback) target).on16FollowClick(holder, followed);
                break;
            default:
                ((SearchEnterListener) target).on11SearchUserFollowClick(holder, followed);
        }
    }

    @Override
    public Object on16LoadMoreList(String str, Continuation continuation) {
        Object result=null;
        switch (kind) {
            case 12:
                result = ((BackClickCallback) target).on16LoadMoreList(str, continuation);
                break;
            default:
                result = ((SearchEnterListener) target).on11LoadMoreList(str, continuation);
        }
        // Applies the same suspension check as the feed methods, so the search caller sees either
        // the marker or Unit.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result == suspended ? result : Unit.INSTANCE;}

    @Override
    public Object on16RefreshList(String str, Continuation continuation) {
        Object result=null;
        switch (kind) {
            case 12:
                result = ((BackClickCallback) target).on16RefreshList(str, continuation);
                break;
            default:
                result = ((SearchEnterListener) target).on11RefreshList(str, continuation);
        }
        // Applies the same rule as on16LoadMoreList: a completed refresh reports Unit and never
        // the callee's own value.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result == suspended ? result : Unit.INSTANCE;}

    @Override
    public void on16UserClick(SearchUserItemUiEntity holder) {
        switch (kind) {
            case 12:
                ((BackClickCallback) target).on16UserClick(holder);
                break;
            default:
                ((SearchEnterListener) target).on11SearchUserClick(holder);
        }
    }

    @Override
    public void onError(int errorCode, String message, String extra, String errorDetail) {
        // Every push callback logs at error level under this tag, even for reports that are not
        // failures.
        String TAG="个推 OppoPushApi";
        PplogHelper.error(TAG, "onError -> errorCode: " + errorCode + ", message: " + message + ", extra: " + extra + ", errorDetail: " + errorDetail);
        String detail = "code=" + errorCode + ",message=" + message + ",detail=" + errorDetail;
        Context context = OppoPushApi.appContext;
        // Without the app context saved in OppoPushApi, only the log line above is written and the
        // full-flow error record is skipped.
        if (context == null) return;
        PushFullFlowLogger.logError(context, TAG, "厂商Token", "OPPO推送回调错误", detail, null);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        // Status results are only logged; nothing is stored or forwarded.
        PplogHelper.error("个推 OppoPushApi", "onGetNotificationStatus -> responseCode: " + responseCode + ", status: " + status);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        PplogHelper.error("个推 OppoPushApi", "onGetPushStatus -> responseCode: " + responseCode + ", status: " + status);
    }

    @Override
    public void onRegister(int responseCode, String registerID, String packageName, String appID) {
        // The cast runs before the response code is checked, so target must be a PushTokenHandler
        // whenever this callback fires.
        PushTokenHandler pushTokenHandler=(PushTokenHandler)target;
        String TAG="个推 OppoPushApi";
        PplogHelper.error(TAG, "onRegister -> responseCode: " + responseCode + ", registerID: " + registerID + ", packageName: " + packageName + ", appID: " + appID);
        // Zero means success; any other code logs and records a failure and never calls the
        // handler.
        if (responseCode == 0) {
            // Logs the ID from the callback next to the one HeytapPushManager returns, so the two
            // can be compared.
            PplogHelper.error(TAG, "OPPO推送注册成功，registerID: " + registerID + ", HeytapPushManager.getRegisterID(): " + HeytapPushManager.getRegisterID());
            // 检查 registerID 是否为空
            if (registerID == null || StringsKt.isBlank(registerID)) {
                // A blank ID only produces a warning record, e.g. "packageName=" followed by the
                // package; execution still reaches the handler below.
                String errorDetail = ConcatFormatter.concat("packageName=", packageName);
                Context context = OppoPushApi.appContext;
                if (context != null) {
                    PushFullFlowLogger.logWarning(context, TAG, "厂商Token", "OPPO注册成功但registerID为空", errorDetail);
                }
            }
            // Null becomes an empty string, so the handler always gets a non-null value that may
            // be blank; a null registerID gives invoke("").
            pushTokenHandler.invoke(registerID != null ? registerID : "");
        } else {
            PplogHelper.error(TAG, "OPPO推送注册失败，responseCode: " + responseCode);
            // For example, code 12 and package p give "responseCode=12,packageName=p".
            String errorDetail = "responseCode=" + responseCode + ",packageName=" + packageName;
            Context context = OppoPushApi.appContext;
            if (context == null) return;
            PushFullFlowLogger.logError(context, TAG, "厂商Token", "OPPO推送注册失败", errorDetail, null);
        }
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
        // Push-time and unregister results are only logged; the handler in target is not called.
        PplogHelper.error("个推 OppoPushApi", "onSetPushTime -> responseCode: " + responseCode + ", pushTime: " + pushTime);
    }

    @Override
    public void onUnRegister(int responseCode, String message, String extra) {
        PplogHelper.error("个推 OppoPushApi", "onUnRegister -> responseCode: " + responseCode + ", message: " + message + ", extra: " + extra);
    }

    public float getFloatProperty(View view, String propertyName) {
        // Target is read as view to (property name to values); the kind 4 LinkedHashMap also fits,
        // since it extends HashMap.
        HashMap<View,HashMap<String, float[]>> propertyMap =(HashMap)target;
        if (propertyMap.containsKey(view)) {
            HashMap<String, float[]> viewProperties = propertyMap.get(view);
            if (viewProperties != null && viewProperties.containsKey(propertyName)) {
                float[] values = viewProperties.get(propertyName);
                if (values != null && values.length > 0) {
                    // Only the first value counts; an array {1.5f, 2f} gives 1.5.
                    return values[0];
                }
            }
        }
        // NaN marks every miss: unknown view, unknown name, or a null or empty array. Callers must
        // test it with Float.isNaN, because NaN never equals itself.
        return Float.NaN;
    }

    public void hideKeyboard() {
        View view=(View)target;
        if (view != null) {
            // Uses the view's own context to reach the input method service.
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard whether it was shown implicitly or explicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View view=(View)target;
        if (view != null) {
            final View viewToFocus;
            // In edit mode or for a text editor, the view itself takes focus; otherwise the view
            // that already has focus in the window is used.
            if ((view.isInEditMode() || view.onCheckIsTextEditor())) {
                view.requestFocus();
                viewToFocus = view;
            } else {
                viewToFocus = view.getRootView().findFocus();
            }
            // When nothing in the window has focus, the content root is used instead.
            final View focusView =
                    (viewToFocus != null)
                            ? viewToFocus
                            : view.getRootView().findViewById(android.R.id.content);

            // Stops when there is no candidate or its window lacks focus, so nothing is queued for
            // a window in the background.
            if (focusView == null || !focusView.hasWindowFocus()) {
                return;
            }
            // Posting runs the action later on the view's UI thread queue rather than inside this
            // call.
            focusView.post(new ViewActionRunnable(3, focusView));
        }
    }

}
