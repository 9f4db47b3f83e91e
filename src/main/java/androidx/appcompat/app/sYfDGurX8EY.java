package androidx.appcompat.app;

/**
 * AppCompatActivity under the name the rewritten AppCompat internals use for it; its delegate under
 * the name they call.
 */
public class sYfDGurX8EY extends AppCompatActivity {
    public AppCompatDelegate W0GdTJIvixzhhS2f() {
        return getDelegate();
    }
}
