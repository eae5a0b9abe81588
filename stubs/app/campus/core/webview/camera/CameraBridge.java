// Stand-in for the web SDK's own camera plugin ("WVCamera"). The camera capture belongs to the
// SDK, which this build does not have; every action answers the page that it is unavailable.
package app.campus.core.webview.camera;

import a.a.a.o.J;
import a.a.a.o.j;
import a.a.a.o.u;

public class CameraBridge extends j {
    @Override
    public boolean execute(String action, String params, u callback) {
        if (callback != null) {
            J ret = new J(J.FAILED);
            ret.put("message", "camera is not available: " + action);
            callback.b(ret);
        }
        return true;
    }
}
