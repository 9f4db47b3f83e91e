// Stand-in for Firebase Performance's TransportManager (firebase-perf is not in the build): keeps
// the metrics logged with their app state; nothing is sent outward.
package com.google.firebase.perf.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransportManager {
    public final List<Object[]> logged = Collections.synchronizedList(new ArrayList<>());

    public void log(Object metric, Object appState) {
        logged.add(new Object[] {metric, appState});
    }
}
