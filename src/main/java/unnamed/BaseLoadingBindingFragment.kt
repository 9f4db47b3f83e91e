/*
 * Pins the model type to LoadingModel, so subclasses choose only the binding type.
 */
package unnamed

abstract class BaseLoadingBindingFragment<VB : ScreenBinding> : BaseLoadingFragment<LoadingModel, VB>()
