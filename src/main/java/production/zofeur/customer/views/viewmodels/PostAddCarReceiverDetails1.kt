package production.zofeur.customer.views.viewmodels

/**
 * The receiver-details call's state that its success callback, PostAddCarReceiverDetails1OnSuccess1,
 * reads.
 */
class PostAddCarReceiverDetails1(val viewModel: MainActivityViewModel)
