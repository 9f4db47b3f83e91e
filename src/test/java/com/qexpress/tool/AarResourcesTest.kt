package com.qexpress.tool

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.android.material.R as MaterialR

/** Checks the AAR machinery of pom.xml: AAR classes, linked library resources, library R classes. */
@RunWith(RobolectricTestRunner::class)
class AarResourcesTest {
    class MaterialActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(MaterialR.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
            setContentView(MaterialR.layout.mtrl_picker_actions)
        }
    }

    @Test
    fun inflatesMaterialButtonFromLibraryLayout() {
        val activity = Robolectric.buildActivity(MaterialActivity::class.java).setup().get()
        val button = activity.requireViewById<Button>(MaterialR.id.confirm_button)
        assertTrue(button is MaterialButton) // Material's view inflater turned <Button> into one
        assertEquals("OK", button.text.toString())
        // iconPadding comes from the theme's TextButton style through R.styleable.MaterialButton
        val padding = activity.resources.getDimensionPixelSize(MaterialR.dimen.mtrl_btn_text_btn_icon_padding)
        assertEquals(padding, (button as MaterialButton).iconPadding)
        assertEquals(R.string.mtrl_picker_confirm, MaterialR.string.mtrl_picker_confirm) // app's final ids
    }
}
