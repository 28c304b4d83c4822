/*
 * View model that holds four breed lists, full and popular for both dogs and cats, and signals
 * each replacement through a per-species integer counter flow. Each setter empties its list,
 * copies the new entries in and only then increments the counter. Observers of the flow can
 * therefore reread the lists through the getters once the contents are in place. The full and
 * popular dog lists share one counter, and so do the cat lists.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

@HiltViewModel
public final class BreedUiViewModel extends ViewModel {
  /**
   * Each list is created once and mutated in place, and the getters return these same instances,
   * so holders of a list see later replacements without fetching it again.
   */
  private final ArrayList<PetBreedUiEntity> dogBreeds = new ArrayList<>();

  private final ArrayList<PetBreedUiEntity> catBreeds = new ArrayList<>();

  private final ArrayList<PetBreedUiEntity> dogPopularBreeds = new ArrayList<>();

  private final ArrayList<PetBreedUiEntity> catPopularBreeds = new ArrayList<>();

  // Change counters, incremented whenever the matching breed lists are replaced.
  private final MutableStateFlow<Integer> _dogBreedChange;

  /**
   * The same flow object as _dogBreedChange, returned by getDogBreedChange.
   */
  private final MutableStateFlow<Integer> dogBreedChange;

  private final MutableStateFlow<Integer> _catBreedChange;

  private final MutableStateFlow<Integer> catBreedChange;

  public BreedUiViewModel() {
    // Both counters start at 0, so the first replacement publishes 1.
    this._dogBreedChange = StateFlowKt.MutableStateFlow(0);
    this.dogBreedChange = this._dogBreedChange;
    this._catBreedChange = StateFlowKt.MutableStateFlow(0);
    this.catBreedChange = this._catBreedChange;
  }

  public final ArrayList<PetBreedUiEntity> getDogBreeds() {
    return this.dogBreeds;
  }

  public final ArrayList<PetBreedUiEntity> getCatBreeds() {
    return this.catBreeds;
  }

  public final ArrayList<PetBreedUiEntity> getDogPopularBreeds() {
    return this.dogPopularBreeds;
  }

  public final ArrayList<PetBreedUiEntity> getCatPopularBreeds() {
    return this.catPopularBreeds;
  }

  public final MutableStateFlow<Integer> getDogBreedChange() {
    return this.dogBreedChange;
  }

  public final MutableStateFlow<Integer> getCatBreedChange() {
    return this.catBreedChange;
  }

  /**
   * Clearing before copying leaves exactly the given entries, and an empty argument empties the
   * list. Because the counter always changes, the StateFlow emits even when the new entries equal
   * the old ones, although StateFlow skips equal values.
   */
  public final void setDogBreeds(List<PetBreedUiEntity> breeds) {
    this.dogBreeds.clear();
    this.dogBreeds.addAll(breeds);
    MutableStateFlow flow = (MutableStateFlow) this._dogBreedChange;
    // Read, increment, write: setDogBreeds followed by setDogPopularBreeds moves the counter from
    // 0 to 1 to 2. At Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, which is still a new value.
    flow.setValue(((Number) flow.getValue()).intValue() + 1);
  }

  public final void setCatBreeds(List<PetBreedUiEntity> breeds) {
    this.catBreeds.clear();
    this.catBreeds.addAll(breeds);
    MutableStateFlow flow = (MutableStateFlow) this._catBreedChange;
    flow.setValue(((Number) flow.getValue()).intValue() + 1);
  }

  public final void setDogPopularBreeds(List<PetBreedUiEntity> breeds) {
    this.dogPopularBreeds.clear();
    this.dogPopularBreeds.addAll(breeds);
    // Bumps the dog counter as well, so one collector of dogBreedChange covers both dog lists.
    MutableStateFlow flow = (MutableStateFlow) this._dogBreedChange;
    flow.setValue(((Number) flow.getValue()).intValue() + 1);
  }

  public final void setCatPopularBreeds(List<PetBreedUiEntity> breeds) {
    this.catPopularBreeds.clear();
    this.catPopularBreeds.addAll(breeds);
    // Bumps the shared cat counter, as setCatBreeds does.
    MutableStateFlow flow = (MutableStateFlow) this._catBreedChange;
    flow.setValue(((Number) flow.getValue()).intValue() + 1);
  }
}
