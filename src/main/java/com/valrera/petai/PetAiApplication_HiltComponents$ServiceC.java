/*
 * Declares the service-scoped component. By extending the six service injector interfaces, this
 * one component type provides injection for each of those services.
 */
package com.valrera.petai;

import com.valrera.petpal.service.AppInitService_GeneratedInjector;
import com.valrera.petpal.service.LogUploadService_GeneratedInjector;
import com.valrera.petpal.service.SendFileService_GeneratedInjector;
import com.valrera.petpal.service.SendImageService_GeneratedInjector;
import com.valrera.petpal.service.ShortVidUploadService_GeneratedInjector;
import com.valrera.petpal.service.TeenModeGlobalGuardService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract
class PetAiApplication_HiltComponents$ServiceC implements AppInitService_GeneratedInjector, LogUploadService_GeneratedInjector, SendFileService_GeneratedInjector, SendImageService_GeneratedInjector, ShortVidUploadService_GeneratedInjector, TeenModeGlobalGuardService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  /**
   * ServiceCBuilderModule binds this Builder, and the singleton component's
   * ServiceComponentBuilderEntryPoint exposes it so this component can be created.
   */
  public interface Builder extends ServiceComponentBuilder {
  }
}
