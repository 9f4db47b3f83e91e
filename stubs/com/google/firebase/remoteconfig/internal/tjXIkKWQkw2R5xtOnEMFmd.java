// Stand-in for Firebase Remote Config's fetch handler class under the R8 name the rewritten
// callbacks use (firebase-config is not in the build): its fetch response type and its table of
// backoff durations (minutes) after throttled fetches.
package com.google.firebase.remoteconfig.internal;

public class tjXIkKWQkw2R5xtOnEMFmd {
    public static final int[] qBxBfZSJBRmcjLpe = {3, 30, 60, 120, 240, 480};

    /** One fetch's response. */
    public static class Z8vC0rAUiMVgdo1ZD {
    }
}
