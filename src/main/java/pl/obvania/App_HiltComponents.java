/*
 * Declares the app's Hilt component tree as nested abstract classes. SingletonC is the root Dagger
 * component, and a parent reaches each subcomponent through the builder entry point the parent
 * implements. SingletonC gives access to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC, ActivityC to FragmentC, ViewC and ViewModelC, and FragmentC to ViewWithFragmentC. The
 * injector interfaces a component extends decide which Android classes it can inject. Each scope
 * annotation makes a scoped binding shared within one instance of that component.
 */
package pl.obvania;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

import pl.obvania.infrastructure.hiltModules.AndroidModule;
import pl.obvania.infrastructure.hiltModules.RetrofitModule;
import pl.obvania.infrastructure.hiltModules.RoomHiltModule;
import pl.obvania.infrastructure.services.music.MusicService_GeneratedInjector;
import pl.obvania.infrastructure.services.notification.CloudMessageService_GeneratedInjector;
import pl.obvania.ui.activities.MainActivity_GeneratedInjector;
import pl.obvania.ui.viewModels.ChartViewModel_HiltModules;
import pl.obvania.ui.viewModels.HistoryViewModel_HiltModules;
import pl.obvania.ui.viewModels.MainViewModel_HiltModules;
import pl.obvania.ui.viewModels.NewsViewModel_HiltModules;
import pl.obvania.ui.viewModels.SnackbarViewModel_HiltModules;

public final class App_HiltComponents {
  /**
   * The private constructor means the class only groups the nested component types.
   */
  private App_HiltComponents() {
  }

  /**
   * Shares ViewScoped with ViewC. This one is built from FragmentC, so its bindings can also reach
   * fragment-level ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Per-fragment component. It exposes the builder for ViewWithFragmentC and, through
   * FragmentEntryPoint, the default view model factories used by fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-view component for views attached directly to an activity; it is built from ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
  }

  /**
   * Holds the BindsModule of each of the five view models, which bind the view model classes for
   * HiltViewModelFactory. A view model added to the app needs its BindsModule here and its
   * KeyModule in ActivityRetainedC, or the factory cannot create it.
   */
  @Subcomponent(
      modules = {
          ChartViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          SnackbarViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-activity component. It injects MainActivity and exposes the view model component builder
   * and the key set that Hilt's factory uses to decide whether a requested view model is one it
   * provides.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Raw Map type. The key set is filled from the KeyModule entries installed in
    // ActivityRetainedC.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();
  }

  /**
   * Survives configuration changes, so it holds what outlives a single activity instance: the
   * SavedStateHandle and lifecycle modules and each view model's KeyModule.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChartViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          SnackbarViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-service component; it can inject both MusicService and CloudMessageService.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      MusicService_GeneratedInjector,
      CloudMessageService_GeneratedInjector {
  }

  /**
   * Root component, built by Hilt_App. Bindings from AndroidModule, RetrofitModule and
   * RoomHiltModule installed here are visible to every subcomponent, and Singleton-scoped ones are
   * shared by all of them. Extending App_GeneratedInjector lets it inject App.
   */
  @Component(
      modules = {
          AndroidModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          RetrofitModule.class,
          RoomHiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      App_GeneratedInjector {
  }
}
