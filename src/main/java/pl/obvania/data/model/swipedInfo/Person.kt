/*
 * A person named in a schedule slot, known only by name.
 */
package pl.obvania.data.model.swipedInfo

data class Person(
    val name: String
)
