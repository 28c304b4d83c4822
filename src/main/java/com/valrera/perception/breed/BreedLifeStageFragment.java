/*
 * Lets the user pick a life stage from a number picker filled with the strings held by
 * BreedLifeStageUIViewModel. The chosen string goes to that model's submit callback, and then the
 * fragment closes itself. onCreateViewBinding inflates and stores the binding, and onViewCreated
 * then fills the picker and wires cancel and submit, so both steps rely on the binding already
 * existing. Each binding read throws an uninitialized-property exception if the binding is
 * missing. Cancel only dismisses.
 */
package com.valrera.perception.breed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedLifeStageBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collection;

import unnamed.BreedLifeStageClickListener;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.ViewModelProducer;

@AndroidEntryPoint
public final class BreedLifeStageFragment extends Hilt_BreedLifeStageFragment {
    private FragmentBreedLifeStageBinding binding;
    private String TAG = "BreedLifeStageFragment";
    /**
     * Resolved on the first getValue call, not at construction. The three producers fill
     * ViewModelLazy's store, factory and extras slots in that order.
     */
    private final Lazy lifeStageUIViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BreedLifeStageUIViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));

    private final BreedLifeStageUIViewModel getLifeStageUIViewModel() {
        return (BreedLifeStageUIViewModel) this.lifeStageUIViewModel$delegate.getValue();
    }

    /**
     * Public static entry to the private submit handler, taking the fragment and the clicked view.
     */
    public static void onSubmitClick(BreedLifeStageFragment breedLifeStageFragment, View view) {
        setupClickListeners$lambda$1(breedLifeStageFragment, view);
    }

    /**
     * Same kind of entry, for the cancel handler.
     */
    public static void onCancelClick(BreedLifeStageFragment breedLifeStageFragment, View view) {
        setupClickListeners$lambda$0(breedLifeStageFragment, view);
    }

    @Override
    public View onCreateViewBinding(LayoutInflater inflater) {
        inflater.getClass();
        // Inflated with no parent. The binding is stored before the root is returned, so setupUI
        // and setupClickListeners can read it later.
        FragmentBreedLifeStageBinding inflate = FragmentBreedLifeStageBinding.inflate(inflater, null, false);
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        root.getClass();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Picker setup runs before click wiring, and both run after super.onViewCreated using the
        // binding from onCreateViewBinding.
        setupUI();
        setupClickListeners();
    }

    private final void setupUI() {
        FragmentBreedLifeStageBinding fragmentBreedLifeStageBinding = this.binding;
        if (fragmentBreedLifeStageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBreedLifeStageBinding.numberPicker.setMinValue(0);
        FragmentBreedLifeStageBinding fragmentBreedLifeStageBinding2 = this.binding;
        if (fragmentBreedLifeStageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Indices 0 to size-1 map one-to-one to list entries, so four stages give a maximum of 3.
        fragmentBreedLifeStageBinding2.numberPicker.setMaxValue(getLifeStageUIViewModel().getTextLifeStageList().size() - 1);
        FragmentBreedLifeStageBinding fragmentBreedLifeStageBinding3 = this.binding;
        if (fragmentBreedLifeStageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Collection<String> textLifeStageList = getLifeStageUIViewModel().getTextLifeStageList();
        // The labels replace the numbers on screen, while getValue still returns the index.
        fragmentBreedLifeStageBinding3.numberPicker.setDisplayedValues(textLifeStageList.toArray(new String[0]));
        FragmentBreedLifeStageBinding fragmentBreedLifeStageBinding4 = this.binding;
        if (fragmentBreedLifeStageBinding4 != null) {
            // Without wrapping, scrolling stops at the first and last stage instead of cycling
            // round.
            fragmentBreedLifeStageBinding4.numberPicker.setWrapSelectorWheel(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private final void setupClickListeners() {
        FragmentBreedLifeStageBinding fragmentBreedLifeStageBinding = this.binding;
        if (fragmentBreedLifeStageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBreedLifeStageBinding.tvCancel.setOnClickListener(new BreedLifeStageClickListener(this, 0));

        FragmentBreedLifeStageBinding fragmentBreedLifeStageBinding2 = this.binding;
        if (fragmentBreedLifeStageBinding2 != null) {
            fragmentBreedLifeStageBinding2.tvSubmit.setOnClickListener(new BreedLifeStageClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private static final void setupClickListeners$lambda$0(BreedLifeStageFragment breedLifeStageFragment, View view) {
        // Cancel closes without calling the submit callback.
        breedLifeStageFragment.dismiss();
    }

    private static final void setupClickListeners$lambda$1(BreedLifeStageFragment breedLifeStageFragment, View view) {
        FragmentBreedLifeStageBinding fragmentBreedLifeStageBinding = breedLifeStageFragment.binding;
        if (fragmentBreedLifeStageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the selected index, not its label; the label is looked up in the list below.
        int value = fragmentBreedLifeStageBinding.numberPicker.getValue();
        // An out-of-range index does nothing and leaves the view open. With three stages, index 2
        // submits the third string.
        if (value >= 0 && value < breedLifeStageFragment.getLifeStageUIViewModel().getTextLifeStageList().size()) {
            Function1 onSubmitLifeStageListener = breedLifeStageFragment.getLifeStageUIViewModel().getOnSubmitLifeStageListener();
            // With no callback set, the view still closes and the choice goes nowhere.
            if (onSubmitLifeStageListener != null) {
                onSubmitLifeStageListener.invoke(breedLifeStageFragment.getLifeStageUIViewModel().getTextLifeStageList().get(value));
            }
            breedLifeStageFragment.dismiss();
        }
    }
}
