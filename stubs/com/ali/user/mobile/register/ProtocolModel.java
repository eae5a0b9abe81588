// Stand-in for the aliuser login SDK's ProtocolModel: protocol text and its linked names.
package com.ali.user.mobile.register;

import java.util.Map;

public class ProtocolModel {
    public String protocolTitle;
    public Map<String, String> protocolItems;
    public int protocolItemColor;
}
