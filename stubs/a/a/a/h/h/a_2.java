// Stand-in for the web SDK's plugin configuration handed to a plugin when it is created.
package a.a.a.h.h;

public class a_2 {
    public String name;

    public a_2() {
    }

    public a_2(String name) {
        this.name = name;
    }
}
