// Stand-in for the Ali member (UCC) SDK's session manager: logging out of a site drops its binding.
package com.ali.user.open.service.impl;

import com.ali.user.open.core.AliMemberSDK;
import com.ali.user.open.ucc.UccService;

public class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    public void logout(String site) {
        UccService service = AliMemberSDK.getService(UccService.class);
        if (service != null) {
            service.logout(null, site);
        }
    }
}
