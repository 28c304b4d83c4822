/*
 * Collects extra information after a photo is taken. It shows the uploaded image, attaches a
 * watcher to the medical-history text box, and forwards back, life-stage and start-analysis taps
 * to callbacks supplied by the host. onCreateView inflates the binding, then onViewCreated runs
 * setupUI, setupObservers and setupClickListeners in that order, and each of them needs that
 * binding. The image URI shown comes from ShootingOtherInfoUIViewModel.
 */
package com.valrera.pet_identification;

import lambdas.SearchTextWatcher;
import lambdas.ViewActionBinder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentShootingOtherInfoBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;

import jobs.DefaultLambdaWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class ShootingOtherInfoFragment extends Hilt_ShootingOtherInfoFragment {
    private final String TAG = "ShootingOtherInfoFragment:";

    /**
     * Set in onCreateView and read by every setup method, each of which throws if it is still
     * unset.
     */
    public FragmentShootingOtherInfoBinding binding;
    private final Function1 onBackClick;
    private final Function1 onStartLifeStageClick;
    private final Function1 onStartAnalyzeClick;
    public final SystemStateViewModel systemStateViewModel;
    public final ShootingOtherInfoUIViewModel shootingOtherInfoUIViewModel;

    /**
     * setupClickListeners binds the three callbacks to the top bar, the life-stage row and the
     * analyse button, in that order.
     */
    public ShootingOtherInfoFragment(Function1 onBackClick, Function1 onStartLifeStageClick, Function1 onStartAnalyzeClick, SystemStateViewModel systemStateViewModel, ShootingOtherInfoUIViewModel shootingOtherInfoUIViewModel) {
        super();
        this.onBackClick = onBackClick;
        this.onStartLifeStageClick = onStartLifeStageClick;
        this.onStartAnalyzeClick = onStartAnalyzeClick;
        this.systemStateViewModel = systemStateViewModel;
        this.shootingOtherInfoUIViewModel = shootingOtherInfoUIViewModel;
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        FragmentShootingOtherInfoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        binding.topbar.setNavigationOnClickListener(new ViewActionBinder(this.onBackClick, 13));
        binding.llLifeStage.setOnClickListener(new ViewActionBinder(this.onStartLifeStageClick, 14));
        binding.btnStartAnalyze.setOnClickListener(new ViewActionBinder(this.onStartAnalyzeClick, 15));
    }

    /**
     * Called from onViewCreated after setupUI, when getViewLifecycleOwner is valid; calling it
     * while there is no view would throw.
     */
    private void setupObservers() {
        // Observation runs in the view's lifecycle scope and stops when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultLambdaWrapper(this, null, 0));
    }

    /**
     * 配置页面 UI
     */
    private void setupUI() {
        // The safe-area coroutines start before the image request is built, and both rely on the
        // view lifecycle owner that exists only after onCreateView.
        this.setupSafeArea();
        // The Glide request is tied to this fragment's lifecycle, and the teeth guide image is
        // shown as a placeholder until the URI loads.
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(shootingOtherInfoUIViewModel.getUploadImageUri())
                .placeholder(R.mipmap.image_teeth_photo);

        FragmentShootingOtherInfoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        // The request starts only when into() gives it the target view, so the binding must exist
        // by this point.
        builder.into(binding.ivUploadPhoto);
        TextView editMedicalHistory = binding.editMedicalHistory;
        Intrinsics.checkNotNullExpressionValue(editMedicalHistory, "editMedicalHistory");
        // A watcher is added each time setupUI runs. Each view creation inflates a new binding
        // with a new text field, so watchers do not pile up on one field.
        editMedicalHistory.addTextChangedListener(new SearchTextWatcher(this, 6));
    }

    /**
     * 配置安全区域适配
     */
    private void setupSafeArea() {
        // Both safe-area coroutines run in the view's lifecycle scope and are cancelled when the view
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultLambdaWrapper(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultLambdaWrapper(this, null, 2));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        FragmentShootingOtherInfoBinding inflate = FragmentShootingOtherInfoBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The order matters because setupUI starts the safe-area coroutines and image load before
        // observation and click handling begin.
        this.setupUI();
        this.setupObservers();
        this.setupClickListeners();
    }
}
