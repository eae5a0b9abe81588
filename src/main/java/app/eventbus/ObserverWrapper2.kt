/*
 * Forwards each change, null included, to the function given at construction.
 */
package app.eventbus

import androidx.lifecycle.Observer

class ObserverWrapper2(private val function: (Any?) -> Unit) : Observer<Any?> {

    final override fun onChanged(o: Any?) {
        function(o)
    }
}
