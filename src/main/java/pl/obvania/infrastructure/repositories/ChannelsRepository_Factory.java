/*
 * Creates ChannelsRepository objects that hold an ApiService taken from one provider. The binding
 * is unscoped, so each get() call builds a new repository around whatever service object the
 * provider returns at that moment.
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
public final class ChannelsRepository_Factory implements Factory<ChannelsRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public ChannelsRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ChannelsRepository get() {
        // The service is fetched on every call rather than stored, so if that provider hands out
        // shared objects, repositories built one after another share them too.
        return newInstance(apiServiceProvider.get());
    }

    public static ChannelsRepository_Factory create(
        javax.inject.Provider<ApiService> apiServiceProvider) {
        return new ChannelsRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
    }

    public static ChannelsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
        return new ChannelsRepository_Factory(apiServiceProvider);
    }

    /**
     * Builds a repository directly from a service the caller already holds, bypassing the
     * provider.
     */
    public static ChannelsRepository newInstance(ApiService apiService) {
        return new ChannelsRepository(apiService);
    }
}
