package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link EmailCannotBeUsed} platform error for the platform error set.
 */
public final class EmailCannotBeUsed_Factory implements Provider<EmailCannotBeUsed> {
    public static EmailCannotBeUsed_Factory create() {
        return new EmailCannotBeUsed_Factory();
    }

    @Override
    public EmailCannotBeUsed get() {
        return new EmailCannotBeUsed();
    }
}
