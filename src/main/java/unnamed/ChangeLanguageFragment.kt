/*
 * When the view is created, the fragment loads the language list, starts with the language that
 * CurrentLanguageContinuation's invokeSuspend returns, and fills the recycler with Rows. The
 * chosen field is the state that everything shares: choose sets it and retitles the toolbar and
 * the save button, a row tap goes through onSelected, and the adapter reads chosen to mark the
 * selected row. The save button reads chosen, so choose must run before save is pressed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qexpress.tool.R
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The language screen (fragment_change_language_repeat through [binder]): the app's languages with
 * the current one chosen; save makes the chosen one the app's language (AppCompat's application
 * locales, which the system keeps and applies) and closes the screen.
 */
class ChangeLanguageFragment(
    private val languageList: AppLanguages,
    private val binder: ViewBindingHolder,
    private val languageChanges: MutableSharedFlow<Unit>? = null,
) : Fragment(), LanguagePicker {

    /**
     * Stays null until onViewCreated picks the starting language.
     */
    private var chosen: Language? = null

    /**
     * Made through viewModels with a factory, so the view model survives view recreation and is
     * built from languageList.
     */
    private val viewModel: ChangeLanguageViewModelBase by viewModels {
        viewModelFactory { initializer { ChangeLanguageViewModelBase(languageList) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binder.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languages = languageList.languages()
        // This runs before the adapter is set, so chosen is already filled when the rows first
        // bind and mark their selection.
        choose(CurrentLanguageContinuation(viewModel, languages).invokeSuspend())
        binder.getRecycler().layoutManager = LinearLayoutManager(requireContext())
        adapter = Rows(languages)
        binder.getRecycler().adapter = adapter
        binder.getRecycler().addOnItemTouchListener(RecyclerItemTouchListener(requireContext(), MultiTaskCallback(this, 0)))
        binder.getSaveButton().setOnClickListener {
            // The activity lets its screens' view models go before the language applies
            languageChanges?.tryEmit(Unit)
            viewModel.changes.tryEmit(Unit)
            // chosen!! throws if no language was ever chosen; a tag list such as "de" makes
            // AppCompat apply that locale, which may recreate activities.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(chosen!!.languageTwoLettersLanguageCode))
            // The screen is popped only after the locale is set, which returns to the screen that
            // opened it.
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * This is lateinit because it is set in onViewCreated, so an onSelected call before then would
     * throw.
     */
    override lateinit var adapter: Rows

    /** A tapped row chooses its language. */
    override fun onSelected(language: Language) {
        choose(language)
        // Every row is rebound because both the old and the new row change their selected state.
        adapter.notifyDataSetChanged()
    }

    /** The screen's texts come in the chosen language. */
    private fun choose(language: Language) {
        chosen = language
        binder.getToolbar().title = language.title
        binder.getSaveButton().text = language.saveText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binder's views with the view, because the fragment itself can outlive them.
        binder.clearBinding()
    }

    inner class Rows(override val languages: List<Language>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LanguagePicker.LanguageAdapter {
        override fun getItemCount() = languages.size

        /**
         * Each row inflates item_language, whose root must be a TextView because onBindViewHolder
         * casts itemView to one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val language = languages[position]
            val row = holder.itemView as TextView
            row.text = language.name
            // The icon goes on the start side, which is the right in right-to-left layouts; the
            // zeros leave the other sides empty.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(language.icon, 0, 0, 0)
            // Equality with chosen decides the mark, so any row equal to it shows as selected.
            row.isSelected = language == chosen
        }
    }
}
