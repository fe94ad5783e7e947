/*
 * Dagger factory for the PowerManager binding. Each get() reads the application Context from
 * contextProvider and passes it to AndroidModule. The static providePowerManager is the one path
 * to the module, used by get() and by component code that calls it without a factory instance.
 */
package pl.obvania.infrastructure.hiltModules;

import android.content.Context;
import android.os.PowerManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final Provider<Context> contextProvider;

  /**
   * Holds only the provider, not a Context, so the Context is resolved later, when get() runs.
   */
  public AndroidModule_ProvidePowerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(contextProvider.get());
  }

  public static AndroidModule_ProvidePowerManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePowerManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvidePowerManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePowerManagerFactory(contextProvider);
  }

  public static PowerManager providePowerManager(Context context) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providePowerManager(context));
  }
}
