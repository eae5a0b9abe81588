// Stand-in for the Ali member (UCC) SDK's UccRemoteLogin: names the site whose remote login the
// UCC session uses.
package com.ali.user.open.mtop;

public class UccRemoteLogin {
    private static String site;

    public static Object getUccLoginImplWithSite(String s) {
        site = s;
        return site;
    }
}
