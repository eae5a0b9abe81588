// Stand-in for one of the web SDK's built-in service classes, registered at start-up.
package a.a.a.h.d;

public class h_2 {
}
