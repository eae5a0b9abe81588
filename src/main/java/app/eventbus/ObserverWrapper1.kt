/*
 * Forwards each change to function, which must be assigned before the first call.
 */
package app.eventbus

import androidx.lifecycle.Observer

class ObserverWrapper1 : Observer<Any?> {

    lateinit var function: (Any?) -> Unit

    final override fun onChanged(o: Any?) {
        function(o)
    }
}
