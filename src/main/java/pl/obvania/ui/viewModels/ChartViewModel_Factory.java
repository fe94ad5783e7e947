/*
 * Builds ChartViewModel from three providers: a ChartRepository, a Context and the event audience
 * manager. The constructor or either create overload stores the providers. Each get call asks
 * every provider for a value and passes the values to newInstance, which calls the ChartViewModel
 * constructor, so every call returns a new ViewModel.
 */
package pl.obvania.ui.viewModels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.obvania.infrastructure.analytics.GemiusEventAudienceManager;
import pl.obvania.infrastructure.repositories.ChartRepository;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<ChartRepository> chartRepositoryProvider;

  /**
   * The class metadata names the ApplicationContext qualifier, so this is the app-wide context
   * rather than an activity's, and the ViewModel does not hold on to an activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GemiusEventAudienceManager> gemiusEventManagerProvider;

  public ChartViewModel_Factory(Provider<ChartRepository> chartRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gemiusEventManagerProvider = gemiusEventManagerProvider;
  }

  @Override
  public ChartViewModel get() {
    // Arguments are read in the constructor's parameter order, repository, context, manager; a
    // change to ChartViewModel's constructor must keep this call in step.
    return newInstance(chartRepositoryProvider.get(), contextProvider.get(), gemiusEventManagerProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider before storing them, in the same
   * argument order as the constructor.
   */
  public static ChartViewModel_Factory create(
      javax.inject.Provider<ChartRepository> chartRepositoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    return new ChartViewModel_Factory(Providers.asDaggerProvider(chartRepositoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gemiusEventManagerProvider));
  }

  public static ChartViewModel_Factory create(
      Provider<ChartRepository> chartRepositoryProvider, Provider<Context> contextProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    return new ChartViewModel_Factory(chartRepositoryProvider, contextProvider, gemiusEventManagerProvider);
  }

  public static ChartViewModel newInstance(ChartRepository chartRepository, Context context,
      GemiusEventAudienceManager gemiusEventManager) {
    return new ChartViewModel(chartRepository, context, gemiusEventManager);
  }
}
