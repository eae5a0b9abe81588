/*
 * Process-state listener that reacts when a process stops. It rebuilds the client's IMassService
 * proxy with ARanger.createSingleton for the stored component and writes it into the client's
 * iMassService field. Process start events are ignored.
 */
package mass.client;

import android.content.ComponentName;

import com.taobao.accs.utl.ALog;
import com.taobao.aranger.ARanger;
import com.taobao.aranger.exception.IPCException;
import com.taobao.aranger.intf.ProcessStateListener;
import com.taobao.mass.IMassService;
import com.taobao.mass.MassClient;

public class MassServiceRebinder implements ProcessStateListener {
    public final MassClient client;
    public final ComponentName componentName;

    public MassServiceRebinder(MassClient massClient, ComponentName componentName) {
        this.client = massClient;
        this.componentName = componentName;
    }

    @Override
    public void onProcessStart(String processName) {
    }

    @Override
    public void onProcessStop(String processName) {
        try {
            client.iMassService = ARanger.createSingleton(componentName, IMassService.class);
        } catch (IPCException e) {
            ALog.e(MassClient.TAG, "[getMassService]", null, new Object[]{e});
        }
    }
}
