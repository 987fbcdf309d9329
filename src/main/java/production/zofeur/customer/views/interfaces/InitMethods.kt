/*
 * Declares setup steps as separate methods; implementers must also handle clicks via
 * View.OnClickListener.
 */
package production.zofeur.customer.views.interfaces

import android.view.View

interface InitMethods : View.OnClickListener {
    fun getFragmentLayout(): Int
    fun getViewBinding()
    fun init()
    fun getViewModel()
    fun setListeners()
    fun setLanguageData()
    fun setLiveDataValues()
    fun observe()
}
