package unnamed;

/**
 * Turns an image loader's resource of type Z into one of type R (TranscoderRegistry).
 */
public interface ResourceTranscoder<Z, R> {
}
