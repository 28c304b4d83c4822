/*
 * Shows the pet image analysis screen: a loading panel while analysis runs, and a result panel
 * with a retry button, driven by the callbacks passed to the constructor and by
 * AnalyzeUIViewModel. onViewCreated removes the fragment when the view model is missing. Otherwise
 * it starts the safe-area collectors, requests data, launches five observer coroutines on the view
 * lifecycle and wires the toolbar, back and retry clicks. On retry, the gene and teeth status
 * flows decide between regenerating a report and reopening the image picker. A picked image path
 * goes back out through onRetryUploadClick.
 */
package com.valrera.pet_identification;

import actions.OpenImagePickerCoroutine;
import actions.TaskStopRunnable;
import actions.ViewActionBinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentAnalyzeBinding;
import com.luck.picture.lib.entity.LocalMedia;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

import kotlin.Unit;

import analyze.ObserverCoroutine;
import analyze.ReportImageCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class AnalyzeFragment extends Hilt_AnalyzeFragment {

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so any code that touches it must
     * run while the view exists.
     */
    public FragmentAnalyzeBinding binding;
    private final String TAG = "AnalyzeFragment:";
    public final AnalyzeUIViewModel analyzeUIViewModel;
    public final SystemStateViewModel systemStateViewModel;

    private final Function1 onBackClick;
    private final Function0 onBackMainClick;
    private final Function0 onRequestAnalyzeImage;
    public final Function0 startGeneReportDetail;
    public final Function0 startTeethReportDetail;
    private final Function0 onRetryCreateClick;
    private final Function1 onRetryUploadClick;
    public final Function1 onRequestCameraAndStoragePermissionClick;

    public AnalyzeFragment(
            Function1 onBackClick,
            Function0 onBackMainClick,
            Function0 onRequestAnalyzeImage,
            Function0 startGeneReportDetail,
            Function0 startTeethReportDetail,
            Function0 onRetryCreateClick,
            Function1 onRetryUploadClick,
            Function1 onRequestCameraAndStoragePermissionClick,
            SystemStateViewModel systemStateViewModel,
            AnalyzeUIViewModel analyzeUIViewModel) {
        super();
        this.onBackClick = onBackClick;
        this.onBackMainClick = onBackMainClick;
        this.onRequestAnalyzeImage = onRequestAnalyzeImage;
        this.startGeneReportDetail = startGeneReportDetail;
        this.startTeethReportDetail = startTeethReportDetail;
        this.onRetryCreateClick = onRetryCreateClick;
        this.onRetryUploadClick = onRetryUploadClick;
        this.onRequestCameraAndStoragePermissionClick = onRequestCameraAndStoragePermissionClick;
        this.systemStateViewModel = systemStateViewModel;
        this.analyzeUIViewModel = analyzeUIViewModel;
    }

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    public AnalyzeFragment() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Runs on the fragment's lifecycle scope rather than the view's, so the picker coroutine is
     * not cancelled by a view teardown, only when the fragment itself is destroyed.
     */
    private void openImagePicker(final Function1 callback) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenImagePickerCoroutine(this, callback, null, 16));
    }

    /**
     * Only the first selected item is used. The compressed path wins over the cropped path, which
     * wins over the available path, and a flag counts only when its path is non-empty. Example: an
     * item marked compressed with an empty compress path but cut with a cut path yields the cut
     * path. A null or empty list invokes nothing.
     */
    public final void handleImagePickerResult(ArrayList<LocalMedia> result, Function1 callback) {
        if (result != null && !result.isEmpty()) {
            LocalMedia media = result.get(0);
            String imagePath;

            // 处理不同情况下的图片路径
            if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                // 如果图片被压缩，使用压缩后的图片
                imagePath = media.getCompressPath();
            } else if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
                // 如果图片被裁剪，使用裁剪后的图片
                imagePath = media.getCutPath();
            } else {
                // 否则使用可用路径
                imagePath = media.getAvailablePath();
            }
            callback.invoke(imagePath);
        }
    }

    private void loadData(){
        // On a retry page the current upload image value is sent again through the upload callback
        // instead of starting a fresh analysis request.
        if(analyzeUIViewModel.isRetryPage()){
            // 重试页的逻辑
            onRetryUploadClick.invoke(analyzeUIViewModel.getUploadImageUri().getValue());
        }
        else{
            // 发起图片分析请求
            onRequestAnalyzeImage.invoke();
        }

    }

    /**
     * The retry listener is built with the fragment itself, while both back listeners get only
     * onBackClick.
     */
    private void setupClickListeners() {
        // Set toolbar navigation click listener
        binding.topbar.setNavigationOnClickListener(new ViewActionBinder(onBackClick, 10));

        binding.btnRetry.setOnClickListener(new TaskStopRunnable(this, 23));

        // Set tvBack click listener
        binding.tvBack.setOnClickListener(new ViewActionBinder(onBackClick, 11));
    }

    // 供监听器类调用的静态入口
    public static void invokeRetryClick(AnalyzeFragment fragment, View view) {
        handleRetryClick(fragment, view);
    }

    public static void invokeTvBackClick(Function1 callback, View view) {
        handleTvBackClick(callback, view);
    }

    /**
     * Both picked-image handlers end in the same onRetryUploadClick call. Returning Unit lets them
     * serve as the body of a Kotlin function type.
     */
    public static Unit invokeTeethImagePicked(AnalyzeFragment fragment, String imagePath) {
        return handleTeethImagePicked(fragment, imagePath);
    }

    public static Unit invokeGeneImagePicked(AnalyzeFragment fragment, String imagePath) {
        return handleGeneImagePicked(fragment, imagePath);
    }

    public static void invokeToolbarClick(Function1 callback, View view) {
        handleToolbarClick(callback, view);
    }

    private static void handleToolbarClick(Function1 callback, View view) {
        callback.invoke(view);
    }

    // 状态 0：重新生成；状态 2：重新选择图片上传
    private static void handleRetryClick(AnalyzeFragment fragment, View view) {
        // The gene status is checked before the teeth status and the first match wins. With gene
        // at 1 and teeth at 2 the picker opens; with gene at 0 the report is regenerated whatever
        // the teeth status is. If neither is 0 or 2, including the initial -1, the click does
        // nothing. Values are cast to Number because the flows are untyped.
        if (((Number) fragment.analyzeUIViewModel.getReportGeneStatus().getValue()).intValue() == 0) {
            fragment.onRetryCreateClick.invoke();
            return;
        }
        if (((Number) fragment.analyzeUIViewModel.getReportGeneStatus().getValue()).intValue() == 2) {
            fragment.openImagePicker(new ReportImageCallback(fragment, 0));
            return;
        }
        if (((Number) fragment.analyzeUIViewModel.getReportTeethStatus().getValue()).intValue() == 0) {
            fragment.onRetryCreateClick.invoke();
            return;
        }
        if (((Number) fragment.analyzeUIViewModel.getReportTeethStatus().getValue()).intValue() == 2) {
            fragment.openImagePicker(new ReportImageCallback(fragment, 1));
        }
    }

    private static Unit handleGeneImagePicked(AnalyzeFragment fragment, String imagePath) {
        fragment.onRetryUploadClick.invoke(imagePath);
        return Unit.INSTANCE;
    }

    private static Unit handleTeethImagePicked(AnalyzeFragment fragment, String imagePath) {
        fragment.onRetryUploadClick.invoke(imagePath);
        return Unit.INSTANCE;
    }

    private static void handleTvBackClick(Function1 callback, View view) {
        callback.invoke(view);
    }

    /**
     * Every collector runs on the view lifecycle scope, so each one stops when the view is
     * destroyed and none runs after binding is set to null.
     */
    private void setupObservers() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(this, null, 1));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(this, null, 2));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(this, null, 3));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(this, null, 4));

    }

    private void setupSafeArea() {

        // Collectors 5 and 6 follow the same view-lifecycle rule as those in setupObservers.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(this, null, 5));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(this, null, 6));
    }

    private void setupUI() {
        setupSafeArea();
    }

    // 显示加载界面
    public final void showLoadingView() {
        // The loading and result states set all five views to opposite visibilities: the back text
        // shows only while loading, and the retry button only with a result.
        binding.llAnalyzeLoading.setVisibility(View.VISIBLE);
        binding.llAnalyzeResult.setVisibility(View.GONE);
        binding.tvAnalyzeLoading.setVisibility(View.VISIBLE);
        binding.tvBack.setVisibility(View.VISIBLE);
        binding.btnRetry.setVisibility(View.GONE);
    }

    // 展示结果
    public final void showResultView() {
        binding.llAnalyzeLoading.setVisibility(View.GONE);
        binding.llAnalyzeResult.setVisibility(View.VISIBLE);
        binding.tvAnalyzeLoading.setVisibility(View.GONE);
        binding.tvBack.setVisibility(View.GONE);
        binding.btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAnalyzeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning right after the remove keeps the setup below from running, since it
        // dereferences the view model and the callbacks.
        if (analyzeUIViewModel == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // loadData reads isRetryPage and the upload URI, so these must be set on the view model
        // before this view is created.
        setupUI();
        loadData();
        setupObservers();
        setupClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding drops the references to the view hierarchy, because the fragment
        // instance can outlive its view.
        binding = null;
    }


}
