/*
 * Lets the user pick one phone number of a contact. The contact's name is shown as a title, and
 * each number becomes a row in a list. Choosing a row passes a SelectContactModel to the onClose
 * callback and then dismisses the dialog. Because the dialog is not cancelable, a selection is the
 * only exit its own code offers.
 */
package production.zofeur.customer.views.dialogs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentDialogSelectContactBinding
import production.zofeur.customer.views.adapters.DataItemContactListing
import production.zofeur.customer.views.adapters.ListAdapterSelectContact
import production.zofeur.customer.views.models.helper.ContactModel
import production.zofeur.customer.views.models.helper.SelectContactModel
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class SelectContactDialogFragment(
    private val contactModel: ContactModel, private val onClose: (SelectContactModel) -> Unit
) : BaseDialogFragment() {
    private lateinit var mBinding: FragmentDialogSelectContactBinding
    private lateinit var mViewModel: MainActivityViewModel

    private lateinit var mAdapter: ListAdapterSelectContact

    override fun getFragmentLayout(): Int =
        R.layout.fragment_dialog_select_contact

    /**
     * Reads mBinding, so getViewBinding must already have run before init.
     */
    override fun init() {
        isCancelable = false
        mBinding.txtViewNameOfContact.text = contactModel.name
        setAdapter()
    }

    private fun setAdapter() {
        // The callback runs before dismiss, so the caller gets the selection while the dialog is
        // still attached.
        mAdapter = ListAdapterSelectContact(ItemClickListener { selectContactModel, _ ->
            onClose.invoke(selectContactModel)
            dismiss()
        })
        mBinding.recyclerViewPhones.adapter = mAdapter
        // Each number's position becomes its index. For example, phones [a, b] give rows (0, name,
        // a) and (1, name, b). An empty phone list gives an empty list with no row to close the
        // dialog.
        mAdapter.submitList(contactModel.phone.mapIndexed { index, phone ->
            DataItemContactListing.DefaultItemListing(
                SelectContactModel(
                    index, contactModel.name, phone
                )
            )
        })
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentDialogSelectContactBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun setLanguageData() {
    }

    override fun setListeners() {
    }

    override fun setLiveDataValues() {
    }

    override fun observe() {
    }

    override fun onClick(v: View?) {
    }
}
