/*
 * Sets the single injected field of a CloudMessageService. injectMembers takes a
 * FirebaseNotificationService from the provider given at construction and writes it through the
 * static injectFirebaseNotificationService method.
 */
package pl.obvania.infrastructure.services.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CloudMessageService_MembersInjector implements MembersInjector<CloudMessageService> {
  private final Provider<FirebaseNotificationService> firebaseNotificationServiceProvider;

  public CloudMessageService_MembersInjector(
      Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    this.firebaseNotificationServiceProvider = firebaseNotificationServiceProvider;
  }

  @Override
  public void injectMembers(CloudMessageService instance) {
    // The provider is asked on each call, so injecting the same service twice replaces the field
    // with whatever the provider returns the second time.
    injectFirebaseNotificationService(instance, firebaseNotificationServiceProvider.get());
  }

  public static MembersInjector<CloudMessageService> create(
      javax.inject.Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads produce
    // the same injector.
    return new CloudMessageService_MembersInjector(Providers.asDaggerProvider(firebaseNotificationServiceProvider));
  }

  public static MembersInjector<CloudMessageService> create(
      Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    return new CloudMessageService_MembersInjector(firebaseNotificationServiceProvider);
  }

  @InjectedFieldSignature("pl.obvania.infrastructure.services.notification.CloudMessageService.firebaseNotificationService")
  public static void injectFirebaseNotificationService(CloudMessageService instance,
      FirebaseNotificationService firebaseNotificationService) {
    // Writes the field directly, so CloudMessageService.firebaseNotificationService must not be
    // private. The annotation names the field this method targets.
    instance.firebaseNotificationService = firebaseNotificationService;
  }
}
