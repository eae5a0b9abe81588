// Stand-in for the AppMonitor SDK's dimension-name set of a registered statistics point.
package com.alibaba.mtl.appmonitor.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class DimensionSet {
    private final Set<String> names = new LinkedHashSet<>();

    public static DimensionSet create() {
        return new DimensionSet();
    }

    public static DimensionSet create(Set<String> names) {
        DimensionSet set = new DimensionSet();
        if (names != null) set.names.addAll(names);
        return set;
    }

    public DimensionSet addDimension(String name) {
        names.add(name);
        return this;
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
