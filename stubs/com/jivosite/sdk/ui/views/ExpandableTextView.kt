// Stand-in for the Jivo chat SDK's ExpandableTextView (com.jivosite.sdk is not served here): a text
// whose height an animation opens and closes.
package com.jivosite.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
