package app.post.indicator

/**
 * binds a list of items at a position
 */
interface ItemBinder<T> {
    /**
     * @param position item position
     * @param items    items to bind
     */
    fun bindItems(position: Int, items: List<T>)
}
