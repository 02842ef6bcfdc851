/*
 * Serves as the crash event payload: it writes a single named entry under "hed", and its toString
 * shows the inherited when value.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.repacked.gson.stream.JsonWriter;

public final class RawCrashReportEvent extends EventPayload {

    protected RawCrashReportEvent() {
        super(null, null, null);
    }

    @Override
    public final void writeJson(JsonWriter out) {
        out.j("hed");
        out.i();
    }

    @Override
    public final String toString() {
        // when comes from EventPayload, and hybridExceptionData always prints as null.
        return "RawCrashReportEvent{" +
                "when=" + when +
                "hybridExceptionData" + null +
                '}';
    }
}
