// Stand-in for the web SDK's call-method context: one JS call as parsed from the page.
package a.a.a.o;

public class v {
    /** The web view the call came from. */
    public Object c;
    /** Object (plugin) name. */
    public String d;
    /** Method name. */
    public String e;
    /** Params (JSON text). */
    public String f;
    /** Token / request id. */
    public String g;

    public v() {
    }
}
