package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.api.core.backend.domain.models.responseModels.CommonMinimumDeposit
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The Support tab, opened from the app's start against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class SupportTabTest {
    private val server = standInForTheApp()

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    private val signedIn = CommonUser(
        1, "trader@example.com", "trader", "US", "$", "$", "USD", "USD", "USD",
        0.0, 10000.0, 11, 12, true, 0, false, "", 1, 100,
    )

    /** Launches the app, signs the user in the shared state and opens the Support tab. */
    private fun openSupport(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        server.keepSignedIn()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        waitFor { activity.bottomNavigationReady() }
        CoreComponentHolder.component!!.appData.apply {
            minimumDeposit.value = CommonMinimumDeposit(mapOf("USD" to 50.0))
            currentUser.value = signedIn
        }
        navigation.selectedItemId = R.id.main_support_fragment
        waitFor { activity.findViewById<LinearLayout>(R.id.faq_first_container)?.childCount ?: 0 > 0 }
        return activity
    }

    private fun questions(activity: MainActivity, container: Int): List<String> {
        val section = activity.findViewById<LinearLayout>(container)
        return (0 until section.childCount).map { section.getChildAt(it).findViewById<TextView>(R.id.faq_item_text).text.toString() }
    }

    @Test
    fun theSupportTabListsTheFaqBySectionAndLoadsTheKnowledgeBase() {
        val activity = openSupport()
        assertEquals(listOf("What is trading?"), questions(activity, R.id.faq_first_container))
        // Robots' questions go to the third section, the account's to the second
        assertEquals(3, questions(activity, R.id.faq_third_container).size)
        val account = questions(activity, R.id.faq_second_container)
        assertTrue("How do I activate my account?" in account)
        assertTrue("Which Trading Platform accounts are suitable?" in account)

        // The screen's view model loads the knowledge base of the demo account from the app's API
        val appData = CoreComponentHolder.component!!.appData
        waitFor { appData.knowledgeBase.value != null }
        assertEquals(listOf("Getting started", "Deposits and withdrawals"), appData.knowledgeBase.value!!.categories.map { it.name })
        assertTrue(appData.knowledgeBase.value!!.questions.any { it.questionText == "How do I refill the demo account?" })

        // A question opens its answer, the minimum deposit in the user's currency
        val deposits = activity.findViewById<LinearLayout>(R.id.faq_fourth_container)
        deposits.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The minimum deposit is $50.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theIssueCategoriesPartListsTheKnowledgeBasesCategories() {
        val activity = openSupport()
        val list = activity.findViewById<RecyclerView>(R.id.issue_categories_recycler)
        waitFor { list.isShown && (list.adapter?.itemCount ?: 0) > 0 }
        // The shimmer is hidden once the knowledge base is loaded
        assertFalse(activity.findViewById<View>(R.id.categories_list_shimmer).isShown)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val names = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Getting started", "Deposits and withdrawals"), names)

        // A category opens its page of the knowledge base, "view all" the knowledge base in the app
        list.getChildAt(1).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("/en/faq/payments"))
        activity.findViewById<View>(R.id.view_all_text).performClick()
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is KnowledgeBaseFragment }
    }

    @Test
    fun theSupportTabShowsNeedHelpAndAPopularQuestionFillsTheSearch() {
        val activity = openSupport()
        // Need help: the chat is hidden in the experiment's control group (where the stand-in puts a
        // new device); unread messages then show the green indicator
        assertTrue(activity.findViewById<View>(R.id.support_need_help_title).isShown)
        assertFalse(activity.findViewById<View>(R.id.support_chat_entry).isShown)
        CoreComponentHolder.component!!.supportMessagesDataMapManager.dataMapState.value = true
        waitFor(300) { activity.findViewById<View>(R.id.support_green_chat_indicator).isShown }

        // A popular question fills the search while the platform is not connected
        val questions = activity.findViewById<RecyclerView>(R.id.popular_questions_container)
        waitFor(300) { questions.adapter?.itemCount == 2 }
        questions.measure(0, 0)
        questions.layout(0, 0, 1000, 1000)
        assertEquals("How do I refill the demo account?", (questions.getChildAt(1) as TextView).text.toString())
        assertFalse(CoreComponentHolder.component!!.appData.connectionState.value.isConnected)
        questions.getChildAt(1).performClick()
        val search = activity.findViewById<TextView>(R.id.support_search_field)
        waitFor(300) { search.text.isNotEmpty() }
        assertEquals("How do I refill the demo account?", search.text.toString())
        // The tap is reported with the question and its place
        waitFor(300) { server.events.any { "popular_question_click" in it.toString() } }
        assertTrue(server.events.first { "popular_question_click" in it.toString() }.toString().contains("\"position\":2"))

        // While the platform is connected a tap signals the app's analytics flow instead
        CoreComponentHolder.component!!.appData.connectionState.value = ConnectionState.OPEN
        questions.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("How do I refill the demo account?", search.text.toString())
    }

    @Test
    fun outsideTheExperimentsControlGroupTheChatAndRateUsAreOffered() {
        server.state.experimentGroups["android-1"] = "TEST_GROUP"
        val activity = openSupport()
        waitFor(300) { activity.findViewById<View>(R.id.support_chat_entry).isShown }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_account_fragment
        waitFor(300) { activity.findViewById<View>(R.id.in_app_review_button)?.isShown == true }
    }

    @Test
    fun whileTheConfigHidesThePlatformTheActivationQuestionIsFilteredOut() {
        server.state.config["is_show"] = false
        val account = questions(openSupport(), R.id.faq_second_container)
        assertFalse("How do I activate my account?" in account)
        assertTrue("How do I verify my account?" in account)
    }
}
