// Stand-in for the Android desugaring library's backport of java.util.Objects (desugar_jdk_libs,
// which the app bundled under j$.util); the two calls the Crashlytics internals make, over the JDK's.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
