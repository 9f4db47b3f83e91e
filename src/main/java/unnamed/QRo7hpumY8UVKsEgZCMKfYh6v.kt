package unnamed

/** The renderer's default image size resolver (SdkProvider). */
class QRo7hpumY8UVKsEgZCMKfYh6v
