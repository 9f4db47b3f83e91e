package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link EmailAlreadyRegistered} platform error for the platform error set.
 */
public final class EmailAlreadyRegistered_Factory implements Provider<EmailAlreadyRegistered> {
    public static EmailAlreadyRegistered_Factory create() {
        return new EmailAlreadyRegistered_Factory();
    }

    @Override
    public EmailAlreadyRegistered get() {
        return new EmailAlreadyRegistered();
    }
}
