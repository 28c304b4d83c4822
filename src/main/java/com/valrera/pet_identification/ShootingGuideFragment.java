/*
 * Shows a photo-taking guide whose picture and instruction text depend on the page type stored in
 * ShootingGuideUIViewModel. It also wires the back and shooting buttons to callbacks supplied by
 * the host. onCreateView inflates the binding, then onViewCreated runs setupUI, setupObservers and
 * setupClickListeners in that order, and all of them read that binding. handleImagePickerResult
 * reduces the picker's result to one file path and hands it to a callback supplied by the caller.
 */
package com.valrera.pet_identification;

import lambdas.FragmentClickAction;
import lambdas.ImagePickCoroutine;
import lambdas.ViewActionBinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentShootingGuideBinding;
import com.luck.picture.lib.entity.LocalMedia;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

import jobs.SafeAreaCoroutine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * PetIdentification 模块的拍照引导页面 Fragment。
 *
 * 职责：
 * 1. 显示拍照引导页面
 * 2. 打开照片选择器选择照片
 * 3. 将选中的图片路径传递给上层
 */
@AndroidEntryPoint
public final class ShootingGuideFragment extends Hilt_ShootingGuideFragment {

    private final String TAG = "ShootingGuideFragment:";

    /**
     * Set in onCreateView; any setup method that runs before that throws an uninitialized-property
     * exception.
     */
    public FragmentShootingGuideBinding binding;

    private final Function1 onBackClick;
    
    public final Function1 onRequestCameraAndStoragePermissionClick;
    
    private final Function1 onStartShootingClick;

    public final SystemStateViewModel systemStateViewModel;

    private final ShootingGuideUIViewModel shootingGuideUIViewModel;

    /**
     * The host supplies the callbacks and view models rather than Hilt, so page behaviour depends
     * entirely on the values passed here.
     */
    public ShootingGuideFragment(Function1 onBackClick,
                                 Function1 onRequestCameraAndStoragePermissionClick,
                                 Function1 onStartShootingClick,
                                 SystemStateViewModel systemStateViewModel,
                                 ShootingGuideUIViewModel shootingGuideUIViewModel) {
        super();
        this.onBackClick = onBackClick;
        this.onRequestCameraAndStoragePermissionClick = onRequestCameraAndStoragePermissionClick;
        this.onStartShootingClick = onStartShootingClick;
        this.systemStateViewModel = systemStateViewModel;
        this.shootingGuideUIViewModel = shootingGuideUIViewModel;
    }

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    public ShootingGuideFragment() {
        this(null, null, null, null, null);
    }

    /**
     * 处理图片选择器的返回结果
     */
    public final void handleImagePickerResult(
            ArrayList<LocalMedia> result,
            Function1 onPhotoPicked) {
        // A null or empty result is ignored, so the callback is not invoked when nothing was
        // picked.
        if (result == null || result.isEmpty()) return;

        // Only the first selected item is used, and any further items are ignored.
        LocalMedia media = result.get(0);
        // The path is chosen in priority order: a non-empty compressed path, then a non-empty
        // cropped path, then the available path. For example, an item marked compressed with an
        // empty compress path, and cut with cut path "x.jpg", yields "x.jpg".
        String path = (media.isCompressed() && (media.getCompressPath() != null && media.getCompressPath().length() != 0))
                ? media.getCompressPath()
                : (media.isCut() && (media.getCutPath() != null && media.getCutPath().length() != 0))
                    ? media.getCutPath()
                    : media.getAvailablePath();

        // A null path throws here and never reaches the callback.
        Intrinsics.checkNotNull(path);
        onPhotoPicked.invoke(path);
    }

    /**
     * 打开照片选择器
     */
    private void openImagePicker(Function1 onPhotoPicked) {
        // Runs in the fragment's own lifecycle scope rather than the view's, so the coroutine is
        // cancelled only when the fragment itself is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ImagePickCoroutine(this, onPhotoPicked, null, 17));
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // Copies the binding into a local so that the null check and both listener registrations
        // use the same reference.
        FragmentShootingGuideBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        
        // 返回按钮点击监听
        binding.topbar.setNavigationOnClickListener(new ViewActionBinder(this.onBackClick, 12));
        
        // 开始拍摄/上传按钮点击监听
        binding.btnShooting.setOnClickListener(new FragmentClickAction(this, 24));
    }

    private void setupObservers() {
    }

    /**
     * 配置页面 UI
     */
    private void setupUI() {
        // Safe-area setup uses getViewLifecycleOwner, so setupUI must run only after onCreateView
        // has returned a view.
        this.setupSafeArea();

        // 根据 petIdentificationFragmentType 配置页面显示内容
        int fragmentType = shootingGuideUIViewModel.getPetIdentificationFragmentType();
        // Type 0 shows the gene-breed guide and type 1 the teeth guide. Any other value changes
        // nothing and leaves the layout's own image and text. A view model left at its default of
        // 0 shows the gene-breed guide.
        switch (fragmentType) {
            case 0:
                // 基因品种识别
                FragmentShootingGuideBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                binding.ivGuidePhoto.setImageResource(R.mipmap.image_gene_photo);
                binding.tvGuideDesc.setText("请保证光线充足，拍摄一张清晰的正脸全身照，确保头部清晰可见、全身入镜，展现体型和毛发特征。模糊或角度不正可能影响品种判断结果。");
                break;
            case 1:
                // 牙齿分析
                FragmentShootingGuideBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                binding1.ivGuidePhoto.setImageResource(R.mipmap.image_teeth_photo);
                binding1.tvGuideDesc.setText("请保证光线充足，并拍摄完整的患处部位，照片不清晰可能会影响病症分析结果");
                break;
        }
    }

    /**
     * 配置安全区域适配
     */
    private void setupSafeArea() {
        // Both safe-area coroutines run in the view's lifecycle scope and are cancelled when the view
        // is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SafeAreaCoroutine(this, null, 0));

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SafeAreaCoroutine(this, null, 1));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        FragmentShootingGuideBinding binding = FragmentShootingGuideBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only the page view model is checked here because setupUI dereferences it. When it is
        // null, the fragment asks the parent manager to remove it and skips all setup, leaving a
        // bare view until the removal commits.
        if (this.shootingGuideUIViewModel == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        
        // Each step needs the binding from onCreateView, and setupUI also starts the safe-area
        // coroutines.
        this.setupUI();
        this.setupObservers();
        this.setupClickListeners();
    }
}
