/*
 * Renders the view model's account list into a LinearLayout. While the view is at least STARTED,
 * each list the view model emits replaces every card in the layout with fresh ones, one per
 * account, built by the binding factory. The collection stops when the view falls below STARTED
 * and starts again when it returns, so a new list always rebuilds the whole layout.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/** The account list's part: a card per account (its title, balance, whether chosen); a tap chooses it. */
abstract class BaseItemProvider(
    val bindingProviderFactory: BindingProviderFactory,
    val resourceProvider: AccountItemResourceProvider
) : Fragment(R.layout.robot_account_selection_part) {
    abstract val viewModel: Lazy<AccountItemViewModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.robot_account_selection_list)
        val viewModel = viewModel.value
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The old cards are removed before each new list is added, so rows never pile up
                // across emissions.
                viewModel.accounts.collect { items ->
                    list.removeAllViews()
                    items.forEach { account ->
                        val binding = bindingProviderFactory.accountSelection(list)
                        binding.accountTitle.setText(resourceProvider.title(account.item))
                        // This formats with the default locale, so a sign of "$" and a balance of
                        // 12.5 give "$12.50", or "$12,50" where a comma is the decimal mark.
                        binding.accountValue.text = "${account.item.currencySign}%.2f".format(account.item.balance)
                        binding.accountRadioButton.isChecked = account.isSelected
                        // The suspend call runs in the view's lifecycle scope, so it is cancelled
                        // if the view is destroyed first.
                        binding.root.setOnClickListener { owner.lifecycleScope.launch { viewModel.onAccountSelected(account.item) } }
                        list.addView(binding.root)
                    }
                }
            }
        }
    }
}
