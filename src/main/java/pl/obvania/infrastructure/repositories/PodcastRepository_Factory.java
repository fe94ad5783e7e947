/*
 * Produces PodcastRepository objects from an ApiService supplied by one provider. The binding is
 * unscoped, so each get() call constructs a separate repository, and the factory keeps no
 * reference to any of them.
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
public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public PodcastRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PodcastRepository get() {
        // The service is fetched again on each call, so the repository receives whatever object
        // the provider currently hands out.
        return newInstance(apiServiceProvider.get());
    }

    public static PodcastRepository_Factory create(
        javax.inject.Provider<ApiService> apiServiceProvider) {
        return new PodcastRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
    }

    public static PodcastRepository_Factory create(Provider<ApiService> apiServiceProvider) {
        return new PodcastRepository_Factory(apiServiceProvider);
    }

    /**
     * Builds a repository directly from a service the caller already holds, without going through
     * the provider.
     */
    public static PodcastRepository newInstance(ApiService apiService) {
        return new PodcastRepository(apiService);
    }
}
