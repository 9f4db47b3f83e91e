// Stand-in for Firebase Remote Config's ConfigFetchHandler, which the rewritten Firebase internals
// reach with its metadata client under R8's name (firebase-config is not in the build).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public final ConfigMetadataClient MqwX0SLVvm8YPvrFow6;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.MqwX0SLVvm8YPvrFow6 = metadataClient;
    }
}
