package com.valrera.perception.breed;

import unnamed.BaseViewModel;
import unnamed.NoArgCallback;
import unnamed.SingleArgCallback;

/**
 * Holds the identification screen's callbacks: back, the cat/dog breed flow taking one argument,
 * and the exotic breed flow taking none. All three are null until set, and the setters accept
 * null.
 */
public final class BreedIdentificationUIViewModel extends BaseViewModel {
    private NoArgCallback onBackListener;
    private SingleArgCallback onStartCatDogBreedListener;
    private NoArgCallback onStartExoticBreedListener;

    public final NoArgCallback getOnBackListener() {
        return this.onBackListener;
    }

    public final SingleArgCallback getOnStartCatDogBreedListener() {
        return this.onStartCatDogBreedListener;
    }

    public final NoArgCallback getOnStartExoticBreedListener() {
        return this.onStartExoticBreedListener;
    }

    public final void setOnBackListener(NoArgCallback callback) {
        this.onBackListener = callback;
    }

    public final void setOnStartCatDogBreedListener(SingleArgCallback callback) {
        this.onStartCatDogBreedListener = callback;
    }

    public final void setOnStartExoticBreedListener(NoArgCallback callback) {
        this.onStartExoticBreedListener = callback;
    }
}
