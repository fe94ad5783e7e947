package pl.obvania.data.model.story

/**
 * Typ medium
 */
enum class MediaType {
    /**
     * Story.mediaType falls back to IMAGE when no type is given.
     */
    IMAGE,
    VIDEO
}
