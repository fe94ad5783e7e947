/*
 * Builds FirebaseNotificationService objects for Dagger from two providers: an application Context
 * and a NotificationManager. get() fetches both and passes them to newInstance, which calls the
 * two-argument constructor in that order.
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
 * The empty scope annotation marks the binding as unscoped. Nothing here holds on to an instance,
 * so each get() returns a new object.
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
public final class FirebaseNotificationService_Factory implements Factory<FirebaseNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public FirebaseNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public FirebaseNotificationService get() {
    // Fetches the Context before the NotificationManager. Both providers are called every time,
    // with no caching.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static FirebaseNotificationService_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider, in the order the
    // constructor expects.
    return new FirebaseNotificationService_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static FirebaseNotificationService_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new FirebaseNotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static FirebaseNotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    return new FirebaseNotificationService(context, notificationManager);
  }
}
