/*
 * A JUnit rule. Before each test it starts a StationServer on port 0, so the system picks a free
 * port. It serves the default data directory and runs on a clock fixed at the current instant. The
 * server's base URL is stored in the system property named by RetrofitModule.STATION_URL.
 * apiService chains the Hilt-generated static provider methods in dependency order: Kotlin JSON
 * adapter factory, Moshi, Moshi converter factory, then OkHttp and the converter into Retrofit,
 * and finally Retrofit into ApiService. Call it only between before and after, while the property
 * is set.
 */
package pl.obvania

import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import org.junit.rules.ExternalResource
import pl.obvania.data.api.ApiService
import pl.obvania.infrastructure.hiltModules.RetrofitModule
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideApiServiceFactory
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideMoshiConverterFactoryFactory
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideMoshiFactory
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideOkHttpFactory
import pl.obvania.infrastructure.hiltModules.RetrofitModule_ProvideRetrofitClientFactory
import station.StationServer

/**
 * Starts the station stand-in on a free loopback port and points the app's HTTP client at it.
 */
class StationRule : ExternalResource() {
    /**
     * Assigned in before. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var server: StationServer

    /**
     * Port 0 lets the server take any free loopback port. Read the real address from baseUrl.
     */
    override fun before() {
        // The clock stands still, so what is on air does not change while a test looks at it.
        server = StationServer(0, StationServer.defaultDataDir(), Clock.fixed(Instant.now(), ZoneId.systemDefault())).start()
        // Must be set before any client is built, because apiService and the app read the
        // station's address from this property.
        System.setProperty(RetrofitModule.STATION_URL, server.baseUrl())
    }

    override fun after() {
        // The property is cleared first, so no later test can reach a server that has stopped.
        System.clearProperty(RetrofitModule.STATION_URL)
        server.stop()
    }

    /**
     * The ApiService as the Hilt component builds it.
     */
    fun apiService(): ApiService =
        RetrofitModule_ProvideApiServiceFactory.provideApiService(
            RetrofitModule_ProvideRetrofitClientFactory.provideRetrofitClient(
                RetrofitModule_ProvideOkHttpFactory.provideOkHttp(),
                RetrofitModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(
                    RetrofitModule_ProvideMoshiFactory.provideMoshi(
                        RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory.provideKotlinJsonAdapterFactory()
                    )
                )
            )
        )
}
