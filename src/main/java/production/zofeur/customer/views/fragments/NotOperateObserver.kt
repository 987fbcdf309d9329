/*
 * For each non-null value, this shows or hides the not-operating notice on the fragment, then
 * clears the activity view model's not-operate value.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class NotOperateObserver(private val viewModel: MainActivityViewModel, private val fragment: MapHomeFragment) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        it?.let { isNotOperate ->
            if (isNotOperate) {
                fragment.mBinding.tvSelrerixNotOperate.show()
            } else {
                fragment.mBinding.tvSelrerixNotOperate.gone()
            }
            // This runs after either branch, so true and false values are both consumed once.
            viewModel.clearLiveDataValue(viewModel.selrerixNotOperate)

        }
    }
}
