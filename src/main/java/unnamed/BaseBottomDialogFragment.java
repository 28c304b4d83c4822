/*
 * Hosts subclass content in a bottom sheet dialog and sizes the sheet, with extra handling for
 * foldable screens. onCreate obtains a WindowInfoTracker, onCreateView wraps the view from
 * onCreateViewBinding in a white CornerRoundLayout with 16dp top corners, and onViewCreated starts
 * a FragmentFlowCollector2 coroutine. handleWindowLayoutInfo stores the fold state in
 * isSeparatingFoldDevice, and applyBottomSheetSize later passes it to getBottomSheetHeight.
 * Subclasses steer sizing through getBottomSheetHeight, shouldLockBottomSheetExpanded and
 * onCreateViewBinding. rootLayout and contentView must be set by onCreateView before the resize
 * methods touch them, or the access throws.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.fast.ViewFastFuncKt;
import com.valrera.petpal.os.fragment.DisableBottomSheetDialogFragment;
import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.widget.FolderView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

/**
 * 底部弹窗
 * 内容含 FolderView 时 bottomSheet 高度为屏幕高度一半减去 25dp
 */
public class BaseBottomDialogFragment extends DisableBottomSheetDialogFragment {
    private String TAG = "BaseBottomDialog";

    /**
     * Written only by handleWindowLayoutInfo and read only by applyBottomSheetSize, so it stays
     * false until window layout info has been handled.
     */
    private boolean isSeparatingFoldDevice = false;

    private CornerRoundLayout rootLayout;

    private View contentView;

    /**
     * The search stops at the first matching fold feature. The rootLayout and contentView checks
     * make any call that comes before onCreateView throw an uninitialized-property exception.
     */
    public static final void handleWindowLayoutInfo(BaseBottomDialogFragment fragment, WindowLayoutInfo layoutInfo) {
        Context context = fragment.requireContext();
        Iterable displayFeatures = (Iterable) layoutInfo.getDisplayFeatures();
        ArrayList foldFeatures = new ArrayList();
        for (Object feature : displayFeatures) {
            if (feature instanceof FoldingFeature) {
                foldFeatures.add(feature);
            }
        }
        // 是否存在半开且分隔内容的折叠特征
        boolean separating = false;
        for (Object feature : foldFeatures) {
            FoldingFeature foldFeature = (FoldingFeature) feature;
            if (foldFeature.getState() == FoldingFeature.State.HALF_OPENED && foldFeature.isSeparating()) {
                separating = true;
                break;
            }
        }
        fragment.isSeparatingFoldDevice = separating;
        if (fragment.rootLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
        }
        if (fragment.contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        // On a separating fold the work goes to FragmentLaunchBlock in the fragment's own
        // lifecycle scope, not the view's. The method returns without calling applyBottomSheetSize
        // here.
        if (separating) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FragmentLaunchBlock(fragment, context, null, 3));
            return;
        }
        // Without a separating fold the sheet is resized only when the subclass locks it expanded
        // or supplies a height. Passing false matches the stored flag on this branch.
        if (!fragment.shouldLockBottomSheetExpanded() && fragment.getBottomSheetHeight(context, false) == null) {
            return;
        }
        fragment.applyBottomSheetSize();
    }

    /**
     * Hook for subclasses. Null keeps the sheet's own height and lets the content wrap.
     * onCreateView calls it with false, and applyBottomSheetSize calls it with the stored fold
     * flag.
     */
    public Integer getBottomSheetHeight(Context context, boolean isSeparatingFoldDevice) {
        return null;
    }

    /**
     * Returning true makes applyBottomSheetSize skip the collapsed state and post a
     * DispatchRunnable5 on the sheet.
     */
    @Override
    public boolean shouldLockBottomSheetExpanded() {
        return false;
    }

    public View onCreateViewBinding(LayoutInflater inflater) {
        return new View(requireContext());
    }

    public final void adjustFoldedLayout(Context context) {
        PplogHelper.error(TAG, "适配折叠屏");
        // For example, a 2400px screen where 25dp is 75px gives 1200 - 75 = 1125px. This size
        // survives applyBottomSheetSize only when getBottomSheetHeight returns null, because a
        // non-null hook height overwrites it.
        int height = (AndroidFastFuncKt.getScreenHeight(context) / 2) - AndroidFastFuncKt.dpToPx(25, context);
        CornerRoundLayout rootLayout = this.rootLayout;
        if (rootLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
            rootLayout = null;
        }
        ViewFastFuncKt.setSize(rootLayout, -1, height);
        View contentView = this.contentView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
            contentView = null;
        }
        ViewFastFuncKt.setSize(contentView, -1, -1);

        // Does nothing when there is no BottomSheetDialog or no sheet view yet.
        applyBottomSheetSize();

    }

    private WindowInfoTracker windowInfoTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
        Context requireContext = requireContext();
        // It is stored for the collector started in onViewCreated.
        WindowInfoTracker layoutStateChangeCallback = companion.getOrCreate(requireContext);
        this.windowInfoTracker = layoutStateChangeCallback;
        PplogHelper.debug(TAG, "onCreate windowInfoTracker=" + layoutStateChangeCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Asked with false because the fold flag is set only later, by handleWindowLayoutInfo.
        // applyBottomSheetSize asks again with the stored flag.
        Integer height = getBottomSheetHeight(context, false);
        CornerRoundLayout rootLayout = new CornerRoundLayout(context);
        rootLayout.setTopCornersRadiusDp(16);
        rootLayout.setBackgroundColor(Color.WHITE);

        View view = this.onCreateViewBinding(inflater);
        this.contentView = view;
        //如果传进来了高度，内容铺满
        if (height != null) {
            ViewFastFuncKt.setSize(rootLayout, -1, height);
            View contentView = this.contentView;
            if (contentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
                contentView = null;
            }
            ViewFastFuncKt.setSize(contentView, -1, -1);
            View child = this.contentView;
            if (child == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
                child = null;
            }
            rootLayout.addView(child, -1, -1);
        } else {
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
                view = null;
            }
            // With no fixed height the content is MATCH_PARENT wide and WRAP_CONTENT tall, so the
            // root takes the content's height.
            rootLayout.addView(view, -1, -2);
        }

        // Must be assigned before adjustFoldedLayout below, which reads this.rootLayout and would
        // throw if it were still unset.
        this.rootLayout = rootLayout;
        View contentView = this.contentView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
            contentView = null;
        }
        // findViewByView is given the FolderView class. A non-null result switches the root to the
        // folded height.
        View foldedView = ViewFastFuncKt.findViewByView(contentView, FolderView.class);
        if (foldedView != null) {
            adjustFoldedLayout(context);
        }

        return this.rootLayout;
    }

    /**
     * Works on the Material design_bottom_sheet view of a BottomSheetDialog and returns quietly
     * for any other dialog or a missing one. Dragging is always disabled.
     */
    public final void applyBottomSheetSize() {
        BottomSheetBehavior behavior;
        FrameLayout bottomSheet;
        Dialog dialog = this.getDialog();
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (sheetDialog != null && (bottomSheet = (FrameLayout) sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)) != null) {
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
            if (this.shouldLockBottomSheetExpanded()) {
                behavior.setSkipCollapsed(true);
            }
            Context context = this.requireContext();
            Integer height = this.getBottomSheetHeight(context, this.isSeparatingFoldDevice);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Width is always forced to MATCH_PARENT. Height changes only for a non-null hook
            // value; otherwise the sheet keeps its current height.
            if (height != null) {
                params.height = height;
            }
            bottomSheet.setLayoutParams(params);
            if (height != null) {
                CornerRoundLayout rootLayout = this.rootLayout;
                if (rootLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                    rootLayout = null;
                }
                ViewFastFuncKt.setSize(rootLayout, -1, height);

                View contentView = this.contentView;
                if (contentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentView");
                    contentView = null;
                }
                ViewFastFuncKt.setSize(contentView, -1, -1);

                // With the peek height equal to the full height, the collapsed state already shows
                // the whole sheet.
                behavior.setPeekHeight(height);
            }
            if (this.shouldLockBottomSheetExpanded()) {
                // Posted rather than run inline, so it runs on a later turn of the sheet's message
                // queue, after the layout params set above.
                bottomSheet.post((Runnable) (new DispatchRunnable5(behavior, 10)));
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WindowInfoTracker windowInfoTracker = this.windowInfoTracker;
        if (windowInfoTracker != null) {
            // Scoped to the view lifecycle owner, so the collection is cancelled when the view is
            // destroyed, even if the fragment itself remains.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FragmentFlowCollector2(this, windowInfoTracker, null));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), which shows the dialog, so the sheet view can be found by
        // this point.
        applyBottomSheetSize();
    }
}
