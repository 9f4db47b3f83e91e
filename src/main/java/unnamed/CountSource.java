package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CountSource {

    int loadCount(String query);

    @NotNull
    String formatLabel(int count);
}
