package production.zofeur.customer.views.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import production.zofeur.customer.views.utils.TinyDB

/**
 * Sets the activity's data-binding layout, then lets the subclass cast the binding and attach its
 * click listeners, in that order, before the subclass's own onCreate code runs.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected lateinit var binding: ViewDataBinding
    private lateinit var tinydb: TinyDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinydb = TinyDB.getInstance()
        binding = DataBindingUtil.setContentView(this, getActivityLayout())
        getViewBinding()
        setClickListeners()
    }

    fun getTinydb(): TinyDB = tinydb

    abstract fun getActivityLayout(): Int

    /** Casts binding to the layout's own binding class. */
    abstract fun getViewBinding()

    abstract fun setClickListeners()
}
