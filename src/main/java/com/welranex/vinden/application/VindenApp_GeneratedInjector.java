package com.welranex.vinden.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the singleton component. Hilt_VindenApp casts the component to this type to
 * inject the application.
 */
@OriginatingElement(topLevelClass = VindenApp.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface VindenApp_GeneratedInjector {
  void injectVindenApp(VindenApp vindenApp);
}
