/*
 * Supplies the details for an event by passing "mid", "cls", "mth" and "icm" to the given
 * JsonWriter, with null for two entries.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.repacked.gson.stream.JsonWriter;

import java.io.IOException;

public class MidEventWriter extends EventPayload {

    @Override
    public final void writeDetails(final JsonWriter writer) throws IOException {
        writer.j("mid");
        writer.c();
        writer.j("cls");
        writer.r(null);
        writer.j("mth");
        writer.r(null);
        writer.j("icm");
        // Written as a JSON boolean, not as a string.
        writer.value(false);
        writer.g();
    }

    protected MidEventWriter() {
        super(null, null, null);
    }
}
