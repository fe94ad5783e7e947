/*
 * Supplies RadioNotificationService objects to Dagger. get() pulls a Context, marked by the
 * qualifier metadata as the application context, and a NotificationManager from its providers. It
 * hands them to newInstance, which calls the constructor.
 */
package pl.obvania.infrastructure.services.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get() keeps no reference to what it builds, so each call returns a
 * separate RadioNotificationService.
 */
@ScopeMetadata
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
public final class RadioNotificationService_Factory implements Factory<RadioNotificationService> {
  // Fixed at construction; every get() call needs both providers.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RadioNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public RadioNotificationService get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static RadioNotificationService_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider, keeping the
    // context-then-manager order the constructor uses.
    return new RadioNotificationService_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static RadioNotificationService_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new RadioNotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static RadioNotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    // Single construction point, shared by get() and by callers that already hold both
    // dependencies.
    return new RadioNotificationService(context, notificationManager);
  }
}
