/*
 * Lists three bottom sheet states, with NONE for when neither view applies.
 */
package pl.obvania.ui.uiData

enum class BottomSheetState {
    MORE_VIEW,
    PLAYER_VIEW,
    NONE
}
