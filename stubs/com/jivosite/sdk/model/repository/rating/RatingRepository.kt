// Stand-in for the Jivo chat SDK's rating repository (com.jivosite.sdk is not served here): the chat's
// rating form on the SDK's state store (StateStore). The chosen mark starts a draft, the comment goes
// into it (RatingDraftCommentUpdater), and sending posts both to the chat server named by the system
// property jivo.chat.url (the stand-in stubs.chat.ChatStandInServer in tests).
package com.jivosite.sdk.model.repository.rating

import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.RatingDraftCommentUpdater
import unnamed.RatingState
import unnamed.Schedulers
import unnamed.SdkHolder
import unnamed.StateStore

class RatingRepository(schedulers: Schedulers) :
    StateStore<RatingState>(schedulers, "RatingState", RatingState(RatingFormState.Initial)) {
    private val client = OkHttpClient()

    fun setRate(rate: String) = dispatchNow {
        setTransform { state ->
            state.copy(formState = RatingFormState.Draft(rate, (state.formState as? RatingFormState.Draft)?.comment.orEmpty()))
        }
    }

    fun setComment(comment: String) = dispatchNow {
        condition = { it.formState is RatingFormState.Draft }
        setTransform(RatingDraftCommentUpdater(comment))
    }

    fun send() = dispatchNow {
        condition = { it.formState is RatingFormState.Draft }
        setTransform { state ->
            val draft = state.formState as RatingFormState.Draft
            state.copy(formState = RatingFormState.Sent(draft.rate, draft.comment))
        }
        sideEffect = { state -> post(state.formState as RatingFormState.Sent) }
    }

    private fun post(rating: RatingFormState.Sent) {
        val serverUrl = System.getProperty("jivo.chat.url") ?: return
        val form = FormBody.Builder().add("rate", rating.rate).add("comment", rating.comment).build()
        try {
            client.newCall(Request.Builder().url("$serverUrl/chat/rating").post(form).build()).execute().close()
        } catch (e: IOException) {
            SdkHolder.logError("Rating not sent: ${e.message}")
        }
    }
}
