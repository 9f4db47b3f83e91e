package unnamed

import com.github.terrakok.cicerone.BaseRouter
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

/** Cicerone's navigator holder in the property form MainActivity reads. */
val <T : BaseRouter> Cicerone<T>.navigatorHolder: NavigatorHolder get() = getNavigatorHolder()
