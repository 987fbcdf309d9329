package production.zofeur.customer.views.viewmodels

/**
 * The receiver-details call's state that its success callback, PostAddCarReceiverDetailsOnSuccess,
 * reads.
 */
class PostAddCarReceiverDetailsCall(val viewModel: MainActivityViewModel)
