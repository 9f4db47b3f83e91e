package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link ManyRequestsForSendPin} platform error for the platform error set.
 */
public final class ManyRequestsForSendPin_Factory implements Provider<ManyRequestsForSendPin> {
    public static ManyRequestsForSendPin_Factory create() {
        return new ManyRequestsForSendPin_Factory();
    }

    @Override
    public ManyRequestsForSendPin get() {
        return new ManyRequestsForSendPin();
    }
}
