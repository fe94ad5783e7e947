/*
 * Builds AdsService objects for Dagger from a Context supplied through a provider. get() asks the
 * provider for the Context and passes it to newInstance, which calls the constructor. The
 * Singleton scope and ApplicationContext qualifier appear only as annotations, so this factory
 * builds a fresh AdsService on every get().
 */
package pl.obvania.infrastructure.services.ads;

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
public final class AdsService_Factory implements Factory<AdsService> {
  private final Provider<Context> contextProvider;

  public AdsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsService get() {
    return newInstance(contextProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads end at
  // the same constructor.
  public static AdsService_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AdsService_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AdsService_Factory create(Provider<Context> contextProvider) {
    return new AdsService_Factory(contextProvider);
  }

  public static AdsService newInstance(Context context) {
    return new AdsService(context);
  }
}
