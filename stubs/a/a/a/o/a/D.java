// Stand-in for the web SDK's developer-tool plugin base: a plain JS-bridge plugin.
package a.a.a.o.a;

public abstract class D extends a.a.a.o.j {
}
