// Stand-in for the web SDK's offline-resource cleaner adapter.
package a.a.a.g.a;

public interface g_2 {
    void clearResource(String url, String bizId, String reason);
}
