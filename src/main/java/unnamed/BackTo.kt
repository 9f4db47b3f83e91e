/*
 * Navigation command for returning to a given screen, where two commands are equal when their
 * screens are equal.
 */
package unnamed

import com.github.terrakok.cicerone.Command as NavigationCommand
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.Screen as NavScreen

class BackTo(
    screen: NavScreen?
) : NavigationCommand {
    @JvmField
    val screen: Screen? = screen

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BackTo && screen == other.screen
    }

    /**
     * A null screen hashes to 0, so two null-screen commands agree with equals.
     */
    override fun hashCode(): Int = screen?.hashCode() ?: 0

    override fun toString(): String = "BackTo(screen=$screen)"
}
