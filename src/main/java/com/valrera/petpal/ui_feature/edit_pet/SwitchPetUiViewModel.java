/*
 * Keeps the state for a pet-switching list: a pet list published as a StateFlow that starts empty,
 * a list height fraction that defaults to 0.5, and four callback slots. setPetList replaces the
 * list held by the flow that getPetList returns, while the other members are plain fields read and
 * written through accessors with no checks.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class SwitchPetUiViewModel extends ViewModel {

	private final MutableStateFlow _petList;
	/**
	 * The setter accepts any float, and nothing here limits it to the range 0 to 1.
	 */
	private float listViewHeightPercent = 0.5f;
	/**
	 * The four listener fields have no initializer, so each getter returns null until its setter
	 * has run.
	 */
	private Function1 onPetClickListener;
	private Function1 onPetSelectedListener;
	private Function0 onAddPetListener;
	private Function0 onCloseListener;
	/**
	 * Refers to the same object as _petList, typed as a read-only StateFlow so readers get no
	 * setter through it.
	 */
	private final StateFlow petList;

	public SwitchPetUiViewModel() {
		super();
		// The flow starts from an empty list rather than null.
		this._petList = ContextStateChecks.createMutableStateFlow(CollectionsKt.emptyList());
		this.petList = this._petList;
	}

	public final StateFlow<List<PetDisplayInfoUiEntity>> getPetList() {
		return petList;
	}

	public final void setPetList(List<PetDisplayInfoUiEntity> value) {
		// The cast depends on the constructor having produced a StateFlowImpl, and any other
		// MutableStateFlow here would make this line throw ClassCastException.
		StateFlowImpl stateFlow = (StateFlowImpl) this._petList;
		stateFlow.updateState(null, value);
	}

	public final float getListViewHeightPercent() {
		return listViewHeightPercent;
	}

	public final void setListViewHeightPercent(float f) {
		listViewHeightPercent = f;
	}

	public final Function1 getOnPetClickListener() {
		return onPetClickListener;
	}

	public final void setOnPetClickListener(Function1 function1) {
		onPetClickListener = function1;
	}

	public final Function1 getOnPetSelectedListener() {
		return onPetSelectedListener;
	}

	public final void setOnPetSelectedListener(Function1 function1) {
		onPetSelectedListener = function1;
	}

	public final Function0 getOnAddPetListener() {
		return onAddPetListener;
	}

	public final void setOnAddPetListener(Function0 function0) {
		onAddPetListener = function0;
	}

	public final Function0 getOnCloseListener() {
		return onCloseListener;
	}

	public final void setOnCloseListener(Function0 function0) {
		onCloseListener = function0;
	}
}
