// Stand-in for the AppDynamics agent's CallTracker (not served on Maven Central): the marker type its info-point trackers implement.
package com.appdynamics.eumagent.runtime;

public interface CallTracker {
}
