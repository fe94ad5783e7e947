/*
 * Wraps the single cropImage string that Story keeps in its img field.
 */
package pl.obvania.data.model.story

data class StoryImage(
    val cropImage: String
)
