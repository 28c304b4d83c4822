/*
 * Holds the breed identification page's three callbacks: back, cat/dog breed and exotic breed.
 * Outside code sets them and reads them back, and the class keeps no other state.
 */
package com.valrera.perception.breed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BreedIdentificationUIViewModel extends ViewModel {
    private Function0 onBackListener;
    /**
     * This is the only callback that takes an argument; all three stay null until set.
     */
    private Function1 onStartCatDogBreedListener;
    private Function0 onStartExoticBreedListener;

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final Function1 getOnStartCatDogBreedListener() {
        return this.onStartCatDogBreedListener;
    }

    public final Function0 getOnStartExoticBreedListener() {
        return this.onStartExoticBreedListener;
    }

    public final void setOnBackListener(Function0 callback) {
        this.onBackListener = callback;
    }

    public final void setOnStartCatDogBreedListener(Function1 callback) {
        this.onStartCatDogBreedListener = callback;
    }

    public final void setOnStartExoticBreedListener(Function0 callback) {
        this.onStartExoticBreedListener = callback;
    }
}
