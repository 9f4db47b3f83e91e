package unnamed

import android.content.Context
import com.qexpress.tool.R

/** A duration given in seconds, written in whole minutes ("3 min"). */
fun Long.formatMinutes(context: Context): String = "${this / 60} ${context.getString(R.string.min_text)}"
