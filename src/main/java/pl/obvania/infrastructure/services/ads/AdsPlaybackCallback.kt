/*
 * Carries the pre-roll timeout and the item waiting behind the ad. AdsService reads
 * adTimeoutSeconds and calls onAdFinished once the ad ends or times out.
 */
package pl.obvania.infrastructure.services.ads

import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.ui.viewModels.MainViewModel

/**
 * What happens once the pre-roll is over: the item plays, and the now-playing of a channel or the
 * programme of the main station is followed.
 */
class AdsPlaybackCallback(
    val adTimeoutSeconds: Int,
    private val mediaItem: PlayerMediaItemModel,
    private val viewModel: MainViewModel
) {
    fun onAdFinished() {
        viewModel.playMediaItem(mediaItem)
        // A podcast only starts playback, with nothing further to observe. The when covers every
        // MediaType, so a new type must be handled here.
        when (mediaItem.mediaType) {
            MediaType.CHANNELS -> viewModel.observeActiveRdsData(mediaItem)
            MediaType.MAIN_CHANNEL -> viewModel.observeRadioProgram()
            MediaType.PODCAST -> Unit
        }
    }
}
