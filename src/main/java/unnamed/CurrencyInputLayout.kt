package unnamed

/** The re-registration form's currency choice (its currency card and the currency's name), while its views exist. */
val FragmentBindingProvider.contentLayout: CurrencyInputViews?
    get() = (this as? ReRegistrationFragmentBinding)?.binding?.let { CurrencyInputViews(it.viewGroup, it.centerHorizontal) }
