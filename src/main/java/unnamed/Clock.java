package unnamed;

import androidx.fragment.app.FragmentFactory;

/**
 * The fragment factory the generated graph hands MainActivity.
 */
public class Clock extends FragmentFactory {
}
