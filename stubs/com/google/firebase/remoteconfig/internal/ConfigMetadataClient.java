// Stand-in for Firebase Remote Config's ConfigMetadataClient under the R8 names the rewritten
// Firebase internals use (firebase-config is not in the build): the last fetch's status in shared
// preferences, written under its lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    static final int LAST_FETCH_STATUS_FAILURE = 1;
    static final int LAST_FETCH_STATUS_THROTTLED = 2;

    public final Object dyMQ8owH71Dpoe0vKYtO6K = new Object();
    public final SharedPreferences gjghIiNxpycqkM6zBLmw8F7DTrzdB;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.gjghIiNxpycqkM6zBLmw8F7DTrzdB = preferences;
    }

    public void LzFFRwbXEhK3S8sD() {
        synchronized (dyMQ8owH71Dpoe0vKYtO6K) {
            gjghIiNxpycqkM6zBLmw8F7DTrzdB.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_FAILURE).apply();
        }
    }

    public void ro544jKxqNZ() {
        synchronized (dyMQ8owH71Dpoe0vKYtO6K) {
            gjghIiNxpycqkM6zBLmw8F7DTrzdB.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_THROTTLED).apply();
        }
    }
}
