/*
 * Adds durations to the click tracker: startTrack stores the elapsed realtime under a key, and
 * endTrack turns the time since then into a parameter sent through trackViewByView. The shared
 * timeMap links the two calls by key.
 */
package com.valrera.petpal.track;

import android.content.Context;
import android.os.SystemClock;

import com.valrera.petpal.core.domain.mainpage.IMainPageAction;
import com.valrera.petpal.core.domain.track.ITrackNet;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.TrackHost;

public  class TimeTrackerViewModel extends ClickTrackerViewModel {

   /**
    * Holds start times in SystemClock.elapsedRealtime milliseconds; calling startTrack again
    * overwrites the earlier start.
    */
   private final HashMap<String,  Long> timeMap;

   @Inject
   public  TimeTrackerViewModel(final ITrackNet trackNet,
         final IMyAccountRepository myAccountRepository, final TrackHost trackHost,
         @ApplicationContext final Context context, final IMainPageAction mainPageAction) {
      super(trackNet, myAccountRepository, trackHost, context, mainPageAction);
      this.timeMap = new HashMap<>();
   }

   public final void endTrack(final String key, final String methid,
         final String showTimeParamName, final Map<String,  Object> params) {
      final Long long1;
      // If no start is stored, the current time is used, so the reported duration is about 0.
      final Long long2 = this.timeMap.get(key);
      if (long2 != null) {
         long1 = long2;
      }
      else {
         final long it = SystemClock.elapsedRealtime();
         long1 = it;
      }
      final long n = long1;
      // For example, a start at 10000 ms and an end at 12500 ms puts 2500 under showTimeParamName,
      // so params must be mutable.
      params.put(showTimeParamName, SystemClock.elapsedRealtime() - n);
      // A second endTrack without a new startTrack reports about 0.
      this.timeMap.remove(key);
      this.trackViewByView(methid, params);
   }

   public final void startTrack(final String key) {
      this.timeMap.put(key, SystemClock.elapsedRealtime());
   }
}
