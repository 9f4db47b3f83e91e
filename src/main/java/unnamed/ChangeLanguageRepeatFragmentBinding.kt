package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.api.resources.CenteredToolbar
import com.google.android.material.button.MaterialButton

/** The views of fragment_change_language_repeat. */
class ChangeLanguageRepeatFragmentBinding(
    val root: ConstraintLayout,
    val fragmentChangeLanguageRecycler: RecyclerView,
    val fragmentChangeLanguageToolbar: CenteredToolbar,
    val fragmentChangeSaveBtn: MaterialButton,
)
