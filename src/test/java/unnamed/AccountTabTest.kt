package unnamed

import android.content.Intent
import android.provider.Settings
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.platform.Account

/** The Account tab against the stand-in: the profile, and the nickname saved on the app's API. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    private val server = standInForTheApp()
    private val app = RuntimeEnvironment.getApplication() as AppApi

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    /** The app started with [account] signed in (its record put where the sign-in would), on the Account tab. */
    private fun accountTab(account: Account): MainActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-3")
        CoreComponent.obtain(app).appData.currentUser.value = CommonUser(
            account.id, account.email, account.nickname, account.country, "$", "$", "USD", "USD", "USD",
            0.0, account.demoBalance, 11, 12, true, 0, true, "", 1, 5000
        )
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().get()
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_account_fragment
        waitFor(300) { activity.findViewById<TextView>(R.id.account_email) != null }
        return activity
    }

    @Test
    fun showsTheProfileAndSavesANewNicknameButRefusesAnEmptyOne() {
        val account = server.addAccount("profile@example.test", "secret").apply {
            nickname = "trader1"; country = "DE"; demoBalance = 9876.5; registeredInApp = true
        }
        val activity = accountTab(account)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        waitFor(300) { text(R.id.account_nickname) == "trader1" && text(R.id.account_country) == "Germany" }
        assertEquals("profile@example.test", text(R.id.account_email))
        assertEquals("$9876.50", text(R.id.account_balance))

        val input = activity.findViewById<EditText>(R.id.account_nickname_input)
        val save = activity.findViewById<Button>(R.id.account_nickname_save)
        input.setText("")
        save.performClick()
        waitFor(300) { text(R.id.account_nickname_error) == app.getString(R.string.nickname_empty_error) }
        assertEquals("trader1", account.nickname)

        input.setText("Night Owl")
        save.performClick()
        waitFor(300) { text(R.id.account_nickname) == "Night Owl" }
        assertEquals("Night Owl", account.nickname)
    }
}
