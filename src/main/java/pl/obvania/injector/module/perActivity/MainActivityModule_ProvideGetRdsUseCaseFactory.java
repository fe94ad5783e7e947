/*
 * Wraps MainActivityModule's RDS use case binding in a Dagger Factory, obtaining an ApiManager per
 * get call and null-checking what the module builds.
 */
package pl.obvania.injector.module.perActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.obvania.domain.api.ApiManager;
import pl.obvania.domain.useCase.GetRdsUseCase;

public final class MainActivityModule_ProvideGetRdsUseCaseFactory
    implements Factory<GetRdsUseCase> {
  private final MainActivityModule module;

  /**
   * Held as a provider and queried inside get, so each new use case receives whatever ApiManager
   * the graph supplies at that moment.
   */
  private final Provider<ApiManager> apiManagerProvider;

  public MainActivityModule_ProvideGetRdsUseCaseFactory(
      MainActivityModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetRdsUseCase get() {
    return provideGetRdsUseCase(module, apiManagerProvider.get());
  }

  public static MainActivityModule_ProvideGetRdsUseCaseFactory create(
      MainActivityModule module, Provider<ApiManager> apiManagerProvider) {
    return new MainActivityModule_ProvideGetRdsUseCaseFactory(module, apiManagerProvider);
  }

  /**
   * Shared by get and any direct caller; a null from the module becomes a NullPointerException
   * with the fixed message.
   */
  public static GetRdsUseCase provideGetRdsUseCase(
      MainActivityModule instance, ApiManager apiManager) {
    return Preconditions.checkNotNull(
        instance.provideGetRdsUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
