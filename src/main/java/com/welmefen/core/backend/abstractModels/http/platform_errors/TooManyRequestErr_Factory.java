package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link TooManyRequestErr} platform error for the platform error set.
 */
public final class TooManyRequestErr_Factory implements Provider<TooManyRequestErr> {
    public static TooManyRequestErr_Factory create() {
        return new TooManyRequestErr_Factory();
    }

    @Override
    public TooManyRequestErr get() {
        return new TooManyRequestErr();
    }
}
