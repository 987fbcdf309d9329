/*
 * Call screen built on BaseFragment. It inflates fragment_call and routes the clicks of four
 * action buttons to its own onClick, which passes T a label naming the pressed button. The view
 * model is fetched but not used. Every other setup hook is left empty.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentCallBinding
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class CallFragment : BaseFragment(), View.OnClickListener {

    /**
     * Typed view of the base binding, set in getViewBinding; setListeners reads it, so
     * getViewBinding must run first, as BaseFragment arranges.
     */
    private lateinit var mBinding:FragmentCallBinding
    private lateinit var mViewModel: MainActivityViewModel

    override fun setListeners() {
        mBinding.callActionFab.setOnClickListener(this)
        mBinding.holdActionFab.setOnClickListener(this)
        mBinding.muteActionFab.setOnClickListener(this)
        mBinding.hangupActionFab.setOnClickListener(this)
    }

    override fun getViewBinding() {
        // This cast only succeeds if getFragmentLayout returns a layout whose generated binding is
        // FragmentCallBinding.
        mBinding = binding as FragmentCallBinding
    }

    override fun getViewModel() {
        // The owner is the activity, so this instance is shared with every other fragment that
        // asks for MainActivityViewModel on the same activity.
        mViewModel= ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

    }

    /**
     * The empty hooks here and below are still called by BaseFragment, so any code added to them
     * runs in the order BaseFragment sets.
     */
    override fun setLiveDataValues() {

    }

    override fun setLanguageData() {

    }

    override fun init() {

    }

    override fun observe() {

    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_call
    }

    /**
     * A null view, or an id outside these four, falls through without doing anything.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.call_action_fab -> {
                T(requireContext(), "Call Clicked")
            }

            R.id.hold_action_fab -> {
                T(requireContext(), "Hold Clicked")
            }

            R.id.mute_action_fab -> {
                T(requireContext(), "Mute Clicked")
            }

            R.id.hangup_action_fab -> {
                T(requireContext(), "Hangup Clicked")
            }
        }
    }
}
