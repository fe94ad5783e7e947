/*
 * Hilt entry point in the service component; Hilt_CloudMessageService casts its component to this
 * type and calls injectCloudMessageService to fill the service's fields.
 */
package pl.obvania.infrastructure.services.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloudMessageService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CloudMessageService_GeneratedInjector {
  void injectCloudMessageService(CloudMessageService cloudMessageService);
}
