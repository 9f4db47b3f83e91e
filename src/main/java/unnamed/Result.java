package unnamed;

public final class Result<T> {
  public final int status;
  public final Long duration;
  public final T value;
  public final Throwable error;

  public Result() {
    // 31 sets every default bit, so all fields start as 0 or null.
    this(0, null, null, null, 31);
  }

  // each set bit in defaults replaces the matching argument with its default value
  public Result(int status, Long duration, Object value, Throwable error, int defaults) {
    // Bits 1, 2, 4 and 16 are checked and 8 is not; for example, defaults 5 resets status and
    // value.
    status = (defaults & 1) != 0 ? 0 : status;
    duration = (defaults & 2) != 0 ? null : duration;
    value = (defaults & 4) != 0 ? null : value;
    error = (defaults & 16) != 0 ? null : error;
    this.status = status;
    this.duration = duration;
    this.value = (T) value;
    this.error = error;
  }
}
