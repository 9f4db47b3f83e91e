package com.api.resources

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/** A toolbar whose title sits in its middle. */
class CenteredToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    private val centeredTitle = TextView(context).also {
        it.setTextColor(android.graphics.Color.WHITE)
        it.textSize = 18f
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    init {
        // The title set in the layout moves to the centred view.
        val title = super.getTitle()
        super.setTitle(null)
        centeredTitle.text = title
    }

    override fun setTitle(title: CharSequence?) {
        // The base constructor may call this before the centred view exists; the init block moves it later.
        val view: TextView? = centeredTitle
        if (view == null) {
            super.setTitle(title)
            return
        }
        view.text = title
    }

    override fun getTitle(): CharSequence? = centeredTitle.text
}
