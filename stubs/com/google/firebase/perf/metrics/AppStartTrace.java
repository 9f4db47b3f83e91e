// Stand-in for Firebase Performance's AppStartTrace (firebase-perf is not in the build): the app
// start trace, with the transport manager its metrics are logged through.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class AppStartTrace {
    public final TransportManager transportManager;

    public AppStartTrace(TransportManager transportManager) {
        this.transportManager = transportManager;
    }
}
