package com.valrera.petpal.ui_feature.edit_pet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared state of the breed picker: which pet type it offers (1 cats only, 2 dogs only, anything
 * else both) and the host-set callbacks that build the cat and dog breed pages.
 */
@HiltViewModel
public final class PetBreedUIViewModel extends ViewModel {
  private final MutableStateFlow<Integer> _petBreedType = StateFlowKt.MutableStateFlow(0);

  private Function0<Fragment> onCreateCatBreedFragmentListener;

  private Function0<Fragment> onCreateDogBreedFragmentListener;

  @Inject
  public PetBreedUIViewModel() {
  }

  public final StateFlow<Integer> getPetBreedType() {
    return _petBreedType;
  }

  public final void setPetBreedType(int type) {
    _petBreedType.setValue(type);
  }

  public final Function0<Fragment> getOnCreateCatBreedFragmentListener() {
    return onCreateCatBreedFragmentListener;
  }

  public final void setOnCreateCatBreedFragmentListener(Function0<Fragment> listener) {
    this.onCreateCatBreedFragmentListener = listener;
  }

  public final Function0<Fragment> getOnCreateDogBreedFragmentListener() {
    return onCreateDogBreedFragmentListener;
  }

  public final void setOnCreateDogBreedFragmentListener(Function0<Fragment> listener) {
    this.onCreateDogBreedFragmentListener = listener;
  }
}
