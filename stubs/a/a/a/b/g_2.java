// Stand-in for the web SDK's app parameters (app key, tag, version, keys, device id, UC keys).
package a.a.a.b;

public class g_2 {
    public String a;
    public String d;
    public String e;
    public String g;
    public String h;
    public String[] i;
    public e_2 j;
}
