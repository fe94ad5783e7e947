/*
 * Supplies LockService objects to Dagger by taking a PowerManager from its provider on each get()
 * and passing it to the LockService constructor through newInstance.
 */
package pl.obvania.infrastructure.services.music;

import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get() keeps no reference, so each call builds a new
 * LockService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LockService_Factory implements Factory<LockService> {
  private final Provider<PowerManager> powerManagerProvider;

  public LockService_Factory(Provider<PowerManager> powerManagerProvider) {
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public LockService get() {
    return newInstance(powerManagerProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider, so callers holding either
  // provider type reach the same constructor.
  public static LockService_Factory create(
      javax.inject.Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(Providers.asDaggerProvider(powerManagerProvider));
  }

  public static LockService_Factory create(Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(powerManagerProvider);
  }

  public static LockService newInstance(PowerManager powerManager) {
    return new LockService(powerManager);
  }
}
