package com.onesignal;

import org.json.JSONObject;

/**
 * OneSignal's REST client under the name the rewritten OneSignal internals call it by.
 */
public final class G5zVXqWC0iXd2A9N9RUrSMFJ09JJ {
    private G5zVXqWC0iXd2A9N9RUrSMFJ09JJ() {
    }

    /** Posts [json] to OneSignal's API path [url]; [handler] is told of the answer. */
    public static void dyMQ8owH71Dpoe0vKYtO6K(String url, JSONObject json, jeoOOsKfBd3DTutV6hUib0h handler) {
        OneSignalRestClient.post(url, json, handler);
    }
}
