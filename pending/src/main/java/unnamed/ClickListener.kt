package unnamed

import android.view.View

class ClickListener(
    @JvmField val owner: ClickOwner,
    @JvmField val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 launches ClickCoroutine; every other clickType, including negatives, launches
        // AlternateClickCoroutine.
        when (clickType) {
            0 -> {
                val viewModel = owner.viewModel
                viewModel.launchIn(ClickCoroutine(viewModel, null))
            }

            else -> {
                val viewModel = owner.viewModel
                viewModel.launchIn(AlternateClickCoroutine(viewModel, null))
            }
        }
    }
}
