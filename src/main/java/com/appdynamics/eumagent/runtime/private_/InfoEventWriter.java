/*
 * Supplies the details for an info event by passing the strings "sev" and then "info" to the given
 * JsonWriter.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.repacked.gson.stream.JsonWriter;

public class InfoEventWriter extends EventPayload {

    @Override
    public final void writeDetails(final JsonWriter writer) {
        writer.j("sev");
        writer.r("info");
    }

    protected InfoEventWriter() {
        super(null, null, null);
    }
}
