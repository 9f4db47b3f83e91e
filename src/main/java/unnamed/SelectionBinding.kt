package unnamed

import android.widget.TextView

/** The selection screen's view showing the selected option. */
class SelectionBinding(val selectedText: TextView)
