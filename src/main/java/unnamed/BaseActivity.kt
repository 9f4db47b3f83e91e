package unnamed

import android.content.Context
import android.app.LocaleManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

/**
 * Builds the screen's graph before the framework restores any fragment, then lets the screen
 * inflate its views.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val binding: ViewBinding

    abstract fun setupViews()

    /**
     * The app's chosen language (AppCompat's application locales, which the system keeps from
     * Android 13; AppCompat applies them itself before): the screen's texts come in it, also where
     * the system does not apply it by itself.
     */
    override fun attachBaseContext(newBase: Context) {
        val locales = if (Build.VERSION.SDK_INT >= 33) {
            newBase.getSystemService(LocaleManager::class.java).applicationLocales
        } else {
            LocaleList.getEmptyLocaleList()
        }
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocales(locales)
        super.attachBaseContext(if (locales.isEmpty) newBase else newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupViews()
        super.onCreate(savedInstanceState)
    }
}
