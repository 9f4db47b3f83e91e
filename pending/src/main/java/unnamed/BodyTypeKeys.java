package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BodyTypeKeys {

    /**
     * A single shared key under which a BodyType attribute is stored and read.
     */
    @NotNull
    public static final AttributeKey<BodyType> bodyTypeAttributeKey
            = new AttributeKey<BodyType>("BodyTypeAttributeKey");

}
