// Stand-in for the web SDK's web-view set-up hook: a() runs whenever a web view is created.
package a.a.a.G;

public class b {
    public b() {
    }

    public void a() {
    }
}
