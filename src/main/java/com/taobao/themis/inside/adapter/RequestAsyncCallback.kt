package com.taobao.themis.inside.adapter

import com.taobao.themis.kernel.network.IMtopInnerAdapter
import e.o.q.e.o.b as ResponseListener

/**
 * Forwards an async mtop response to the listener's success or failure callback.
 */
class RequestAsyncCallback(private val listener: ResponseListener) : (IMtopInnerAdapter.Response) -> Unit{
    override fun invoke(response: IMtopInnerAdapter.Response) {
        // Only the success flag picks the branch, and exactly one listener method runs per
        // response.
        if (response.success){
            listener.b(response)
        }else{
            listener.a(response)
        }
    }

}
