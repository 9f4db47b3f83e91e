package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.base.app.services.WebSocketService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.jivosite.sdk.ui.chat.JivoChatFragment
import com.jivosite.sdk.ui.views.JivoRatingBar
import com.qexpress.tool.R
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import stubs.chat.ChatStandInServer

/** The chat with support, opened from the Support tab against the stand-in chat server; the test plays the agent. */
@RunWith(RobolectricTestRunner::class)
class ChatWithSupportTest {
    private val server = standInForTheApp()
    private val chat = ChatStandInServer().start().also { System.setProperty("jivo.chat.url", it.baseUrl) }
    private lateinit var controller: ActivityController<MainActivity>
    private var service: ServiceController<WebSocketService>? = null

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        service?.destroy()
        chat.close()
        System.clearProperty("jivo.chat.url")
        server.close()
        CoreComponentHolder.component = null
    }

    private fun texts(view: View): List<String> = when (view) {
        is EditText, is Button -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Opens the chat from the Support tab's need-help part, as the signed-in user outside the control group; gives the chat's view.
     * [throughTheForm]: the app starts with its service and the user signs in on the sign-in screen (else a session is kept).
     */
    private fun openTheChat(throughTheForm: Boolean = false): View {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        server.state.experimentGroup = "TEST_GROUP"
        if (throughTheForm) service = app.createWebSocketService(connected = true) else server.keepSignedIn()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        if (throughTheForm) {
            server.addAccount("chat@example.test", "secret")
            waitFor(300) { activity.findViewById<View>(R.id.login_title)?.isShown == true }
            activity.findViewById<View>(R.id.login_title).performClick()
            waitFor { activity.findViewById<View>(R.id.loginButton).isShown }
            activity.findViewById<EditText>(R.id.emailEditText).setText("chat@example.test")
            activity.findViewById<EditText>(R.id.passwordEditText).setText("secret")
            activity.findViewById<View>(R.id.loginButton).performClick()
        }
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_support_fragment
        waitFor(300) { activity.findViewById<View>(R.id.support_chat_entry)?.isShown == true }
        activity.findViewById<View>(R.id.support_chat_entry).performClick()
        waitFor(300) { activity.supportFragmentManager.fragments.any { it is ChatWithSupportFragment } }
        val screen = activity.supportFragmentManager.fragments.first { it is ChatWithSupportFragment }
        // The chat's navigator remembers the screen it came from
        assertEquals(FragmentsModule.SupportScreen::class.java.name, CoreComponentHolder.component!!.screenToChatTransitionProvider.store.value)
        // The SDK's chat screen goes into the screen's container
        waitFor(300) { find(screen.view!!, EditText::class.java) != null }
        return screen.view!!
    }

    @Test
    fun theNeedHelpPartOpensTheChatWhereAMessageGetsTheAgentsReply() {
        val chatView = openTheChat()

        find(chatView, EditText::class.java)!!.setText("How do I withdraw?")
        find(chatView, Button::class.java)!!.performClick()
        waitFor(300) { chat.messages.isNotEmpty() }
        assertEquals(ChatStandInServer.CLIENT to "How do I withdraw?", chat.messages.single().let { it.from to it.text })

        chat.agentSays("Open the Platform tab and choose Withdraw.")
        waitFor(300) { "Open the Platform tab and choose Withdraw." in texts(chatView) }
        assertEquals(listOf("How do I withdraw?", "Open the Platform tab and choose Withdraw."), texts(chatView).take(2))

        // With the signed-in user known (the kept session's, loaded at the start), the chat's session sends the
        // client's contact info once a session value changes (here the balance), signed with the secret: a JWT
        // naming the user's id and the chat's unique key
        val core = CoreComponentHolder.component!!
        waitFor(300) { core.appData.currentUser.value != null }
        val user = core.appData.currentUser.value!!
        Thread.sleep(200)
        val sent = chat.contacts.size
        core.appData.currentUser.value = user.copy(realBalance = user.realBalance + 10)
        waitFor(600) { chat.contacts.size > sent }
        val claims = Jwts.parser().verifyWith(Keys.hmacShaKeyFor(Base64.getDecoder().decode(CHAT_JWT_SECRET))).build()
            .parseSignedClaims(chat.contacts.last().token).payload
        assertEquals(user.id.toString(), claims["name"])
        assertEquals(runBlocking { ChatUniqueKeyPreference(core.preferences).getPreferences().first() }, (claims["initValue"] as Number).toLong())
        assertEquals(user.nickname, chat.contacts.last().email)
        // The next contact info keeps the chat's unique key (a session value waits while the custom data,
        // sent 10 s after a change, is on its way)
        core.appData.currentUser.value = user.copy(realBalance = user.realBalance + 20)
        waitFor(600) { chat.contacts.size > sent + 1 }
        val next = Jwts.parser().verifyWith(Keys.hmacShaKeyFor(Base64.getDecoder().decode(CHAT_JWT_SECRET))).build()
            .parseSignedClaims(chat.contacts.last().token).payload
        assertEquals(claims["initValue"], next["initValue"])
    }

    @Test
    fun afterASignInThroughTheFormTheChatsFirstOpeningSendsTheClientsContactInfo() {
        openTheChat(throughTheForm = true)
        val appData = CoreComponentHolder.component!!.appData
        waitFor(300) { appData.currentUser.value != null }
        val user = appData.currentUser.value!!
        waitFor(600) { chat.contacts.isNotEmpty() }
        assertEquals(user.id.toString() to user.nickname, chat.contacts.last().let { it.name to it.email })
    }

    @Test
    fun afterTheAgentsAnswerTheRatingFormSendsTheChosenMarkAndComment() {
        val chatView = openTheChat()
        chat.agentSays("Anything else I can help with?")
        waitFor(300) { chatView.findViewById<View>(R.id.rating) != null }
        // The fourth of five stars, then a comment
        chatView.findViewById<JivoRatingBar>(R.id.rating).getChildAt(3).performClick()
        chatView.findViewById<TextInputLayout>(R.id.commentLayout).editText!!.setText("Quick and clear")
        val send = chatView.findViewById<View>(R.id.sendUserInfo)
        waitFor(300) { send.isEnabled }
        send.performClick()
        waitFor(300) { chat.ratings.isNotEmpty() }
        assertEquals(ChatStandInServer.Rating("goodnormal", "Quick and clear"), chat.ratings.single())
    }

    @Test
    fun backToTheChatFromAScreenOverItShowsOneChat() {
        openTheChat()
        val activity = controller.get()
        val screen = activity.supportFragmentManager.fragments.first { it is ChatWithSupportFragment }
        // A screen opened over the chat, then back: the chat's view is made again
        activity.cicerone.router.navigateTo(FragmentsModule.VpnScreen(), null)
        waitFor(300) { screen.view == null }
        activity.cicerone.router.exit()
        waitFor(300) { screen.view != null && find(screen.view!!, EditText::class.java) != null }
        assertEquals(1, screen.childFragmentManager.fragments.count { it is JivoChatFragment })
    }

    @Test
    fun anAgentsAnswerAfterTheChatIsLeftBadgesTheSupportTabUntilTheChatShows() {
        openTheChat()
        val activity = controller.get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(300) { activity.findViewById<View>(R.id.support_chat_entry)?.isShown == true }
        // The chat SDK reads on while the chat is closed: the answer is unread
        chat.agentSays("Is there anything else?")
        waitFor(300) { navigation.getBadge(R.id.main_support_fragment)?.isVisible == true }
        waitFor(300) { activity.findViewById<View>(R.id.support_chat_indicator).isShown }
        activity.findViewById<View>(R.id.support_chat_entry).performClick()
        waitFor(300) { navigation.getBadge(R.id.main_support_fragment) == null }
    }
}
