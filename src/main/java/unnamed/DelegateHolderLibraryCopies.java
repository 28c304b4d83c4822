package unnamed;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import androidx.core.util.Preconditions;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCropActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import com.luck.picture.lib.player.AudioController;

/**
 * DelegateHolder.onStopPlayback, moved here as it was: kind 11, PictureSelector's audio preview holder (AudioViewHolder,
 * a copy of the library's) stopping its player and resetting the AudioController's obfuscated views. The served
 * PictureSelector has its own, so this file stays out of the build.
 */
final class DelegateHolderLibraryCopies implements Mapper, FloatStepController, CompletionCallback, UserListCallbacks,
        PagerListener, ChildViewAccessor, ActivityCallback, MenuItemClickListener, AnimationCallback, ViewEventCallback {
    public final int kind;
    public Object target;

    DelegateHolderLibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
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

    // The other library roles, moved from DelegateHolder as they were (only the class name changed):
    // CameraX Quirks list (the List constructor, contains/get/getAll/toString), ViewPager2's dispatcher end check, UCrop's
    // gesture/progress callbacks, PictureSelector's system-picker result, RecyclerView layout-manager bounds and child-helper
    // removal, a shape-offset mapper, SwipeDismissBehavior dismiss, NestedScrollView fling steps, appcompat
    // ToolbarActionBar menu click (kind 25), CameraX Recorder/VideoEncoderSession future callbacks (kind 14/default) and a
    // pending-value consumer.
    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list are not seen.
     * The ArrayList casts in the lookup methods depend on this constructor.
     */
    public DelegateHolderLibraryCopies(List list) {
        kind = 13;
        target = new ArrayList<>(list);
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
    public static String describeEntries(DelegateHolderLibraryCopies holder) {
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
            ActionHolderLibraryCopies listener = me.b;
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
     * Menu clicks are forwarded with feature id 0.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((ToolbarMenuBar) target).windowCallback.onMenuItemSelected(0, item);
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
                Preconditions.checkState(rec.inProgressRecording != null, "In-progress recording shouldn't be null");
                CommonUtils3.debug("Recorder", "Encodings end with error: " + t);
                rec.finishRecording(rec.recordingException == null ? 8 : 6);
                break;
            default:
                CommonUtils3.warn("VideoEncoderSession", "VideoEncoder configuration failed.", t);
                ((EncoderSessionHost)target).onConfigureFailed();
        }
    }

}
