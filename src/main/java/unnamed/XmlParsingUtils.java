/*
 * A set of unrelated static string, XML-attribute and state-name helpers.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class XmlParsingUtils {
    public static int[] intValues() {
        return BuilderUtilsKt.ordinals(15);
    }

    public static String concat(String a, StringBuilder b) {
        // A null builder is appended as the text "null".
        return new StringBuilder(a).append((Object)b).toString();
    }

    public static int getLocalNameOrdinal(Attributes attributes, int index) {
        String str = attributes.getLocalName(index);
        XmlVocabulary.AttributeName nsType = XmlVocabulary.AttributeName.fromName(str);
        // Maps the attribute's local name to an AttributeName constant and returns that constant's
        // ordinal.
        return nsType.ordinal();
    }

    public static String stateName(int state) {
        if(state == 1) return "INITIALIZE";
        if(state == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if(state == 3) return "DECODE_DATA";
        // For any state other than 1 to 3, this returns the four-letter text "null", not a null
        // reference.
        return "null";
    }

    public static String appendLong(StringBuilder sb, long value, String tag) {
        sb.append(value);
        sb.append(tag);
        // Returns the builder's whole contents, not just the appended part; for example, "x=" with
        // 5 and "ms" gives "x=5ms".
        return sb.toString();
    }
}
