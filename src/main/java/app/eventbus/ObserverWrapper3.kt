/*
 * Forwards each non-null change to the function given at construction.
 */
package app.eventbus

import androidx.lifecycle.Observer

class ObserverWrapper3(private val function: (Any?) -> Unit) : Observer<Any> {

    override fun onChanged(o: Any) {
        function(o)
    }
}
