/*
 * Dagger member injector for StreamService: create wraps a Provider, and each injectMembers call
 * takes one RdsPresenter from it and assigns it directly to the service's rdsPresenter field.
 */
package pl.obvania.view.service.stream;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.obvania.presenter.RdsPresenter;

public final class StreamService_MembersInjector implements MembersInjector<StreamService> {
  private final Provider<RdsPresenter> rdsPresenterProvider;

  public StreamService_MembersInjector(Provider<RdsPresenter> rdsPresenterProvider) {
    this.rdsPresenterProvider = rdsPresenterProvider;
  }

  public static MembersInjector<StreamService> create(Provider<RdsPresenter> rdsPresenterProvider) {
    return new StreamService_MembersInjector(rdsPresenterProvider);
  }

  @Override
  public void injectMembers(StreamService instance) {
    // get is called on every injection, so whether services share one presenter depends on how the
    // provider itself is scoped.
    injectRdsPresenter(instance, rdsPresenterProvider.get());
  }

  public static void injectRdsPresenter(StreamService instance, RdsPresenter rdsPresenter) {
    instance.rdsPresenter = rdsPresenter;
  }
}
