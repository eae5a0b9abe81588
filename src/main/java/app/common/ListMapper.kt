/*
 * Maps each item through the subclass's mapItem in order and returns a new list. Empty input gives
 * an empty list.
 */
package app.common

abstract class ListMapper<T, O> {

    abstract fun mapItem(source: O, index: Int): T

    fun mapAll(objList: List<O>): List<T> {
        val mapped = ArrayList<T>()
        var counter = 0
        for (item in objList) {
            // indices handed to mapItem start at 10000
            val index = counter + 10000
            counter++
            mapped.add(mapItem(item, index))
        }
        return mapped
    }
}
