/*
 * Each call builds a new ArrayList of Markers from holder.value; changing it leaves that
 * collection unchanged.
 */
package com.tmall.campus.ui.widget.dialog

import app.protocol.Marker
import app.protocol.ValueHolder

class DialogChainBuilderInterceptors(private val holder: ValueHolder) : () -> ArrayList<Marker> {

    override fun invoke(): ArrayList<Marker> {
        return ArrayList(holder.value)
    }
}
