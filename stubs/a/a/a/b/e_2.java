// Stand-in for the web SDK's UC engine key pair.
package a.a.a.b;

public class e_2 {
    public String a;
    public String b;
}
