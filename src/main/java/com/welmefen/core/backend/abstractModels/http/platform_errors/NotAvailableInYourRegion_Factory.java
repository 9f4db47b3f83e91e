package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link NotAvailableInYourRegion} platform error for the platform error set.
 */
public final class NotAvailableInYourRegion_Factory implements Provider<NotAvailableInYourRegion> {
    public static NotAvailableInYourRegion_Factory create() {
        return new NotAvailableInYourRegion_Factory();
    }

    @Override
    public NotAvailableInYourRegion get() {
        return new NotAvailableInYourRegion();
    }
}
