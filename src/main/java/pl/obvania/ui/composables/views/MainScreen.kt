/*
 * Builds the app's root screen: a Scaffold with top and bottom bars, a snackbar host, the
 * navigation host, a mini player pinned to the bottom and a full-screen modal bottom sheet.
 * MainScreen collects MainViewModel flows as lifecycle-aware state and passes that state, plus
 * remembered callbacks, down to the child composables. DestinationTracker watches the navigation
 * back stack and reports each resolved route through onNewAudienceEvent. Opening the sheet also
 * reports the sheet type's name. The sheet is composed only while bottomSheetType is not NONE.
 * Opening sets the type and then expands; closing hides and then resets the type, both in
 * coroutines launched from the composition's scope.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.obvania.ui.composables.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceActions
import pl.obvania.ui.composables.customViews.appBar.MainAppBar
import pl.obvania.ui.composables.customViews.appBar.MainBottomBar
import pl.obvania.ui.composables.customViews.drawer.DrawerContent
import pl.obvania.ui.composables.customViews.player.BottomPlayerView
import pl.obvania.ui.composables.navigation.Navigation
import pl.obvania.ui.uiData.BottomSheetState
import pl.obvania.ui.viewModels.MainViewModel
import pl.obvania.ui.viewModels.SnackbarViewModel
import kotlinx.coroutines.launch

/**
 * Resolves each back stack entry to one string key. For example, route "program/{id}" with
 * argument id = "42" becomes "program/42", and an entry without a route becomes its numeric
 * destination id.
 */
@Composable
private fun DestinationTracker(
    navController: NavController,
    onNewAudienceEvent: (String) -> Unit
) {
    // Keyed on navController, so the collection restarts only when a different controller is
    // passed. It is cancelled when this composable leaves composition.
    LaunchedEffect(navController) {
        // The distinctUntilChanged below reports a repeat of the same resolved key only once, so
        // only real destination changes reach onNewAudienceEvent.
        navController.currentBackStackEntryFlow
            .map { entry ->
                var route = entry.destination.route
                // Every argument key is read with getString. A value that Bundle cannot return as
                // a String comes back null and is substituted as an empty string.
                val params = entry.arguments
                    ?.keySet()
                    ?.associateWith { key -> entry.arguments?.getString(key).orEmpty() }
                    .orEmpty()

                if (route != null) {
                    // Substitute argument values into the route template
                    for ((key, value) in params) {
                        // Replaces each "{key}" placeholder with its value. Placeholders with no
                        // matching argument stay in the string as written.
                        route = route?.replace("{$key}", value)
                    }
                    route ?: entry.destination.id.toString()
                } else {
                    // A null route falls back to the destination id, so the callback still gets a
                    // non-null key.
                    entry.destination.id.toString()
                }
            }
            .distinctUntilChanged()
            .collect { destinationTitle -> onNewAudienceEvent(destinationTitle) }
    }
}

/**
 * Expects to be called once per activity content. showAd is handed only to the bottom bar, and
 * resetConsent is handed only to Navigation.
 */
@Composable
fun MainScreen(
    onNewAudienceEvent: (String) -> Unit,
    resetConsent: () -> Unit,
    showAd: (() -> Unit) -> Job,
    mainViewModel: MainViewModel
) {
    // safeDrawing insets keep the whole layout clear of system bars and display cutouts.
    Box(
        Modifier
            .fillMaxSize()
            .windowInsetsPadding(insets = WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart
    ) {
        // A single controller is shared by the tracker, both bars, Navigation and the drawer, so
        // they all see the same back stack.
        val navController = rememberNavController()
        DestinationTracker(
            navController = navController,
            onNewAudienceEvent = onNewAudienceEvent
        )

        val scope = rememberCoroutineScope()
        val snackbarViewModel = hiltViewModel<SnackbarViewModel>()
        // This state also keys the LaunchedEffect near the end of the layout, so each new message
        // value restarts that effect.
        val snackbarMessageHandler = snackbarViewModel.snackbarMessages.collectAsStateWithLifecycle()
        val snackbarHostState = remember { SnackbarHostState() }
        // With skipPartiallyExpanded = true, the sheet moves only between hidden and fully
        // expanded.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val serviceState = mainViewModel.serviceState.collectAsStateWithLifecycle()
        val playerData = mainViewModel.playerMediaData.collectAsStateWithLifecycle()
        val playerPositionState = mainViewModel.playerPositionState.collectAsStateWithLifecycle()
        val mainUiState = mainViewModel.mainUiState.collectAsStateWithLifecycle()
        // Holds which sheet is open. NONE means no sheet is composed. The value is also given to
        // DrawerContent as its bottomSheetState.
        val bottomSheetType = remember { mutableStateOf(BottomSheetState.NONE) }
        // Remembered without keys, so this lambda keeps the scope, sheet state and
        // onNewAudienceEvent captured on first composition. Its identity stays stable across
        // recompositions.
        val openBottomSheet = remember {
            { newState: BottomSheetState ->
                onBottomSheetStateChange(
                    onNewAudienceEvent = onNewAudienceEvent,
                    scope = scope,
                    bottomSheetTypeMutableState = bottomSheetType,
                    bottomSheetState = bottomSheetState,
                    newBottomSheetState = newState
                )
            }
        }
        val closeBottomSheet = remember {
            {
                hideBottomSheet(
                    scope = scope,
                    bottomSheetTypeMutableState = bottomSheetType,
                    bottomSheetState = bottomSheetState
                )
            }
        }
        // Wrapping the ViewModel calls in remembered lambdas gives children the same instances on
        // every recomposition.
        val onChannelCard = remember { { channel: Channel -> mainViewModel.onChannelCard(channel) } }
        val onPlayButton = remember { { data: PlayerMediaItemModel -> mainViewModel.onPlayButton(data) } }
        val onSeek = remember {
            { action: MusicServiceActions, position: Float? -> mainViewModel.onSeek(action, position) }
        }
        val onSeekEnded = remember { { mainViewModel.onSeekEnded() } }
        val onProgramCard = remember { { id: String -> mainViewModel.onProgramCard(id) } }

        Scaffold(
            topBar = {
                MainAppBar(
                    navController = navController
                )
            },
            bottomBar = {
                MainBottomBar(
                    navController = navController,
                    drawerAction = openBottomSheet,
                    showAd = showAd
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState) { data ->
                    SnackbarMessageContent(
                        snackbarMessageState = snackbarMessageHandler,
                        data = data
                    )
                }
            },
        ) { innerPadding ->

            Box(Modifier.padding(innerPadding)) {
                // Navigation and BottomPlayerView share this Box. The player is aligned to the
                // bottom edge and drawn after Navigation, so it sits on top of the 64 dp strip at
                // the bottom.
                Navigation(
                    navController = navController,
                    resetConsent = resetConsent,
                    mainUiState = mainUiState,
                    serviceState = serviceState,
                    onChannelCard = onChannelCard,
                    onPlayButton = onPlayButton,
                    playerDataState = playerData,
                    onProgramCard = onProgramCard
                )

                BottomPlayerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .align(Alignment.BottomCenter),
                    openBottomSheetAction = openBottomSheet,
                    playerData = playerData,
                    mainUiState = mainUiState,
                    serviceState = serviceState,
                    onPlayButton = onPlayButton
                )

                // Dismissal through onDismissRequest sets the type straight to NONE, which removes
                // the sheet from composition on the next recomposition.
                if (bottomSheetType.value != BottomSheetState.NONE) {
                    val onDismissRequest = remember {
                        { bottomSheetType.value = BottomSheetState.NONE }
                    }
                    ModalBottomSheet(
                        onDismissRequest = onDismissRequest,
                        modifier = Modifier.fillMaxSize(),
                        sheetState = bottomSheetState,
                        shape = RectangleShape,
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        dragHandle = {}
                    ) {
                        // closeBottomSheet goes through hideBottomSheet, so closing from inside
                        // the drawer animates out before the type resets.
                        DrawerContent(
                            controller = navController,
                            bottomSheetState = bottomSheetType,
                            closeDrawer = closeBottomSheet,
                            playerDataState = playerData,
                            serviceState = serviceState,
                            mainUiState = mainUiState,
                            playerPositionState = playerPositionState,
                            onPlayButton = onPlayButton,
                            onChannelCard = onChannelCard,
                            onSeekEnded = onSeekEnded,
                            onSeek = onSeek
                        )
                    }
                }


                // Keyed on the current message value: a new value cancels the running block and
                // starts SnackbarMessageEffect again with the latest message.
                LaunchedEffect(snackbarMessageHandler.value) {
                    SnackbarMessageEffect(
                        snackbarMessageHandler = snackbarMessageHandler,
                        viewModel = snackbarViewModel,
                        snackbarHostState = snackbarHostState
                    )
                }
            }
        }
    }
}

/**
 * Reports the new sheet name synchronously, before the coroutine runs. Even if launching fails to
 * expand the sheet, the event has already been sent.
 */
private fun onBottomSheetStateChange(
    onNewAudienceEvent: (String) -> Unit,
    scope: CoroutineScope,
    bottomSheetTypeMutableState: MutableState<BottomSheetState>,
    bottomSheetState: SheetState,
    newBottomSheetState: BottomSheetState
) : Job {
    onNewAudienceEvent(newBottomSheetState.name)
    return scope.launch {
        // The type is set first so the check on bottomSheetType composes the ModalBottomSheet that
        // expand() then opens.
        bottomSheetTypeMutableState.value = newBottomSheetState
        bottomSheetState.expand()
    }
}

/**
 * Returns the Job so a caller could await or cancel the close.
 */
private fun hideBottomSheet(
    scope: CoroutineScope,
    bottomSheetTypeMutableState: MutableState<BottomSheetState>,
    bottomSheetState: SheetState,
) : Job =
    scope.launch {
        // Hides before clearing the type. Resetting to NONE first would drop the sheet from
        // composition at once, skipping the hide animation.
        bottomSheetState.hide()
        bottomSheetTypeMutableState.value = BottomSheetState.NONE
    }
