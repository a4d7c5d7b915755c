/*
 * Entry point installed in the service component. Hilt_RoutesDownloadService casts the component
 * to this interface and calls injectRoutesDownloadService to set the service's fields.
 */
package com.welranex.vinden.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RoutesDownloadService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RoutesDownloadService_GeneratedInjector {
  void injectRoutesDownloadService(RoutesDownloadService routesDownloadService);
}
