/*
 * Supplies SchedulePresenter objects to Dagger by pulling a GetScheduleUseCase from the held
 * provider on each get() call. No presenter is cached, so every call yields a fresh one. create
 * only wraps the provider, and newInstance takes the use case directly.
 */
package pl.obvania.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.obvania.domain.useCase.GetScheduleUseCase;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  public SchedulePresenter_Factory(Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
  }

  @Override
  public SchedulePresenter get() {
    return new SchedulePresenter(getScheduleUseCaseProvider.get());
  }

  public static SchedulePresenter_Factory create(
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    return new SchedulePresenter_Factory(getScheduleUseCaseProvider);
  }

  public static SchedulePresenter newInstance(GetScheduleUseCase getScheduleUseCase) {
    return new SchedulePresenter(getScheduleUseCase);
  }
}
