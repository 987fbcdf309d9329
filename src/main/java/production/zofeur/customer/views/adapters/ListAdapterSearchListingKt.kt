package production.zofeur.customer.views.adapters

/**
 * File-private ids that mirror the values used by the other adapters without clashing with them.
 */
private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1
