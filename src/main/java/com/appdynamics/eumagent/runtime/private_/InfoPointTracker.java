/*
 * Implements CallTracker without any state of its own, and its toString always gives the same
 * fixed text.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.eumagent.runtime.CallTracker;

import java.util.Arrays;

public final class InfoPointTracker implements CallTracker {
    static {
        // This runs once, when the class is initialized; the anonymous CallTracker it creates is
        // thrown away.
        new CallTracker() {};
    }

    @Override
    public final String toString() {
        // Every value here is a literal, so the output never varies; Arrays.toString of a null
        // array gives "null".
        String s = "InfoPointTracker{" +
                "start=" + null +
                ", staticMethod=" + false +
                ", end=" + null +
                ", clazz='" + null + '\'' +
                ", methodName='" + null + '\'' +
                ", returnValue=" + null +
                ", args=" + Arrays.toString((Object[]) null) +
                ", ex=" + null;
        s += '}';
        return s;
    }
}
