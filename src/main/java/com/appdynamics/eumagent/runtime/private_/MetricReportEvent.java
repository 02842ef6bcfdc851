/*
 * Serves as an event payload for a metric: its JSON body hands the names metricName and val to the
 * writer, with val written as the long 0.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.repacked.gson.stream.JsonWriter;

import java.io.IOException;

public class MetricReportEvent extends EventPayload {

    protected MetricReportEvent() {
        // The parent payload gets null for all three of its arguments.
        super(null, null, null);
    }

    @Override
    public final void writeJson(JsonWriter out) throws IOException {
        out.j("metricName");
        out.r(null);
        out.j("val");
        out.value(0L);
    }
}
