/*
 * Supplies a TrackHost to the singleton component, built from the tracking network interface, the
 * account repository and the application context. The provider has no scope annotation, so Dagger
 * builds a fresh TrackHost for each injection request rather than sharing one.
 */
package com.valrera.petpal.track;

import android.content.Context;

import com.valrera.petpal.core.domain.track.ITrackNet;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import unnamed.TrackHost;

/**
 * Hilt 模块：提供 Fragment 页面追踪器（TrackHost）。
 */
@Module
@InstallIn(SingletonComponent.class)
public  final class PageTrackerModule  {

   /**
    * This is the one shared module instance; the private constructor keeps other code from
    * creating another.
    */
   public static final  PageTrackerModule INSTANCE = new  com.valrera.petpal.track.PageTrackerModule ();

   private  PageTrackerModule() {
      super();
   }

   @Provides
   public final  TrackHost provideFragmentPageTracker(final ITrackNet trackNet,
         final IMyAccountRepository myAccountRepository, @ApplicationContext final Context context) {
      return new TrackHost(trackNet, myAccountRepository, context);
   }
}
