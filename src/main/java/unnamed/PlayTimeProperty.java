/*
 * An analytics event property carrying one integer, reported under the key "play_time"; equality
 * and hashing look only at that value.
 */
package unnamed;

import com.api.feature.analytics.models.EventProperty;

import org.jetbrains.annotations.NotNull;

public final class PlayTimeProperty extends EventProperty {

    @EventKey("play_time")
    public final int playTime;

    public PlayTimeProperty(int time) {
        this.playTime = time;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // The class is final, so this instanceof check works like an exact class comparison.
        if (!(object instanceof PlayTimeProperty)) {
            return false;
        }

        PlayTimeProperty property = (PlayTimeProperty) object;

        return this.playTime == property.playTime;
    }

    @Override
    public int hashCode() {
        // The int is its own hash, e.g. 120 hashes to 120, so equal values hash alike.
        return playTime;
    }

    @NotNull
    @Override
    public String toString() {
        // The printed label reads "TimeProperty(time=…)", not the class or key name.
        return "TimeProperty(time=" + playTime + ")";
    }
}
