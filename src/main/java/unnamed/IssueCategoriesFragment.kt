/*
 * Shows a list of issue categories, with a shimmer placeholder while they load. The view model
 * comes from the injected factory. bindObservers attaches the adapter and then collects two flows
 * from actionTarget on the view lifecycle: one feeds category lists to the adapter, and the other
 * switches the loading state. A hand-written inflater builds the binding and throws when a
 * required child view is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.qexpress.tool.R
import kotlinx.coroutines.launch

class IssueCategoriesFragment(
    private val viewModelFactory: ViewModelFactory
): BaseLoadingFragment<QuestionRouter, IssueCategoriesPartBinding>() {

    /**
     * Looks up the required children in a fixed order. missingId is advanced before each lookup,
     * so when a lookup returns null the thrown message names that view; for example, an absent
     * title leaves missingId at issue_categories_part_title.
     */
    private object IssueCategoriesBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> IssueCategoriesPartBinding {

        override fun invoke(
            inflater: LayoutInflater,
            group: ViewGroup,
            booleanValue: Boolean
        ): IssueCategoriesPartBinding {
            // Inflates with attachToRoot false so the new view itself is returned; it is attached
            // by hand only when the flag is true.
            val view = inflater.inflate(R.layout.issue_categories_part, group, false)
            if (booleanValue) group.addView(view)
            // Tracks the id of the first required child that could not be found.
            var missingId = R.id.categories_list_shimmer
            view.findViewByIdRecursive<ShimmerFrameLayout>(R.id.categories_list_shimmer)?.let { categoriesListShimmer ->
                missingId = R.id.issue_categories_part_title
                view.findViewByIdRecursive<TextView>(R.id.issue_categories_part_title)?.let {
                    missingId = R.id.issue_categories_recycler
                    view.findViewByIdRecursive<RecyclerView>(R.id.issue_categories_recycler)?.let { issueCategoriesRecycler ->
                        missingId = R.id.view_all_text
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type throws ClassCastException.
                        view.findViewByIdRecursive<TextView>(R.id.view_all_text)?.let { viewAllText ->
                            return IssueCategoriesPartBinding(view as ConstraintLayout, categoriesListShimmer, issueCategoriesRecycler, viewAllText)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * The adapter is created on first access, and that single instance then receives every
     * submitted list.
     */
    private val adapterLazy = lazy {
        IssueCategoriesAdapter(IssueCategoriesCallback(this))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> IssueCategoriesPartBinding = IssueCategoriesBindingInflater

    override fun viewModelLazy(): Lazy<QuestionRouter> = viewModels { viewModelFactory }

    /**
     * The shimmer and the recycler always get opposite visibilities: while loading, the shimmer is
     * shown and animated; otherwise it stops and the list appears.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingStateCopy().categoriesListShimmer.run {
            visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                startShimmer()
            } else {
                stopShimmer()
            }
        }
        loadingStateCopy().issueCategoriesRecycler.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun bindObservers() {
        // Starts in the loading state, so the shimmer shows until the loading flow first emits.
        setLoading(true)
        loadingStateCopy().issueCategoriesRecycler.adapter = adapterLazy.value
        val categories = actionTarget!!.onInit
        // With CREATED, collection keeps running while the view is stopped and ends only when the
        // view lifecycle drops below created.
        val state = Lifecycle.State.CREATED
        val categoriesOwner = viewLifecycleOwner
        categoriesOwner.lifecycleScope.launch {
            categories.flowWithLifecycle(categoriesOwner.lifecycle, state).collect {
                adapterLazy.value.submitList(it)
            }
        }
        val actions = actionTarget!!.viewModelFactory
        val actionsOwner = viewLifecycleOwner
        actionsOwner.lifecycleScope.launch {
            // Each Boolean emission toggles the shimmer and the list through setLoading.
            actions.flowWithLifecycle(actionsOwner.lifecycle, state).collect {
                setLoading(it)
            }
        }
        loadingStateCopy().viewAllText.setOnClickListener(ClickHandlerTask(this, 26))
    }
}
