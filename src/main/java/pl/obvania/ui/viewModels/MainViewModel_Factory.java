/*
 * Builds MainViewModel from four providers: a Context, AdsService, ChannelsRepository and
 * PodcastRepository. The constructor or either create overload stores them. Each get call reads
 * every provider once and hands the values to newInstance, which calls the MainViewModel
 * constructor, so every get returns a new ViewModel.
 */
package pl.obvania.ui.viewModels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.obvania.infrastructure.repositories.ChannelsRepository;
import pl.obvania.infrastructure.repositories.PodcastRepository;
import pl.obvania.infrastructure.services.ads.AdsService;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The class metadata names the ApplicationContext qualifier, so the ViewModel receives the
   * app-wide context rather than an activity's.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Provider reads follow the constructor's parameter order, context, ads, channels, podcasts; a
    // change to MainViewModel's constructor must keep this call in step.
    return newInstance(contextProvider.get(), adsServiceProvider.get(), channelsRepositoryProvider.get(), podcastRepositoryProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, keeping the
   * same argument order as the constructor.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdsService> adsServiceProvider,
      javax.inject.Provider<ChannelsRepository> channelsRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(adsServiceProvider), Providers.asDaggerProvider(channelsRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider));
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider) {
    return new MainViewModel_Factory(contextProvider, adsServiceProvider, channelsRepositoryProvider, podcastRepositoryProvider);
  }

  public static MainViewModel newInstance(Context context, AdsService adsService,
      ChannelsRepository channelsRepository, PodcastRepository podcastRepository) {
    return new MainViewModel(context, adsService, channelsRepository, podcastRepository);
  }
}
