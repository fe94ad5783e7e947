/*
 * Fills the injected fields of an existing MusicService. injectMembers asks each of its five
 * providers for a value and hands it to a matching static setter, which writes the field directly.
 * The providers come in through the constructor or one of the create overloads. The static setters
 * can also be called one at a time with a ready-made value.
 */
package pl.obvania.infrastructure.services.music;

import android.media.AudioManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import pl.obvania.infrastructure.player.RadioPlayer;
import pl.obvania.infrastructure.receivers.ReceiversManager;
import pl.obvania.infrastructure.services.notification.RadioNotificationService;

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
public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  // There is one provider per target field, and each is asked again on every injectMembers call.
  // Whether the same object is reused therefore depends on the provider passed in.
  private final Provider<RadioNotificationService> notificationServiceProvider;

  private final Provider<MediaSessionService> mediaSessionServiceProvider;

  private final Provider<RadioPlayer> playerProvider;

  private final Provider<ReceiversManager> receiversManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public MusicService_MembersInjector(
      Provider<RadioNotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<RadioPlayer> playerProvider, Provider<ReceiversManager> receiversManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.mediaSessionServiceProvider = mediaSessionServiceProvider;
    this.playerProvider = playerProvider;
    this.receiversManagerProvider = receiversManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public void injectMembers(MusicService instance) {
    // Fields are set in a fixed order, notification service first and audio manager last. A
    // provider that throws leaves the fields after it unset.
    injectNotificationService(instance, notificationServiceProvider.get());
    injectMediaSessionService(instance, mediaSessionServiceProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectReceiversManager(instance, receiversManagerProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
  }

  public static MembersInjector<MusicService> create(
      javax.inject.Provider<RadioNotificationService> notificationServiceProvider,
      javax.inject.Provider<MediaSessionService> mediaSessionServiceProvider,
      javax.inject.Provider<RadioPlayer> playerProvider,
      javax.inject.Provider<ReceiversManager> receiversManagerProvider,
      javax.inject.Provider<AudioManager> audioManagerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider in the constructor's
    // argument order, so this overload and the next build the same injector.
    return new MusicService_MembersInjector(Providers.asDaggerProvider(notificationServiceProvider), Providers.asDaggerProvider(mediaSessionServiceProvider), Providers.asDaggerProvider(playerProvider), Providers.asDaggerProvider(receiversManagerProvider), Providers.asDaggerProvider(audioManagerProvider));
  }

  public static MembersInjector<MusicService> create(
      Provider<RadioNotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<RadioPlayer> playerProvider, Provider<ReceiversManager> receiversManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new MusicService_MembersInjector(notificationServiceProvider, mediaSessionServiceProvider, playerProvider, receiversManagerProvider, audioManagerProvider);
  }

  // Assigns the field without a setter, so MusicService.notificationService must stay visible to
  // this package. The annotation records which field this method writes.
  @InjectedFieldSignature("pl.obvania.infrastructure.services.music.MusicService.notificationService")
  public static void injectNotificationService(MusicService instance,
      RadioNotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  @InjectedFieldSignature("pl.obvania.infrastructure.services.music.MusicService.mediaSessionService")
  public static void injectMediaSessionService(MusicService instance,
      MediaSessionService mediaSessionService) {
    instance.mediaSessionService = mediaSessionService;
  }

  @InjectedFieldSignature("pl.obvania.infrastructure.services.music.MusicService.player")
  public static void injectPlayer(MusicService instance, RadioPlayer player) {
    // Stores the player as given, with no null check, so a null from the provider ends up in the
    // field.
    instance.player = player;
  }

  @InjectedFieldSignature("pl.obvania.infrastructure.services.music.MusicService.receiversManager")
  public static void injectReceiversManager(MusicService instance,
      ReceiversManager receiversManager) {
    instance.receiversManager = receiversManager;
  }

  @InjectedFieldSignature("pl.obvania.infrastructure.services.music.MusicService.audioManager")
  public static void injectAudioManager(MusicService instance, AudioManager audioManager) {
    // This is the last field injectMembers writes. Like the other setters it overwrites any
    // earlier value, so a second injection replaces all five fields.
    instance.audioManager = audioManager;
  }
}
