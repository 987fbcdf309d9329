package production.zofeur.customer.views.models.helper

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import production.zofeur.customer.views.utils.Enums

/**
 * One navigation request for the activity's or the map's nav controller: an action or destination
 * id with its arguments. ACTION is skipped when the current destination lacks the action.
 */
data class NavigationModel(
    val id: Int,
    val bundle: Bundle? = null,
    val navOptions: NavOptions? = null,
    val fragNavigatorExtras: Navigator.Extras? = null,
    val navigationType: Enums.NavigationType = Enums.NavigationType.ACTION
)
