/*
 * Adapts AlarmActivityModule's radio-channel use case binding to Dagger's Factory: get pulls an
 * ApiManager from the provider, passes it to the module method and null-checks the result.
 */
package pl.obvania.injector.module.perActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.obvania.domain.api.ApiManager;
import pl.obvania.domain.useCase.GetRadioChannelsUseCase;

public final class AlarmActivityModule_ProvideGetRadioChannelsUseCaseFactory
    implements Factory<GetRadioChannelsUseCase> {
  private final AlarmActivityModule module;

  /**
   * Queried on every get call rather than at construction, so the ApiManager is only resolved when
   * a use case is requested.
   */
  private final Provider<ApiManager> apiManagerProvider;

  public AlarmActivityModule_ProvideGetRadioChannelsUseCaseFactory(
      AlarmActivityModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetRadioChannelsUseCase get() {
    // Delegates to the static helper so the same null check covers both the instance path and the
    // static path.
    return provideGetRadioChannelsUseCase(module, apiManagerProvider.get());
  }

  public static AlarmActivityModule_ProvideGetRadioChannelsUseCaseFactory create(
      AlarmActivityModule module, Provider<ApiManager> apiManagerProvider) {
    return new AlarmActivityModule_ProvideGetRadioChannelsUseCaseFactory(
        module, apiManagerProvider);
  }

  /**
   * Rejects a null return from the module with a NullPointerException carrying the fixed message.
   */
  public static GetRadioChannelsUseCase provideGetRadioChannelsUseCase(
      AlarmActivityModule instance, ApiManager apiManager) {
    return Preconditions.checkNotNull(
        instance.provideGetRadioChannelsUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
