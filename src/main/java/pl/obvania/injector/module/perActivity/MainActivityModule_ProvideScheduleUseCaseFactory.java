/*
 * Wraps MainActivityModule's schedule use case binding in a Dagger Factory: get takes an
 * ApiManager from the provider, calls provideScheduleUseCase and refuses a null result.
 */
package pl.obvania.injector.module.perActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.obvania.domain.api.ApiManager;
import pl.obvania.domain.useCase.GetScheduleUseCase;

public final class MainActivityModule_ProvideScheduleUseCaseFactory
    implements Factory<GetScheduleUseCase> {
  private final MainActivityModule module;

  /**
   * Consulted only inside get, so the ApiManager is resolved per request rather than when the
   * factory is created.
   */
  private final Provider<ApiManager> apiManagerProvider;

  public MainActivityModule_ProvideScheduleUseCaseFactory(
      MainActivityModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetScheduleUseCase get() {
    // The module method is called by its own name, provideScheduleUseCase, so renaming that method
    // means updating this call and the static helper below.
    return provideScheduleUseCase(module, apiManagerProvider.get());
  }

  public static MainActivityModule_ProvideScheduleUseCaseFactory create(
      MainActivityModule module, Provider<ApiManager> apiManagerProvider) {
    return new MainActivityModule_ProvideScheduleUseCaseFactory(module, apiManagerProvider);
  }

  public static GetScheduleUseCase provideScheduleUseCase(
      MainActivityModule instance, ApiManager apiManager) {
    return Preconditions.checkNotNull(
        instance.provideScheduleUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
