// Stand-in for the mtop SDK (mtopsdk, not served by any registry): adds parameters to H5 (WindVane) mtop calls.
package mtopsdk.mtop.intf;

import java.util.HashMap;

public interface IWVRequestInterceptor {
    HashMap<String, String> intercept(String api, String version, String url);
}
