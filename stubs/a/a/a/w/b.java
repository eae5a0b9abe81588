// Stand-in for the web SDK's native event listener.
package a.a.a.w;

public interface b {
    c_2 a(int id, a_2 context, Object... params);
}
