/*
 * Decides which video comes next after one finishes, by moving one index forward through a list
 * without wrapping, and logs each decision.
 */
package com.valrera.petpal.video;

import com.valrera.petpal.core.domain.video.IVideoBrowseStrategy;

import androidx.lifecycle.ViewModel;
import unnamed.PplogHelper;

public final class VideoBrowseStrategyViewModel extends ViewModel implements IVideoBrowseStrategy{
    private String TAG = "VideoBrowseStrategyViewModel";

    //如果返回null，表示没有下一个位置，否则表示下一个位置的序号
    @Override
    public Integer onVideoCompleted(int currentPosition, int totalCount){
        Integer nextPosition = null;
        // Only a valid, non-last position advances: currentPosition 2 with totalCount 5 gives 3,
        // while 4 of 5, a negative position or an empty list gives null.
        if((totalCount > 0) && (currentPosition >= 0) && (currentPosition < totalCount - 1)){
            nextPosition = currentPosition + 1;
        }

        String msg = "函数（onVideoCompleted）\n" +
                "参数#currentPosition: " + currentPosition +
                "\n参数#totalCount: " + totalCount +
                "\n参数#nextPosition: " + nextPosition;
        PplogHelper.debug(TAG, msg);
        return nextPosition;
    }
}
