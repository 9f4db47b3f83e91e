package com.onesignal;

/**
 * OneSignal's REST client answer handler that passes the answer on to an API response handler.
 */
public final class jeoOOsKfBd3DTutV6hUib0h extends OneSignalRestClient.ResponseHandler {
    private final OneSignalApiResponseHandler handler;

    public jeoOOsKfBd3DTutV6hUib0h(OneSignalApiResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    void onSuccess(String response) {
        handler.onSuccess(response);
    }

    @Override
    void onFailure(int statusCode, String response, Throwable throwable) {
        handler.onFailure(statusCode, response, throwable);
    }
}
