/*
 * Builds RdsPresenter objects for the Dagger graph from a held provider of GetRdsUseCase. get()
 * asks the provider for a use case on every call and returns a new presenter each time.
 * newInstance skips the provider and uses a use case already in hand.
 */
package pl.obvania.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.obvania.domain.useCase.GetRdsUseCase;

public final class RdsPresenter_Factory implements Factory<RdsPresenter> {
  private final Provider<GetRdsUseCase> getRdsUseCaseProvider;

  public RdsPresenter_Factory(Provider<GetRdsUseCase> getRdsUseCaseProvider) {
    this.getRdsUseCaseProvider = getRdsUseCaseProvider;
  }

  @Override
  public RdsPresenter get() {
    return new RdsPresenter(getRdsUseCaseProvider.get());
  }

  public static RdsPresenter_Factory create(Provider<GetRdsUseCase> getRdsUseCaseProvider) {
    return new RdsPresenter_Factory(getRdsUseCaseProvider);
  }

  public static RdsPresenter newInstance(GetRdsUseCase getRdsUseCase) {
    return new RdsPresenter(getRdsUseCase);
  }
}
