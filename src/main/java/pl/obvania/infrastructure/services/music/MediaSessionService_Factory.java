/*
 * Creates MediaSessionService objects for Dagger. get() takes a Context from the provider, which
 * the qualifier metadata marks as the application context. It passes that Context to newInstance,
 * the one place that calls the constructor.
 */
package pl.obvania.infrastructure.services.music;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MediaSessionService_Factory implements Factory<MediaSessionService> {
  private final Provider<Context> contextProvider;

  public MediaSessionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaSessionService get() {
    // Builds a new MediaSessionService on every call; this method does not enforce the Singleton
    // scope noted on the class.
    return newInstance(contextProvider.get());
  }

  public static MediaSessionService_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Converts the javax.inject provider so both create overloads share one constructor.
    return new MediaSessionService_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MediaSessionService_Factory create(Provider<Context> contextProvider) {
    return new MediaSessionService_Factory(contextProvider);
  }

  public static MediaSessionService newInstance(Context context) {
    return new MediaSessionService(context);
  }
}
