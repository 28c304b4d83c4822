package com.valrera.perception.breed;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.EmptyLists;
import unnamed.SingleArgCallback;

public final class BreedLifeStageUIViewModel extends BaseViewModel {
    /**
     * Starts empty and must be replaced with a non-empty list before the picker is built, since
     * its max is size - 1.
     */
    private List<String> textLifeStageList = EmptyLists.EMPTY;

    private SingleArgCallback onSubmitLifeStageListener;

    public final SingleArgCallback getOnSubmitLifeStageListener() {
        return onSubmitLifeStageListener;
    }

    public final List<String> getTextLifeStageList() {
        return textLifeStageList;
    }

    public final void setOnSubmitLifeStageListener(SingleArgCallback callback) {
        onSubmitLifeStageListener = callback;
    }

    /**
     * Rejects null; the given list reference is stored as is.
     */
    public final void setTextLifeStageList(List<String> list) {
        list.getClass();
        textLifeStageList = list;
    }
}
