/*
 * Checks that AppConfigUtils.getViewModelScope, called as an extension, returns the same scope on
 * repeated calls for one TaggedViewModel and a different scope for another, and that coroutines
 * launched in it run on the main looper's thread.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AppConfigUtils.getViewModelScope: the view models' coroutine scope, one per view model. */
@RunWith(RobolectricTestRunner::class)
class ViewModelScopeTest {
    @Test
    fun oneScopePerViewModelOnTheMainThread() {
        val viewModel = object : TaggedViewModel() {}
        val scope = with(AppConfigUtils) { viewModel.getViewModelScope() }
        assertSame(scope, with(AppConfigUtils) { viewModel.getViewModelScope() })
        assertNotSame(scope, with(AppConfigUtils) { (object : TaggedViewModel() {}).getViewModelScope() })

        var ranOn: Thread? = null
        scope.launch { ranOn = Thread.currentThread() }
        // Idling the main looper runs the launched block before ranOn is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper().thread, ranOn)
    }
}
