package pl.obvania;

import dagger.Module;

/**
 * Declares ViewC as a subcomponent of the component that installs this module; the checked-in
 * DaggerApp_HiltComponents_SingletonC builds it.
 */
@Module(
    subcomponents = App_HiltComponents.ViewC.class
)
interface ViewCBuilderModule {
}
