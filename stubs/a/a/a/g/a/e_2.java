// Stand-in for the web SDK's resource-resolver adapter: a local path for a URL, or null.
package a.a.a.g.a;

public interface e_2 {
    String a(String url);
}
