package com.qexpress.tool

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @Test
    fun appName() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Trading Robot", ctx.getString(R.string.app_name))
    }
}
