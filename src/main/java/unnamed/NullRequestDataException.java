/*
 * Unchecked exception whose fixed message says a request's data is null.
 */
package unnamed;

public final class NullRequestDataException extends RuntimeException {
  public NullRequestDataException() {
    super("The request's data is null.");
  }
}
