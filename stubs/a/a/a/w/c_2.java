// Stand-in for the web SDK's event result: whether a listener consumed the event.
package a.a.a.w;

public class c_2 {
    public boolean handled;

    public c_2() {
    }

    public c_2(boolean handled) {
        this.handled = handled;
    }
}
