package com.valrera.petpal.track;

import unnamed.TrackHost;

/**
 * Track 模块对外暴露的 EntryPoint，用于获取 Fragment 页面追踪器（TrackHost）。
 */
public  interface PageTrackerEntryPoint  {

   /**
    * Returns the TrackHost that PageTrackerModule builds for fragment page tracking.
    */
   public abstract  TrackHost fragmentPageTracker();
}
