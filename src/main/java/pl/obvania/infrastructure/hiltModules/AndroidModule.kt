/*
 * Supplies four Android system services, each taken from the application context, for injection
 * anywhere in the singleton component. The providers are unscoped, so every injection point calls
 * getSystemService again instead of sharing one cached instance.
 */
package pl.obvania.infrastructure.hiltModules

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.PowerManager

import androidx.core.content.ContextCompat

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AndroidModule {
    /**
     * The !! turns a missing service into a NullPointerException at injection time, rather than
     * handing null to the consumer.
     */
    @Provides
    fun provideAudioManager(
        @ApplicationContext context: Context
    ): AudioManager = ContextCompat.getSystemService(context, AudioManager::class.java)!!

    @Provides
    fun provideConnectivityManager(
        @ApplicationContext context: Context
    ): ConnectivityManager =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!

    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context
    ): NotificationManager =
        ContextCompat.getSystemService(context, NotificationManager::class.java)!!

    @Provides
    fun providePowerManager(
        @ApplicationContext context: Context
    ): PowerManager =
        ContextCompat.getSystemService(context, PowerManager::class.java)!!
}
