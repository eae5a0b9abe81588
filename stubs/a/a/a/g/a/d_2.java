// Stand-in for the web SDK's screen-size adapter.
package a.a.a.g.a;

public interface d_2 {
    int a();

    int b();
}
