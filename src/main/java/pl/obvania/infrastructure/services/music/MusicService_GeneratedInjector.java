/*
 * Hilt entry point in the service component; Hilt_MusicService casts its component to this
 * interface to have MusicService's fields filled.
 */
package pl.obvania.infrastructure.services.music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MusicService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
