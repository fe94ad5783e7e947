/*
 * Adapts AlarmActivityModule's activity binding to Dagger's Factory interface, so that each get
 * returns the activity the module holds.
 */
package pl.obvania.injector.module.perActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.obvania.view.activity.AlarmActivity;

public final class AlarmActivityModule_ProvideAlarmActivityFactory
    implements Factory<AlarmActivity> {
  private final AlarmActivityModule module;

  public AlarmActivityModule_ProvideAlarmActivityFactory(AlarmActivityModule module) {
    this.module = module;
  }

  @Override
  public AlarmActivity get() {
    return provideAlarmActivity(module);
  }

  public static AlarmActivityModule_ProvideAlarmActivityFactory create(AlarmActivityModule module) {
    return new AlarmActivityModule_ProvideAlarmActivityFactory(module);
  }

  /**
   * Static form lets callers skip the Factory object; checkNotNull throws a NullPointerException
   * with this message if the module holds a null activity.
   */
  public static AlarmActivity provideAlarmActivity(AlarmActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAlarmActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
