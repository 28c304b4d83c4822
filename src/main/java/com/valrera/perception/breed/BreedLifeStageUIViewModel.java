/*
 * Holds the life stage strings the picker shows and the callback that receives the chosen one. The
 * list starts empty and the callback stays null until outside code sets them.
 */
package com.valrera.perception.breed;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BreedLifeStageUIViewModel extends ViewModel {
    private List<String> textLifeStageList = CollectionsKt.emptyList();

    private Function1 onSubmitLifeStageListener;

    public final Function1 getOnSubmitLifeStageListener() {
        return onSubmitLifeStageListener;
    }

    public final List<String> getTextLifeStageList() {
        return textLifeStageList;
    }

    public final void setOnSubmitLifeStageListener(Function1 callback) {
        onSubmitLifeStageListener = callback;
    }

    public final void setTextLifeStageList(List<String> list) {
        // getClass() rejects null, so readers always get a list.
        list.getClass();
        textLifeStageList = list;
    }
}
