/*
 * Counts, for each activity class name, how many live instances of this view model exist, using a
 * static map shared by every instance, and counts enter and exit events per instance.
 * initActivityClassName binds the name once and raises the shared count, and onCleared lowers it
 * again. The count therefore covers instances that were initialised and not yet cleared.
 * getInstanceCount reads the map through the Companion holder and returns 0 until a name is set.
 */
package com.valrera.petpal.core.domain.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class Base17ActivityLifecycleViewModel extends ViewModel {

    /**
     * 用于统计ViewModel实例的数量
     * Key: Activity的类名
     * Value: ViewModel实例数量
     */
    private static final Map<String, Integer> instanceCountMap = new LinkedHashMap<>();

    /**
     * Stays null until initActivityClassName runs; the null check decides both whether the map was
     * incremented and whether onCleared may decrement it.
     */
    private String activityClassName;
    
    /**
     * 进入与退出的次数
     */
    private int enterCount;
    private int exitCount;

    public String getActivityClassName() {
        return activityClassName;
    }

    public int getEnterCount() {
        return enterCount;
    }

    public int getExitCount() {
        return exitCount;
    }

    public int getInstanceCount() {
        if (activityClassName == null) {
            return 0;
        }
        return Companion.getInstanceCount(activityClassName);
    }

    public void incrementEnterCount() {
        enterCount++;
    }

    public void incrementExitCount() {
        exitCount++;
    }

    /**
     * Any later call, with the same or another name, is ignored, so one instance adds at most 1;
     * two calls with "A" leave the count for "A" at 1, not 2.
     */
    public void initActivityClassName(String activityClassName) {
        // 如果已经初始化过则不再进行递增
        if (this.activityClassName == null) {
            this.activityClassName = activityClassName;
            Companion.incrementInstanceCount(activityClassName);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // An instance that was never initialised never incremented the map, so it must not
        // decrement it either.
        if (activityClassName != null) {
            Companion.decrementInstanceCount(activityClassName);
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * 递减ViewModel实例数量
         */
        private void decrementInstanceCount(String viewModelName) {
            Integer stored = instanceCountMap.get(viewModelName);
            int count = stored != null ? stored : 0;
            // Clamps at zero: for a name with no entry or a count of 0, the map is left as it was
            // instead of storing -1.
            if (count > 0) {
                instanceCountMap.put(viewModelName, count - 1);
            }
        }

        /**
         * 递增ViewModel实例数量
         */
        private void incrementInstanceCount(String viewModelName) {
            Integer stored = instanceCountMap.get(viewModelName);
            int count = stored != null ? stored : 0;
            instanceCountMap.put(viewModelName, count + 1);
        }

        /**
         * 获取指定ViewModel的实例数量
         */
        public final int getInstanceCount(String viewModelName) {
            Integer stored = instanceCountMap.get(viewModelName);
            return stored != null ? stored : 0;
        }
    }
}
