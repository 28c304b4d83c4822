/*
 * Keeps the breed-picker state: separate full and popular breed lists for dogs and for cats, a
 * lookup map for search, the chosen BreedType, two callbacks the caller supplies, and a dismiss
 * signal. Each list setter empties a list this object owns, refills it, then adds one to that
 * species' change counter. A view collecting dogBreedChange or catBreedChange can then reread the
 * lists through the getters. The full and popular lists of one species share a counter. The search
 * map is refilled without touching any counter.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.BreedType;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import unnamed.CoroutineScopeFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ItemListSource;
import unnamed.MatchingFlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StateFlowImpl;
import kotlin.Unit;

public final class BreedListViewUiViewModel extends ViewModel {

	private BreedType breedType;

	/**
	 * Stored and returned only; nothing in this class calls it.
	 */
	private Function1 onBreedClickListener;

	/**
	 * Same object as _requestDismiss, exposed to observers under the ItemListSource type.
	 */
	private final ItemListSource requestDismiss;

	private final MatchingFlowCollector _requestDismiss = CoroutineScopeFactory.mutableSharedFlow(0, 1, 5);

	/**
	 * Keyed by PetBreedUiEntity.getSearchKey(); filled only by setSearchData.
	 */
	private final HashMap<String, PetBreedUiEntity> searchData = new HashMap<>();

	private final ArrayList<PetBreedUiEntity> catPopularBreeds;

	/**
	 * Alias of _catBreedChange, set in the constructor; its value is a change counter, not a
	 * number of breeds.
	 */
	private final MutableStateFlow catBreedChange;

	private final MutableStateFlow _catBreedChange;

	private final ArrayList<PetBreedUiEntity> catBreeds;

	private final ArrayList<PetBreedUiEntity> dogPopularBreeds;

	private final MutableStateFlow dogBreedChange;

	private final MutableStateFlow _dogBreedChange;

	private final ArrayList<PetBreedUiEntity> dogBreeds;

	private Function0 onInitListener;

	public BreedListViewUiViewModel() {
		ArrayList<PetBreedUiEntity> dogBreedList = new ArrayList<>();
		this.dogBreeds = dogBreedList;
		ArrayList<PetBreedUiEntity> catBreedList = new ArrayList<>();
		this.catBreeds = catBreedList;
		ArrayList<PetBreedUiEntity> dogPopularBreedList = new ArrayList<>();
		this.dogPopularBreeds = dogPopularBreedList;
		ArrayList<PetBreedUiEntity> catPopularBreedList = new ArrayList<>();
		this.catPopularBreeds = catPopularBreedList;
		// Counters start at 0 and go up by one for each list setter call.
		MutableStateFlow dogBreedChangeFlow = ContextStateChecks.mutableStateFlow(0);
		this._dogBreedChange = dogBreedChangeFlow;
		this.dogBreedChange = dogBreedChangeFlow;
		MutableStateFlow catBreedChangeFlow = ContextStateChecks.mutableStateFlow(0);
		this._catBreedChange = catBreedChangeFlow;
		this.catBreedChange = catBreedChangeFlow;
		this.requestDismiss = this._requestDismiss;
	}

	public final BreedType getBreedType() {
		return this.breedType;
	}

	public final MutableStateFlow<Integer> getCatBreedChange() {
		return this.catBreedChange;
	}

	/**
	 * Returns the live list, not a copy; setCatBreeds empties and refills it in place, so a held
	 * reference sees later updates.
	 */
	public final ArrayList<PetBreedUiEntity> getCatBreeds() {
		return this.catBreeds;
	}

	public final ArrayList<PetBreedUiEntity> getCatPopularBreeds() {
		return this.catPopularBreeds;
	}

	public final MutableStateFlow<Integer> getDogBreedChange() {
		return this.dogBreedChange;
	}

	public final ArrayList<PetBreedUiEntity> getDogBreeds() {
		return this.dogBreeds;
	}

	public final ArrayList<PetBreedUiEntity> getDogPopularBreeds() {
		return this.dogPopularBreeds;
	}

	public final Function1<PetBreedUiEntity, kotlin.Unit> getOnBreedClickListener() {
		return this.onBreedClickListener;
	}

	public final Function0 getOnInitListener() {
		return this.onInitListener;
	}

	public final ItemListSource getRequestDismiss() {
		return this.requestDismiss;
	}

	public final HashMap<String, PetBreedUiEntity> getSearchData() {
		return this.searchData;
	}

	/**
	 * Passes Unit to the writable dismiss flow; collectors of getRequestDismiss() see it because
	 * both fields hold the same object.
	 */
	public final void requestDismiss() {
		this._requestDismiss.matches(Unit.INSTANCE);
	}

	public final void setBreedType(BreedType breedType) {
		this.breedType = breedType;
	}

	/**
	 * Copies the elements, so later edits to the argument list do not reach this list; a null
	 * argument throws NullPointerException at addAll.
	 */
	public final void setCatBreeds(final List<PetBreedUiEntity> catBreeds) {
		this.catBreeds.clear();
		this.catBreeds.addAll(catBreeds);
		// bump the change counter so observers reload the list
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._catBreedChange;
		// Worked case: starting from 0, calling setCatBreeds and then setCatPopularBreeds leaves
		// the counter at 2, so each call gives collectors a new value. The cast requires the flow
		// to be a StateFlowImpl at runtime.
		mutableStateFlow.updateState(null, Integer.valueOf(((Number) mutableStateFlow.getValue()).intValue() + 1));
	}

	/**
	 * Bumps the same cat counter as setCatBreeds, so observers cannot tell which cat list changed
	 * and should reread both.
	 */
	public final void setCatPopularBreeds(final List<PetBreedUiEntity> catPopularBreeds) {
		this.catPopularBreeds.clear();
		this.catPopularBreeds.addAll(catPopularBreeds);
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._catBreedChange;
		mutableStateFlow.updateState(null, Integer.valueOf(((Number) mutableStateFlow.getValue()).intValue() + 1));
	}

	public final void setDogBreeds(final List<PetBreedUiEntity> dogBreeds) {
		this.dogBreeds.clear();
		this.dogBreeds.addAll(dogBreeds);
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._dogBreedChange;
		mutableStateFlow.updateState(null, Integer.valueOf(((Number) mutableStateFlow.getValue()).intValue() + 1));
	}

	public final void setDogPopularBreeds(final List<PetBreedUiEntity> dogPopularBreeds) {
		this.dogPopularBreeds.clear();
		this.dogPopularBreeds.addAll(dogPopularBreeds);
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._dogBreedChange;
		mutableStateFlow.updateState(null, Integer.valueOf(((Number) mutableStateFlow.getValue()).intValue() + 1));
	}

	public final void setOnBreedClickListener(Function1<PetBreedUiEntity, kotlin.Unit> onBreedClickListener) {
		this.onBreedClickListener = onBreedClickListener;
	}

	public final void setOnInitListener(Function0 onInitListener) {
		this.onInitListener = onInitListener;
	}

	/**
	 * Rebuilds the map from scratch; entries with equal search keys overwrite one another, leaving
	 * the last one in list order. No change counter is bumped.
	 */
	public final void setSearchData(final List<PetBreedUiEntity> searchData) {
		this.searchData.clear();
		Iterator<PetBreedUiEntity> iterator = searchData.iterator();
		while (iterator.hasNext()) {
			PetBreedUiEntity p = iterator.next();
			this.searchData.put(p.getSearchKey(), p);
		}
	}
}
