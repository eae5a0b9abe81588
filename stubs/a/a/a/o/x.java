// Stand-in for the web SDK's API-call checker: true lets the call through.
package a.a.a.o;

public interface x {
    boolean a(String url, String objectName, String methodName, String params);
}
