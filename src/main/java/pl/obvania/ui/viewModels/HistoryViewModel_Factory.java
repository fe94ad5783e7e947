/*
 * Builds HistoryViewModel from a single ChannelsRepository provider: get reads the provider and
 * passes the value to newInstance, which calls the constructor, so each call returns a new
 * ViewModel. The two create overloads differ only in the provider type they accept.
 */
package pl.obvania.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.obvania.infrastructure.repositories.ChannelsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public HistoryViewModel_Factory(Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(channelsRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      javax.inject.Provider<ChannelsRepository> channelsRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the stored
    // field's Dagger Provider type.
    return new HistoryViewModel_Factory(Providers.asDaggerProvider(channelsRepositoryProvider));
  }

  public static HistoryViewModel_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new HistoryViewModel_Factory(channelsRepositoryProvider);
  }

  public static HistoryViewModel newInstance(ChannelsRepository channelsRepository) {
    return new HistoryViewModel(channelsRepository);
  }
}
