// Stand-in for the AppMonitor SDK's measure-name set of a registered statistics point.
package com.alibaba.mtl.appmonitor.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class MeasureSet {
    private final Set<String> names = new LinkedHashSet<>();

    public static MeasureSet create() {
        return new MeasureSet();
    }

    public static MeasureSet create(Set<String> names) {
        MeasureSet set = new MeasureSet();
        if (names != null) set.names.addAll(names);
        return set;
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
