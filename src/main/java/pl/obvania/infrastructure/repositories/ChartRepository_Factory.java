/*
 * Builds ChartRepository objects from two dependencies: an ApiService and a UserVoteDao, each
 * supplied by its own provider. The binding has no scope, so every get() creates a new repository.
 * The factory stores only the two providers, and fetches both dependencies again for each new
 * instance.
 */
package pl.obvania.infrastructure.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.obvania.data.api.ApiService;
import pl.obvania.infrastructure.room.dao.UserVoteDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartRepository_Factory implements Factory<ChartRepository> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<UserVoteDao> userVoteDaoProvider;

    public ChartRepository_Factory(Provider<ApiService> apiServiceProvider,
        Provider<UserVoteDao> userVoteDaoProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userVoteDaoProvider = userVoteDaoProvider;
    }

    @Override
    public ChartRepository get() {
        // The API service is fetched before the vote DAO because arguments are evaluated left to
        // right; an exception from the first provider means the DAO provider is never called.
        return newInstance(apiServiceProvider.get(), userVoteDaoProvider.get());
    }

    /**
     * Adapts both javax.inject providers, so callers with either provider type get an equivalent
     * factory.
     */
    public static ChartRepository_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
        javax.inject.Provider<UserVoteDao> userVoteDaoProvider) {
        return new ChartRepository_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(userVoteDaoProvider));
    }

    public static ChartRepository_Factory create(Provider<ApiService> apiServiceProvider,
        Provider<UserVoteDao> userVoteDaoProvider) {
        return new ChartRepository_Factory(apiServiceProvider, userVoteDaoProvider);
    }

    /**
     * Constructs a repository directly from a service and DAO the caller already holds; the
     * argument order matches the constructor.
     */
    public static ChartRepository newInstance(ApiService apiService, UserVoteDao userVoteDao) {
        return new ChartRepository(apiService, userVoteDao);
    }
}
