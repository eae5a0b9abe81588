// Stand-in for the update SDK's configuration (obfuscated e.o.s.a): what the app hands the SDK at
// start, and the activities that never host the update prompt.
package e.o.s;

import android.app.Application;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import e.o.s.b.d_2;

public class a_2 {
    /** Class names of activities that never host the update prompt. */
    public static Set<String> a = Collections.synchronizedSet(new HashSet<String>());

    public final Application b;
    /** Identifier, "<ttid>@<group>_<version>". */
    public String c;
    /** Config group. */
    public String d;
    /** Local version name. */
    public String e;
    /** Icon resource id for download notifications. */
    public int f;
    /** Check for an update as soon as the SDK starts. */
    public boolean g;
    /** The app's prompt, created with its public no-argument constructor. */
    public Class<? extends d_2> s;

    public a_2(Application application) {
        this.b = application;
    }
}
