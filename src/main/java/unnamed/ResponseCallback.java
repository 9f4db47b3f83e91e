package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Callback pair for an OkHttp call, receiving either the IOException or the response.
 */
public interface ResponseCallback {
    void onFailure(@NotNull okhttp3.Call call, @NotNull IOException e);

    void onResponse(@NotNull okhttp3.Call call, @NotNull okhttp3.Response response);
}
