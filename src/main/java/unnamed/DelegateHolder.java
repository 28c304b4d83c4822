package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.player.AudioController;
import com.yalantis.ucrop.UCropActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

public class DelegateHolder implements Mapper, FloatStepController, ICallBackResultService, CompletionCallback, UserListCallbacks, UiEventListener,
        PagerListener, ChildViewAccessor, FeedListCallbacks, ActivityCallback, MenuItemClickListener, AnimationCallback, ViewEventCallback {
    public final int kind;
    public Object target;
    public DelegateHolder(int i) {
        kind = i;
        switch (kind) {
            case 4:
                // The third argument true makes iteration follow access order, least recently
                // accessed first, so reads reorder entries. Every other kind gets a plain HashMap.
                target = new LinkedHashMap<>(0, 0.75f, true);
                break;
            default:
                target= new HashMap<>();
        }
    }
    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list are not seen.
     * The ArrayList casts in the lookup methods depend on this constructor.
     */
    public DelegateHolder(List list) {
        kind = 13;
        target = new ArrayList<>(list);
    }

    /**
     * target stays null here.
     */
    public DelegateHolder(int i, boolean b) {
        kind = i;
    }

    public DelegateHolder(Object o, int i) {
        kind=i;
        target=o;
    }

    /**
     * An empty list passes; the first element found causes a throw.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw ConcatFormatter.unexpectedElement(iterator);
        }
    }

    /**
     * Joins simple class names with " | ". Items of classes A and B give "A | B", and an empty
     * list gives "".
     */
    public static String describeEntries(DelegateHolder holder) {
        ArrayList names = new ArrayList<>();
        List<TypedItem> items=(ArrayList<TypedItem>)holder.target;
        for (TypedItem item: items) {
            names.add(item.getClass().getSimpleName());
        }
        return String.join(" | ", names);
    }

    @Override
    public void onStart() {
        UCropActivity activity = (UCropActivity) target;
        activity.p.setImageToWrapCropBounds(true);
    }

    /**
     * A null or empty list goes to handleEmptyResult and nothing is dispatched. Otherwise every
     * URI is added first, and dispatchResult runs once at the end.
     */
    @Override
    public void onMediaResult(Object m) {
        PictureSelectionPresenter t = (SystemPickerPresenter) target;

        List<Uri> result = (List<Uri>) m;
        if (result == null || result.size() == 0) {
            t.handleEmptyResult();
            return;
        }
        for (int i = 0, size = result.size(); i < size; i++) {
            String path = result.get(i).toString();
            LocalMedia media = t.createLocalMedia(path);
            // On scoped storage b is kept; otherwise it is overwritten with c.
            media.b = AppContextHolder.isScopedStorage() ? media.b : media.c;
            t.config.selectedResult.add(media);
        }

        t.dispatchResult();
    }

    /**
     * Returns the top edge including decoration, moved up by the top margin.
     */
    @Override
    public int indexOfChild(View view) {
        androidx.recyclerview.widget.RecyclerView.LayoutParams params
                = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) target)
                .getDecoratedTop(view) - params.topMargin;
    }

    /**
     * RelativeRectScorer is returned unchanged. Any other shape is wrapped with the negated
     * offset, so an offset of 12 gives -12.
     */
    @Override
    public RectScorer transform(RectScorer shape) {
        if (shape instanceof RelativeRectScorer) {
            return shape;
        }
        return new OffsetRectScorer(-((OffsetSource) target).getOffset(), shape);
    }

    @Override
    public void onStop() {UCropActivity activity = (UCropActivity) target;
        activity.p.i();
    }

    /**
     * Returns true only when me.w accepts the view. Direction 0 in RTL, or direction 1 in LTR,
     * moves the view toward its start edge. For a 300 px wide view the offset is -300 in that case
     * and +300 otherwise. Alpha 0 leaves it invisible before the listener hides it.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior me=((SwipeDismissBehavior)target);

        if (me.w(view)) {
            int viewWidth = view.getWidth();
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = me.e;
            boolean dismissToStart = (direction == 0 && rtl) || (direction == 1 && !rtl);

            int offset = dismissToStart ? -viewWidth : viewWidth;
            WeakHashMap viewMap = ViewHelper.viewMap;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            ActionHolder listener = me.b;
            if (listener != null) {
                listener.hideView(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public int getChildCount() {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)target).getPaddingTop();
    }

    /**
     * The player is stopped before it is reset. The pending callback m is removed from l so
     * progress updates stop. Then the UI is put back to play icon, 00:00 and zero progress.
     */
    @Override
    public void onStopPlayback(MediaPlayerHandle audio) {
        AudioViewHolder target2 = (AudioViewHolder)target;
        ActionHolder mediaPlayerHolder = target2.mediaPlayerHolder;
        mediaPlayerHolder.stop();
        mediaPlayerHolder.reset();
        AudioController audioController = target2.audioController;
        audioController.l.removeCallbacks(audioController.m);
        audioController.setBackFastUI(false);
        audioController.e.setImageResource(R.drawable.ps_ic_audio_play);
        audioController.g.setText("00:00");
        audioController.b.setProgress(0);
        audioController.i = false;
    }

    /**
     * Subclasses match too, since isAssignableFrom is used.
     */
    public boolean hasItemOfType(Class type) {
        List<TypedItem> items=(ArrayList<TypedItem>)target;
        for (TypedItem item: items) {
            if (type.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onProgress(float fraction) {
        ((UCropActivity)target).p.l(fraction / 42.0F);
    }

    @Override
    public int getFirstChildPosition() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager l=(androidx.recyclerview.widget.RecyclerView.LayoutManager) target;
        return l.getHeight() - l.getPaddingBottom();
    }

    @Override
    public boolean moveBy(float delta) {
        // A zero delta does nothing and returns false. Otherwise any running scroll animation is
        // aborted first. The cast truncates toward zero, so 2.9 scrolls 2, -2.9 scrolls -2, and
        // 0.5 scrolls nothing yet still returns true.
        if (delta == 0f) return false;
        this.reset();
        ((NestedScrollView)target).j((int)delta);
        return true;
    }

    @Override
    public View getChildAt2(int i) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) target).getChildAt(i);
    }

    /**
     * Returns the bottom edge including decoration, moved down by the bottom margin.
     */
    @Override
    public int indexOfView(View view) {
        androidx.recyclerview.widget.RecyclerView.LayoutParams params
                = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) target)
                .getDecoratedBottom(view) + params.bottomMargin;
    }

    /**
     * Kind 19 goes to Feed09Listener; every other kind goes to Feed07Listener. The header buttons
     * map to its on17 methods.
     */
    @Override
    public void on09CommentClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09CommentClick(item);
                break;
            default:
                ((Feed07Listener) target).on07CommentClick(item);
        }
    }

    @Override
    public void on09ContentClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09ContentClick(item);
                break;
            default:
                ((Feed07Listener) target).on07ContentClick(item);
        }
    }

    @Override
    public boolean on09FollowUserClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                return ((Feed09Listener) target).on09FollowUserClick(item);
            default:
                return ((Feed07Listener) target).on07FollowUserClick(item);
        }
    }

    @Override
    public void on09HeaderBtn1Click() {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09HeaderBtn1Click();
                break;
            default:
                ((Feed07Listener) target).on17HeaderBtn1Click();
        }
    }

    @Override
    public void on09HeaderBtn2Click() {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09HeaderBtn2Click();
                break;
            default:
                ((Feed07Listener) target).on17HeaderBtn2Click();
        }
    }

    @Override
    public void on09HeaderBtn3Click() {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09HeaderBtn3Click();
                break;
            default:
                ((Feed07Listener) target).on17HeaderBtn3Click();
        }
    }

    @Override
    public void on09ImageClick(FeedItemV2UiEntity item, int imageIndex, String imageUrl) {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09ImageClick(item, imageIndex, imageUrl);
                break;
            default:
                ((Feed07Listener) target).on07ImageClick(item, imageIndex, imageUrl);
        }
    }

    @Override
    public Boolean on09LikeClick(FeedItemV2UiEntity item, boolean isCurrentlyLiked) {
        switch (kind) {
            case 19:
                return ((Feed09Listener) target).on09LikeClick(item, isCurrentlyLiked);
            default:
                return ((Feed07Listener) target).on07LikeClick(item, isCurrentlyLiked);
        }
    }
    /**
     * Only COROUTINE_SUSPENDED is passed through; any other result is replaced by
     * Unit.INSTANCE, so the callee's own return value never reaches the caller. When
     * suspended, the caller is resumed later through the continuation.
     */
    @Override
    public Object on09LoadMoreList(String vActivitySqureTab, ContinuationHandle continuation) {
        Object result=null;
        switch (kind) {
            case 19:
                result = ((Feed09Listener) target).on09LoadMoreList(vActivitySqureTab, continuation);
                break;
            default:
                result = ((Feed07Listener) target).on06LoadMoreList(vActivitySqureTab, continuation);
        }
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        return result == suspended ? result : Unit.INSTANCE;}

    @Override
    public void on09MoreClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09MoreClick(item);
                break;
            default:
                ((Feed07Listener) target).on07MoreClick(item);
        }
    }

    @Override
    public void on09MoreImagesClick(FeedItemV2UiEntity post, int clickedImageIndex) {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09MoreImagesClick(post, clickedImageIndex);
                break;
            default:
                ((Feed07Listener) target).on07MoreImagesClick(post, clickedImageIndex);
        }
    }

    @Override
    public Object on09RefreshList(String vActivitySqureTab, ContinuationHandle continuation) {
        Object result=null;
        switch (kind) {
            case 19:
                result = ((Feed09Listener) target).on09RefreshList(vActivitySqureTab, continuation);
                break;
            default:
                result = ((Feed07Listener) target).on06RefreshList(vActivitySqureTab, continuation);
        }
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        return result == suspended ? result : Unit.INSTANCE;}

    @Override
    public void on09UserClick(FeedItemV2UiEntity item) {
        switch (kind) {
            case 19:
                ((Feed09Listener) target).on09UserClick(item);
                break;
            default:
                ((Feed07Listener) target).on07UserClick(item);
        }
    }

    /**
     * Kind 12 goes to BackClickCallback; every other kind goes to SearchEnterListener.
     */
    @Override
    public void on16FollowClick(SearchUserItemUiEntity holder, boolean followed) {
        switch (kind) {
            case 12:
                ((BackClickCallback) target).on16FollowClick(holder, followed);
                break;
            default:
                ((SearchEnterListener) target).on11SearchUserFollowClick(holder, followed);
        }
    }

    @Override
    public Object on16LoadMoreList(String str, ContinuationHandle continuation) {
        Object result=null;
        switch (kind) {
            case 12:
                result = ((BackClickCallback) target).on16LoadMoreList(str, continuation);
                break;
            default:
                result = ((SearchEnterListener) target).on11LoadMoreList(str, continuation);
        }
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        return result == suspended ? result : Unit.INSTANCE;}

    @Override
    public Object on16RefreshList(String str, ContinuationHandle continuation) {
        Object result=null;
        switch (kind) {
            case 12:
                result = ((BackClickCallback) target).on16RefreshList(str, continuation);
                break;
            default:
                result = ((SearchEnterListener) target).on11RefreshList(str, continuation);
        }
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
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

    /**
     * The error is always written to the log. The flow logger is skipped while the app context is
     * null.
     */
    @Override
    public void onError(int errorCode, String message, String extra, String errorDetail) {
        String TAG="个推 OppoPushApi";
        PplogHelper.error(TAG, "onError -> errorCode: " + errorCode + ", message: " + message + ", extra: " + extra + ", errorDetail: " + errorDetail);
        String detail = "code=" + errorCode + ",message=" + message + ",detail=" + errorDetail;
        Context context = AppContextHolder.appContext;
        if (context == null) return;
        PushFullFlowLogger.logError(context, TAG, "厂商Token", "OPPO推送回调错误", detail, null);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        PplogHelper.error("个推 OppoPushApi", "onGetNotificationStatus -> responseCode: " + responseCode + ", status: " + status);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        PplogHelper.error("个推 OppoPushApi", "onGetPushStatus -> responseCode: " + responseCode + ", status: " + status);
    }

    /**
     * Menu clicks are forwarded with feature id 0.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((ToolbarMenuBar) target).windowCallback.onMenuItemSelected(0, item);
    }

    /**
     * Only responseCode 0 counts as success. A null or blank registerID is logged as a warning but
     * still handed to the handler, with null passed as "". On failure the handler is never
     * invoked.
     */
    @Override
    public void onRegister(int responseCode, String registerID, String packageName, String appID) {
        PushTokenHandler pushTokenHandler=(PushTokenHandler)target;
        String TAG="个推 OppoPushApi";
        PplogHelper.error(TAG, "onRegister -> responseCode: " + responseCode + ", registerID: " + registerID + ", packageName: " + packageName + ", appID: " + appID);
        if (responseCode == 0) {
            PplogHelper.error(TAG, "OPPO推送注册成功，registerID: " + registerID + ", HeytapPushManager.getRegisterID(): " + HeytapPushManager.getRegisterID());
            // 检查 registerID 是否为空
            if (registerID == null || StringChecks.isBlank(registerID)) {
                String errorDetail = ConcatFormatter.concat("packageName=", packageName);
                Context context = AppContextHolder.appContext;
                if (context != null) {
                    PushFullFlowLogger.logWarning(context, TAG, "厂商Token", "OPPO注册成功但registerID为空", errorDetail);
                }
            }
            pushTokenHandler.invoke(registerID != null ? registerID : "");
        } else {
            PplogHelper.error(TAG, "OPPO推送注册失败，responseCode: " + responseCode);
            String errorDetail = StringUtils2.appendAndBuild(",packageName=", packageName, new StringBuilder().append("responseCode=").append(responseCode));
            Context context = AppContextHolder.appContext;
            if (context == null) return;
            PushFullFlowLogger.logError(context, TAG, "厂商Token", "OPPO推送注册失败", errorDetail, null);
        }
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
        PplogHelper.error("个推 OppoPushApi", "onSetPushTime -> responseCode: " + responseCode + ", pushTime: " + pushTime);
    }

    /**
     * For kind 14 the data is not read; the recording finishes with the error already stored on
     * the recorder.
     */
    @Override
    public void onSuccess(Object data) {
        switch (kind){
            case 14:
                List results = (List)data;

                CommonUtils3.debug("Recorder", "Encodings end successfully.");
                VideoRecorder recorder=(VideoRecorder)target;
                recorder.finishRecording(recorder.recordingError);
                break;
            default:
                EncoderSetup setup = (EncoderSetup) data;
        }
    }

    @Override
    public void onUnRegister(int responseCode, String message, String extra) {
        PplogHelper.error("个推 OppoPushApi", "onUnRegister -> responseCode: " + responseCode + ", message: " + message + ", extra: " + extra);
    }

    /**
     * Matches the exact class only, so subclasses are skipped, unlike hasItemOfType and
     * filterByType. Returns the first match, or null.
     */
    public TypedItem findByType(Class type) {
        List<TypedItem> items=(ArrayList<TypedItem>)target;
        for (TypedItem item: items) {
            if (item.getClass() == type) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the entries whose class is the given type or a subtype of it.
     *
     * @param type the class to filter by
     * @return the list of matching entries (may be empty)
     */
    public ArrayList filterByType(Class type) {
        ArrayList result = new ArrayList<>();
        List<TypedItem> items=(ArrayList<TypedItem>)target;
        for (TypedItem item: items) {
            if (type.isAssignableFrom(item.getClass())) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public float current() {
        return -((NestedScrollView)target).getVerticalScrollFactorCompat();
    }

    @Override
    public void reset() {
        ((NestedScrollView)target).d.abortAnimation();
    };

    /**
     * Returns NaN when the view, the property, the array, or its first element is missing. Test
     * the result with Float.isNaN, since NaN never equals itself. Only the first value of the
     * array is read.
     */
    public float getFloatProperty(View view, String propertyName) {
        HashMap<View,HashMap<String, float[]>> propertyMap =(HashMap)target;
        if (propertyMap.containsKey(view)) {
            HashMap<String, float[]> viewProperties = propertyMap.get(view);
            if (viewProperties != null && viewProperties.containsKey(propertyName)) {
                float[] values = viewProperties.get(propertyName);
                if (values != null && values.length > 0) {
                    return values[0];
                }
            }
        }
        return Float.NaN;
    }

    /**
     * A null target does nothing; flag 0 hides with no extra conditions.
     */
    public void hideKeyboard() {
        View view=(View)target;
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Index is the child position within the RecyclerView's attached views. The child is passed to
     * r and its animation cleared before removal.
     */
    public void removeItemAt(int itemIndex) {
        RecyclerView recyclerView=(RecyclerView)target;
        View itemView = recyclerView.getChildAt(itemIndex);
        if (itemView != null) {
            recyclerView.r(itemView);
            itemView.clearAnimation();
        }
        recyclerView.removeViewAt(itemIndex);
    }

    /**
     * A text editor requests focus itself. Any other view uses the window's current focus, falling
     * back to the content root. Nothing is posted unless the chosen view has window focus.
     */
    public void focusView() {
        View view=(View)target;
        if (view != null) {
            final View viewToFocus;
            if ((view.isInEditMode() || view.onCheckIsTextEditor())) {
                view.requestFocus();
                viewToFocus = view;
            } else {
                viewToFocus = view.getRootView().findFocus();
            }
            final View focusView =
                    (viewToFocus != null)
                            ? viewToFocus
                            : view.getRootView().findViewById(android.R.id.content);

            if (focusView == null || !focusView.hasWindowFocus()) {
                return;
            }
            focusView.post(new ViewActionRunnable(3, focusView));
        }
    }

    /**
     * getAndSet(null) takes the pending value and clears the slot in one step, so each value is
     * consumed at most once. A null slot means nothing is pending and nothing runs. Holding the
     * pendingRef lock makes concurrent callers run one after another.
     */
    public void consumePendingValue() {
        PendingIntHolder it=(PendingIntHolder)target;
        synchronized (it.pendingRef) {
            Integer pendingValue = (Integer)it.pendingRef.getAndSet(null);
            if (pendingValue != null) {
                if (pendingValue != it.currentValue()) {
                    it.applyChange();
                }
                return;
            }
        }
    }

    /**
     * For kind 14 a recording must be in progress, or checkState fails. It finishes with 8 when no
     * recordingException is stored, otherwise 6. Other kinds only log and report the configuration
     * failure.
     */
    @Override
    public void onFailure(Throwable t) {
        switch (kind){
            case 14:
                VideoRecorder rec = (VideoRecorder)target;
                Requirements.checkState("In-progress recording shouldn't be null", rec.inProgressRecording != null);
                CommonUtils3.debug("Recorder", "Encodings end with error: " + t);
                rec.finishRecording(rec.recordingException == null ? 8 : 6);
                break;
            default:
                CommonUtils3.warn("VideoEncoderSession", "VideoEncoder configuration failed.", t);
                ((EncoderSessionHost)target).onConfigureFailed();
        }
    }


}
