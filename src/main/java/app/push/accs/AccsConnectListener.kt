/*
 * Listens for ACCS connection changes and binds the app again on each connect, but only when
 * OrangeAdapter's check passes; disconnects are ignored.
 */
package app.push.accs

import app.common.AppEnvironment
import com.taobao.accs.ACCSClient
import com.taobao.accs.base.AccsConnectStateListener
import com.taobao.accs.base.TaoBaseService
import com.taobao.accs.utl.OrangeAdapter

class AccsConnectListener(private val accsClient: ACCSClient) : AccsConnectStateListener {

    override fun onConnected(connectInfo: TaoBaseService.ConnectInfo?) {
        if (OrangeAdapter.isRegIdSwitchEnableAndValid(AppEnvironment.getAppContext())){
            AccsInitManager.bindApp(accsClient)
        }
    }

    override fun onDisconnected(connectInfo: TaoBaseService.ConnectInfo?) {
    }
}
