/*
 * Supplies NewsRepository objects, each built around an ApiService drawn from a single provider.
 * Nothing is cached and no scope is recorded, so get() returns a new repository every time it is
 * called.
 */
package pl.obvania.infrastructure.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.obvania.data.api.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepository_Factory implements Factory<NewsRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public NewsRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public NewsRepository get() {
        // The provider is queried on each call, and its result goes to the constructor without a
        // null check.
        return newInstance(apiServiceProvider.get());
    }

    public static NewsRepository_Factory create(javax.inject.Provider<ApiService> apiServiceProvider) {
        // Adapts the javax.inject provider to the provider type this factory stores, so both
        // create overloads build the same factory.
        return new NewsRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
    }

    public static NewsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
        return new NewsRepository_Factory(apiServiceProvider);
    }

    public static NewsRepository newInstance(ApiService apiService) {
        return new NewsRepository(apiService);
    }
}
