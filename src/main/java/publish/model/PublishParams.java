/*
 * Mutable holder of an app key, an app version, biz types, versions and args. Every field starts
 * out null.
 */
package publish.model;

import java.util.List;
import java.util.Map;

public class PublishParams {
    public String appKey;
    public String appVersion;
    public List<String> bizTypes;
    public Map<String, String> versions;
    public Map<String, String> args;
}
