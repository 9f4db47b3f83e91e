// Stand-in for the Jivo chat SDK's JivoRatingBar (com.jivosite.sdk is not served here): the chat
// rating form's row of stars.
package com.jivosite.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

class JivoRatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs)
