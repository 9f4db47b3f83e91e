/*
 * Holds one Ktor attribute key under which a body's TypeInfo can be stored and read back.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import org.jetbrains.annotations.NotNull;

public final class BodyTypeKeys {

    @NotNull
    public static final AttributeKey<TypeInfo> bodyTypeAttributeKey
            = new AttributeKey<TypeInfo>("BodyTypeAttributeKey");

}
