/*
 * Declares the one method that injects dependencies into a given TeenModeGlobalGuardService.
 */
package com.valrera.petpal.service;

public abstract  interface TeenModeGlobalGuardService_GeneratedInjector  {

   abstract void injectTeenModeGlobalGuardService( final TeenModeGlobalGuardService teenModeGlobalGuardService);
}
