/*
 * Module in the singleton component that binds ISquareRouteProvider; the provider has no scope
 * annotation, so each request builds a new SquareRouteProvider.
 */
package com.valrera.petpal.square_v1.route;

import com.valrera.petpal.core.domain.route.ISquareRouteProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import unnamed.SquareRouteProvider;

@Module
@InstallIn(SingletonComponent.class)
public  final class SquareRouteModule  {

   /**
    * This is the one shared instance, and the private constructor stops other code from creating
    * more.
    */
   public static final  SquareRouteModule INSTANCE = new  com.valrera.petpal.square_v1.route.SquareRouteModule ();

   private  SquareRouteModule () {
      super();
   }

   @Provides
   public final  ISquareRouteProvider provideSquareRouteProvider() {
      return new SquareRouteProvider();
   }
}
