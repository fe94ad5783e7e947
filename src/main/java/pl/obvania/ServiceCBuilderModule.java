package pl.obvania;

import dagger.Module;

/**
 * Declares ServiceC as a subcomponent of the component that installs this module; the checked-in
 * DaggerApp_HiltComponents_SingletonC builds it.
 */
@Module(
    subcomponents = App_HiltComponents.ServiceC.class
)
interface ServiceCBuilderModule {
}
