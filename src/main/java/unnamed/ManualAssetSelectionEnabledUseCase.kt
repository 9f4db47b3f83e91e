/*
 * Boolean preference use case base, constructed from a preferences repository.
 */
package unnamed

abstract class ManualAssetSelectionEnabledUseCase(preferencesRepository: PreferencesRepository): PreferenceDataUseCase<Boolean>(preferencesRepository)
