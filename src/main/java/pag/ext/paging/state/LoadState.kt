package pag.ext.paging.state

/**
 * endOfPaginationReached is fixed to false for Loading and None. Only NotLoading can carry true.
 */
public sealed class LoadState(
    /**
     * `true` indicates that the end of pagination has been reached,
     * `false` otherwise.
     */
    public val endOfPaginationReached: Boolean,
) {
    /**
     * Indicates that data is currently loading.
     */
    public object Loading : LoadState(endOfPaginationReached = false) {
        /**
         * Equality and hash depend only on the type and the flag. Loading and None are never
         * equal, even though both have false.
         */
        override fun equals(other: Any?): Boolean {
            return other is Loading &&
                    this.endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int = endOfPaginationReached.hashCode()

        override fun toString(): String = "Loading(" +
                "endOfPaginationReached=$endOfPaginationReached" +
                ")"
    }

    /**
     * Indicates that no load is in progress.
     *
     * @param [endOfPaginationReached] Signal that the end of the pagination limit for the data set
     * has been reached, so all results have been loaded.
     */
    public class NotLoading constructor(
        endOfPaginationReached: Boolean,
    ) : LoadState(endOfPaginationReached) {
        public companion object {
            /**
             * These are shared instances for the two possible values. Equality compares only the
             * flag, so NotLoading(true) equals Complete.
             */
            public val Complete: NotLoading = NotLoading(true)
            public val Incomplete: NotLoading = NotLoading(false)
        }

        override fun equals(other: Any?): Boolean {
            return other is NotLoading &&
                    this.endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int = endOfPaginationReached.hashCode()

        override fun toString(): String = "NotLoading(" +
                "endOfPaginationReached=$endOfPaginationReached" +
                ")"
    }

    /**
     * Indicates that there is no load state.
     *
     * @see [LoadState]
     */
    public object None : LoadState(endOfPaginationReached = false) {
        override fun equals(other: Any?): Boolean {
            return other is None &&
                    this.endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int = endOfPaginationReached.hashCode()

        override fun toString(): String = "None(" +
                "endOfPaginationReached=$endOfPaginationReached" +
                ")"
    }
}
