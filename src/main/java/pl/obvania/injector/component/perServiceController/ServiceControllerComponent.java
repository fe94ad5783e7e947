/*
 * Dagger subcomponent for the streaming service: inject fills a StreamService's injected members
 * from ServiceControllerModule's bindings and returns the same service.
 */
package pl.obvania.injector.component.perServiceController;

import dagger.Subcomponent;

import pl.obvania.injector.module.perServiceController.ServiceControllerModule;
import pl.obvania.view.service.stream.StreamService;

@Subcomponent(modules = {ServiceControllerModule.class})
public interface ServiceControllerComponent {
    StreamService inject(StreamService streamService);
}
