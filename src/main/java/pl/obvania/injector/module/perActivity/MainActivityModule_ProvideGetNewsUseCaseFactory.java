/*
 * Exposes MainActivityModule's news use case binding as a Dagger Factory; each get obtains an
 * ApiManager, builds the use case through the module and refuses a null result.
 */
package pl.obvania.injector.module.perActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.obvania.domain.api.ApiManager;
import pl.obvania.domain.useCase.GetNewsUseCase;

public final class MainActivityModule_ProvideGetNewsUseCaseFactory
    implements Factory<GetNewsUseCase> {
  private final MainActivityModule module;

  /**
   * Not read until get runs, so constructing this factory does not resolve the ApiManager.
   */
  private final Provider<ApiManager> apiManagerProvider;

  public MainActivityModule_ProvideGetNewsUseCaseFactory(
      MainActivityModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetNewsUseCase get() {
    // The ApiManager is fetched first and then passed in; a new GetNewsUseCase is returned on
    // every call.
    return provideGetNewsUseCase(module, apiManagerProvider.get());
  }

  public static MainActivityModule_ProvideGetNewsUseCaseFactory create(
      MainActivityModule module, Provider<ApiManager> apiManagerProvider) {
    return new MainActivityModule_ProvideGetNewsUseCaseFactory(module, apiManagerProvider);
  }

  public static GetNewsUseCase provideGetNewsUseCase(
      MainActivityModule instance, ApiManager apiManager) {
    return Preconditions.checkNotNull(
        instance.provideGetNewsUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
