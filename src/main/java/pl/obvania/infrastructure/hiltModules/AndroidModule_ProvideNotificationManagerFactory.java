/*
 * Dagger factory for the NotificationManager binding, which AndroidModule builds from the
 * application Context. get() reads contextProvider on every call and passes the Context on, so the
 * module decides whether the same manager comes back. The empty ScopeMetadata means nothing is
 * cached at this level.
 */
package pl.obvania.infrastructure.hiltModules;

import android.app.NotificationManager;
import android.content.Context;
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
public final class AndroidModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider adapts them to the type the
   * constructor takes.
   */
  public static AndroidModule_ProvideNotificationManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // Throws NullPointerException if the module returns null, because the binding is non-null.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideNotificationManager(context));
  }
}
