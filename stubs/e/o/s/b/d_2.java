// Stand-in for the update SDK's UI-confirm interface (obfuscated e.o.s.b.d): the app implements it to
// show its own prompt for a download or install action.
package e.o.s.b;

public interface d_2 {
    void a(String sizeText, j action);
}
