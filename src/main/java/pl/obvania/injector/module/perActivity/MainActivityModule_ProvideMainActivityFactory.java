/*
 * Adapts MainActivityModule's activity binding to Dagger's Factory, so each get returns the
 * MainActivity stored in the module.
 */
package pl.obvania.injector.module.perActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.obvania.view.activity.MainActivity;

public final class MainActivityModule_ProvideMainActivityFactory
    implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }

  public static MainActivityModule_ProvideMainActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMainActivityFactory(module);
  }

  /**
   * Static variant usable without a Factory instance; checkNotNull throws a NullPointerException
   * with this message when the module holds no activity.
   */
  public static MainActivity provideMainActivity(MainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
