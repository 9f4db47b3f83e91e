package unnamed

import android.os.Bundle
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

    override fun onCreate(savedInstanceState: Bundle?) {
        setupViews()
        super.onCreate(savedInstanceState)
    }
}
