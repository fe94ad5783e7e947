/*
 * Builds and wires the app's dependency graph. A root component, created once from an
 * application-context module, holds lazily created, cached shared objects. Child components for
 * retained activity state, activities, fragments, views, view models and services hand those
 * objects out. Control flows top-down: builder() configures the root, the root's builders create
 * retained and service components, retained components create activity components, and those
 * create fragment, view and view model components. Each child keeps references to all its
 * ancestors so it can reach the root's providers, and building any component only wires providers
 * without constructing the shared objects themselves.
 */
package pl.obvania;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import pl.obvania.data.api.ApiService;
import pl.obvania.infrastructure.AppPreferences;
import pl.obvania.infrastructure.analytics.GemiusEventAudienceManager;
import pl.obvania.infrastructure.hiltModules.AndroidModule_ProvideAudioManagerFactory;
import pl.obvania.infrastructure.hiltModules.AndroidModule_ProvideNotificationManagerFactory;
import pl.obvania.infrastructure.hiltModules.AndroidModule_ProvidePowerManagerFactory;
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideApiServiceFactory;
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory;
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideMoshiConverterFactoryFactory;
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideMoshiFactory;
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideOkHttpFactory;
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideRetrofitClientFactory;
import pl.obvania.infrastructure.hiltModules.RoomHiltModule_ProvideApplicationDatabaseFactory;
import pl.obvania.infrastructure.hiltModules.RoomHiltModule_ProvideUserVoteDaoFactory;
import pl.obvania.infrastructure.player.RadioPlayer;
import pl.obvania.infrastructure.receivers.BluetoothHeadsetReceiver;
import pl.obvania.infrastructure.receivers.BluetoothReceiver;
import pl.obvania.infrastructure.receivers.CallReceiver;
import pl.obvania.infrastructure.receivers.HeadsetReceiver;
import pl.obvania.infrastructure.receivers.ReceiversManager;
import pl.obvania.infrastructure.repositories.ChannelsRepository;
import pl.obvania.infrastructure.repositories.ChartRepository;
import pl.obvania.infrastructure.repositories.NewsRepository;
import pl.obvania.infrastructure.repositories.PodcastRepository;
import pl.obvania.infrastructure.room.AppDatabase;
import pl.obvania.infrastructure.room.dao.UserVoteDao;
import pl.obvania.infrastructure.services.ads.AdsService;
import pl.obvania.infrastructure.services.music.LockService;
import pl.obvania.infrastructure.services.music.MediaSessionService;
import pl.obvania.infrastructure.services.music.MusicService;
import pl.obvania.infrastructure.services.music.MusicService_MembersInjector;
import pl.obvania.infrastructure.services.notification.CloudMessageService;
import pl.obvania.infrastructure.services.notification.CloudMessageService_MembersInjector;
import pl.obvania.infrastructure.services.notification.FirebaseNotificationService;
import pl.obvania.infrastructure.services.notification.RadioNotificationService;
import pl.obvania.infrastructure.snackbar.SnackbarManager;
import pl.obvania.ui.activities.MainActivity;
import pl.obvania.ui.activities.MainActivity_MembersInjector;
import pl.obvania.ui.viewModels.ChartViewModel;
import pl.obvania.ui.viewModels.ChartViewModel_HiltModules;
import pl.obvania.ui.viewModels.ChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.obvania.ui.viewModels.ChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.obvania.ui.viewModels.HistoryViewModel;
import pl.obvania.ui.viewModels.HistoryViewModel_HiltModules;
import pl.obvania.ui.viewModels.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.obvania.ui.viewModels.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.obvania.ui.viewModels.MainViewModel;
import pl.obvania.ui.viewModels.MainViewModel_HiltModules;
import pl.obvania.ui.viewModels.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.obvania.ui.viewModels.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.obvania.ui.viewModels.NewsViewModel;
import pl.obvania.ui.viewModels.NewsViewModel_HiltModules;
import pl.obvania.ui.viewModels.NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.obvania.ui.viewModels.NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.obvania.ui.viewModels.SnackbarViewModel;
import pl.obvania.ui.viewModels.SnackbarViewModel_HiltModules;
import pl.obvania.ui.viewModels.SnackbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.obvania.ui.viewModels.SnackbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Outer holder whose private constructor keeps it from being instantiated; it serves as a
 * namespace for the root Builder and the nested component and builder classes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Entry point for creating the root graph; each call returns a fresh Builder, so separate calls
  // yield separate graphs, each with its own set of cached objects.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once on a null argument, so the error surfaces
      // at this call rather than later at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when the module was never supplied; every Context used
      // anywhere in this graph is read through this module, so nothing context-dependent could be
      // built without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Returns a new root component each time; calling build() twice on one Builder gives two
      // independent graphs that share only the module instance.
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  // Builder for the retained-activity scope; the root's retainedComponentBuilder() creates it with
  // the root already bound, so callers supply only the saved-state holder.
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately, and build() below also rejects a holder that was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build creates a new retained component and with it a new cached lifecycle provider
      // that belongs to that component alone.
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for one activity scope, carrying both ancestors so the activity component can reach
  // singletons and the retained scope's lifecycle.
  public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Same fail-fast rule as the other builders: calling build() without activity(...) throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Fragment builder, handed out by ActivityComponentImpl.fragmentComponentBuilder(); the three
  // ancestor references are fixed when it is created and the fragment is the only input.
  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views hosted inside a fragment; unlike ViewComponentBuilderImpl it also carries
  // the fragment component, so the resulting component sits one level deeper in the chain.
  public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity, with no fragment ancestor.
  public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    private ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for a single view model's scope; the activity component creates a fresh one per use,
  // and it needs both a SavedStateHandle and a ViewModelLifecycle before build().
  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // The checks run in this order, so when neither value was set the exception reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service builder; services hang directly off the root, so no activity or retained references
  // are involved.
  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private Service service;

    private ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment; it exposes no bindings of its own and only holds its
  // chain of ancestors.
  public static final class ViewWithFragmentComponentImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment component: supplies the view model factory and the builder for views placed inside
  // this fragment.
  public static final class FragmentComponentImpl extends App_HiltComponents.FragmentC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity component, so a fragment sees the same five view model
      // keys and gets a new view model builder on each call, exactly as the activity does.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment ancestor, so views built from here are tied to this
      // fragment.
      return new ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for activity-hosted views; it keeps references to its ancestors and adds nothing
  // else.
  public static final class ViewComponentImpl extends App_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final ViewComponentImpl viewCImpl = this;

    private ViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component: field-injects MainActivity from root singletons and supplies the key set
  // and builder that the view model factory needs.
  public static final class ActivityComponentImpl extends App_HiltComponents.ActivityC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Self reference handed to child builders as their activity ancestor.
     */
    private final ActivityComponentImpl activityCImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // Delegates to the private helper that sets the three fields; the helper's return value is
      // not needed here.
      injectMainActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call assembles a new factory from a freshly built key map and a new
      // ViewModelComponentBuilderImpl; that builder later receives the handle and lifecycle for
      // each view model it creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Five entries, one per injectable view model, each keyed by a class-name string;
      // LazyClassKeyMap lets callers look keys up by Class while storing only names. The same five
      // classes appear in getHiltViewModelMap, and the expected size of 5 matches the five puts.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(5).put(ChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChartViewModel_HiltModules.KeyModule.provide()).put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsViewModel_HiltModules.KeyModule.provide()).put(SnackbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SnackbarViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, so separate view model scopes share only the singleton and
      // retained ancestors.
      return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the three fields from cached root providers; since those are memoized, MainActivity
     * receives the same AdsService instance that App and MainViewModel get.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      MainActivity_MembersInjector.injectAdsService(instance, singletonCImpl.adsServiceProvider.get());
      MainActivity_MembersInjector.injectGemiusEventAudienceManager(instance, singletonCImpl.gemiusEventAudienceManagerProvider.get());
      return instance;
    }
  }

  // View model component: one is built per view model request, and it creates the requested view
  // model through a SwitchingProvider chosen by id, building new repositories each time and
  // pulling shared objects from the root.
  public static final class ViewModelComponentImpl extends App_HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ViewModelComponentImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() on this provider creates a new ChartViewModel; the
     * same holds for the four providers below.
     */
    private Provider<ChartViewModel> chartViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<SnackbarViewModel> snackbarViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Runs in the constructor because getHiltViewModelMap() reads these provider fields, which
      // are null until initialize assigns them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 4 select the branch in SwitchingProvider.get(); the id passed here must match the
      // case that builds this field's type, because the cast to T there is unchecked. Example: id
      // 2 reaches case 2 and builds MainViewModel.
      this.chartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.snackbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    /**
     * A new ChartRepository per call, combining the shared ApiService with the shared UserVoteDao;
     * the very first call can trigger the whole Retrofit chain and the database creation through
     * their cached providers.
     */
    private ChartRepository newChartRepository() {
      return new ChartRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideUserVoteDaoProvider.get());
    }

    /**
     * Used by both the HistoryViewModel and MainViewModel branches; each gets its own repository
     * wrapping the one cached ApiService.
     */
    private ChannelsRepository newChannelsRepository() {
      return new ChannelsRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private PodcastRepository newPodcastRepository() {
      return new PodcastRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private NewsRepository newNewsRepository() {
      return new NewsRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each of the five view model class names to its provider; the raw Provider casts let
      // the typed providers sit under the shared ViewModel value type. Calling get() on an entry
      // constructs a new view model every time.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(5).put(ChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chartViewModelProvider)).put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) historyViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsViewModelProvider)).put(SnackbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) snackbarViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always empty: none of the five view models is listed for assisted creation.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all five view model bindings: the int id fixed at construction decides in
     * get() which type is built, so no separate provider class is needed per type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelComponentImpl viewModelCImpl;

      /**
       * Fixed per instance; selects the switch case in get().
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl,
          ViewModelComponentImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its dependencies on the spot: repositories come from the component's
        // new...Repository() helpers, and Context from the root's application-context module.
        switch (id) {
          case 0: // pl.obvania.ui.viewModels.ChartViewModel 
          // ChartViewModel gets a new ChartRepository, the application Context and the cached
          // audience manager singleton from the root.
          return (T) new ChartViewModel(viewModelCImpl.newChartRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.gemiusEventAudienceManagerProvider.get());

          case 1: // pl.obvania.ui.viewModels.HistoryViewModel 
          return (T) new HistoryViewModel(viewModelCImpl.newChannelsRepository());

          case 2: // pl.obvania.ui.viewModels.MainViewModel 
          // One call builds two new repositories, a ChannelsRepository and a PodcastRepository,
          // both wrapping the same cached ApiService, plus the shared AdsService.
          return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.adsServiceProvider.get(), viewModelCImpl.newChannelsRepository(), viewModelCImpl.newPodcastRepository());

          case 3: // pl.obvania.ui.viewModels.NewsViewModel 
          return (T) new NewsViewModel(viewModelCImpl.newNewsRepository(), singletonCImpl.gemiusEventAudienceManagerProvider.get());

          case 4: // pl.obvania.ui.viewModels.SnackbarViewModel 
          return (T) new SnackbarViewModel(singletonCImpl.snackbarManagerProvider.get());

          // An id outside 0 to 4 cannot come from initialize(); reaching this line throws
          // AssertionError carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained-activity component: holds one cached lifecycle object and creates activity components
  // that all share it.
  public static final class ActivityRetainedComponentImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Only wires the provider; no lifecycle object exists until getActivityRetainedLifecycle()
      // is first called.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the first get(), so every activity built under this retained
      // component observes the same ActivityRetainedLifecycle, while a new retained component gets
      // a new one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Creates the lifecycle lazily on the first call and returns that same object afterward.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switch provider with a single binding: only id 0 exists, producing the lifecycle through the
     * Hilt lifecycle module's factory.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component: field-injects CloudMessageService and MusicService, mixing objects built
  // fresh for each injection with root singletons.
  public static final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonCImpl;

    private final ServiceComponentImpl serviceCImpl = this;

    private ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectCloudMessageService(CloudMessageService service) {
      injectCloudMessageService2(service);
    }

    @Override
    public void injectMusicService(MusicService service) {
      injectMusicService2(service);
    }

    private CloudMessageService injectCloudMessageService2(CloudMessageService instance) {
      // Builds a new FirebaseNotificationService on every injection, from the application Context
      // and a NotificationManager obtained from that same Context.
      CloudMessageService_MembersInjector.injectFirebaseNotificationService(instance, new FirebaseNotificationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), AndroidModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));
      return instance;
    }

    private MusicService injectMusicService2(MusicService instance) {
      // A new RadioNotificationService is built per MusicService injection, while the
      // MediaSessionService and RadioPlayer set in the next two lines are root singletons shared
      // with any other user of them.
      MusicService_MembersInjector.injectNotificationService(instance, new RadioNotificationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), AndroidModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));
      MusicService_MembersInjector.injectMediaSessionService(instance, singletonCImpl.mediaSessionServiceProvider.get());
      MusicService_MembersInjector.injectPlayer(instance, singletonCImpl.radioPlayerProvider.get());
      // The ReceiversManager and its CallReceiver, HeadsetReceiver, BluetoothHeadsetReceiver and
      // BluetoothReceiver are all new objects per injection, each given the application Context.
      MusicService_MembersInjector.injectReceiversManager(instance, new ReceiversManager(new CallReceiver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), new HeadsetReceiver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), new BluetoothHeadsetReceiver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), new BluetoothReceiver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));
      // The AudioManager is looked up through the module again here, separately from the lookup
      // RadioPlayer made when it was constructed.
      MusicService_MembersInjector.injectAudioManager(instance, AndroidModule_ProvideAudioManagerFactory.provideAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      return instance;
    }
  }

  // Root component: holds the application-context module and fifteen cached providers, each
  // producing one shared instance on first use and returning it from then on.
  public static final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
    /**
     * Read by every descendant: every Context lookup here goes through
     * ApplicationContextModule_ProvideContextFactory with this module.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to the root's SwitchingProviders and child builders.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    private Provider<AdsService> adsServiceProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<KotlinJsonAdapterFactory> provideKotlinJsonAdapterFactoryProvider;

    /**
     * Built from the OkHttpClient and MoshiConverterFactory providers above, and itself the source
     * for provideApiServiceProvider.
     */
    private Provider<Retrofit> provideRetrofitClientProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<AppDatabase> provideApplicationDatabaseProvider;

    private Provider<UserVoteDao> provideUserVoteDaoProvider;

    private Provider<SnackbarManager> snackbarManagerProvider;

    private Provider<MediaSessionService> mediaSessionServiceProvider;

    private Provider<LockService> lockServiceProvider;

    private Provider<RadioPlayer> radioPlayerProvider;

    /**
     * Wires all providers before the constructor returns, so no caller can reach a component whose
     * provider fields are still null.
     */
    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // All fifteen providers are DoubleCheck-wrapped, so each type is created at most once per
      // root component, on its first get(). Assignment order does not follow the ids, because a
      // SwitchingProvider reads sibling fields only inside get(); all fields just need to be set
      // before any get() runs.
      this.adsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdsService>(singletonCImpl, 0));
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 1));
      this.gemiusEventAudienceManagerProvider = DoubleCheck.provider(new SwitchingProvider<GemiusEventAudienceManager>(singletonCImpl, 2));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonCImpl, 6));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 7));
      this.provideKotlinJsonAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<KotlinJsonAdapterFactory>(singletonCImpl, 8));
      // Retrofit is id 4 yet assigned after ids 5 to 8, which is harmless because its case reads
      // the OkHttp and converter providers only when get() is called.
      this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 3));
      this.provideApplicationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 10));
      this.provideUserVoteDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserVoteDao>(singletonCImpl, 9));
      this.snackbarManagerProvider = DoubleCheck.provider(new SwitchingProvider<SnackbarManager>(singletonCImpl, 11));
      this.mediaSessionServiceProvider = DoubleCheck.provider(new SwitchingProvider<MediaSessionService>(singletonCImpl, 12));
      this.lockServiceProvider = DoubleCheck.provider(new SwitchingProvider<LockService>(singletonCImpl, 14));
      this.radioPlayerProvider = DoubleCheck.provider(new SwitchingProvider<RadioPlayer>(singletonCImpl, 13));
    }

    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, bound to this root; each one yields a separate retained component.
      return new ActivityRetainedComponentBuilderImpl(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(singletonCImpl);
    }

    private App injectApp2(App instance) {
      // App receives the cached AdsService; whichever of App, MainActivity or MainViewModel asks
      // first triggers its construction, and the others get that same instance.
      App_MembersInjector.injectAdsService(instance, adsServiceProvider.get());
      return instance;
    }

    /**
     * Root switch provider covering ids 0 to 14, each case constructing one shared type;
     * dependencies are fetched through sibling cached providers, so nested get() calls build a
     * chain on demand.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // pl.obvania.infrastructure.services.ads.AdsService 
          return (T) new AdsService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // pl.obvania.infrastructure.AppPreferences 
          return (T) new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // pl.obvania.infrastructure.analytics.GemiusEventAudienceManager 
          return (T) new GemiusEventAudienceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // pl.obvania.data.api.ApiService 
          // The first ApiService request runs case 3, which calls the Retrofit provider (case 4);
          // that fetches the OkHttpClient (case 5) and the MoshiConverterFactory (case 6), which
          // needs Moshi (case 7), which needs the KotlinJsonAdapterFactory (case 8). Each result
          // is cached, so later requests reuse them.
          return (T) RetrofitModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitClientProvider.get());

          case 4: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonCImpl.provideOkHttpProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get());

          case 5: // okhttp3.OkHttpClient 
          return (T) RetrofitModule_ProvideOkHttpFactory.provideOkHttp();

          case 6: // retrofit2.converter.moshi.MoshiConverterFactory 
          return (T) RetrofitModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(singletonCImpl.provideMoshiProvider.get());

          case 7: // com.squareup.moshi.Moshi 
          return (T) RetrofitModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.provideKotlinJsonAdapterFactoryProvider.get());

          case 8: // com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory 
          return (T) RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory.provideKotlinJsonAdapterFactory();

          case 9: // pl.obvania.infrastructure.room.dao.UserVoteDao 
          // The first DAO request also creates the database through case 10; later DAO or database
          // requests return the cached objects.
          return (T) RoomHiltModule_ProvideUserVoteDaoFactory.provideUserVoteDao(singletonCImpl.provideApplicationDatabaseProvider.get());

          case 10: // pl.obvania.infrastructure.room.AppDatabase 
          return (T) RoomHiltModule_ProvideApplicationDatabaseFactory.provideApplicationDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // pl.obvania.infrastructure.snackbar.SnackbarManager 
          // Takes no dependencies; the single instance is shared with every SnackbarViewModel.
          return (T) new SnackbarManager();

          case 12: // pl.obvania.infrastructure.services.music.MediaSessionService 
          return (T) new MediaSessionService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // pl.obvania.infrastructure.player.RadioPlayer 
          // RadioPlayer takes the cached LockService (case 14), an AudioManager looked up through
          // the Context, and the application Context itself.
          return (T) new RadioPlayer(singletonCImpl.lockServiceProvider.get(), AndroidModule_ProvideAudioManagerFactory.provideAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // pl.obvania.infrastructure.services.music.LockService 
          // LockService is built from a PowerManager obtained through the application Context.
          return (T) new LockService(AndroidModule_ProvidePowerManagerFactory.providePowerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          // An id outside 0 to 14 cannot come from initialize(); reaching this line throws
          // AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
