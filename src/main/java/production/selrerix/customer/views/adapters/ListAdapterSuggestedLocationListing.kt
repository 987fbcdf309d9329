/*
 * Defines two private view-type identifiers, 0 and 1, for this file.
 */
package production.selrerix.customer.views.adapters

private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1
