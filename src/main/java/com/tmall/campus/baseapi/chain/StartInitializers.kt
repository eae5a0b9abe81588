package com.tmall.campus.baseapi.chain

import android.content.Context
import app.campus.common.startup.chain.InitFlow
import app.campus.common.startup.chain.Initializer

// Runs the registered initializers in order until one reports completion or the flow is stopped.
suspend fun startInitializers(context: Context) {
    InitFlow.isRunning = false
    val initialize = mutableListOf<Initializer>()
    // Copy the list under the InitFlow lock so registrations made while initializers run cannot
    // change this loop.
    synchronized(InitFlow) {
        initialize.addAll(InitFlow.getInitializers())
    }
    for (i in initialize) {
        if (InitFlow.isStopped()) {
            return
        }
        // An initializer returning true ends the chain, so later ones are skipped.
        if (i.initialize(context)) {
            break
        }
    }
}
