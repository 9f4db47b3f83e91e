// Stand-in for Firebase Performance's GaugeManager, which the rewritten Firebase internals reach
// under R8's name for its instance (firebase-perf is not in the build): one manager per process that
// collects no gauges.
package com.google.firebase.perf.session.gauges;

public final class GaugeManager {
    private static final GaugeManager instance = new GaugeManager();

    private GaugeManager() {
    }

    public static GaugeManager dyMQ8owH71Dpoe0vKYtO6K() {
        return instance;
    }
}
