/*
 * Declares the views and bindable values of the country-code list row, plus static entry points
 * that inflate or bind item_list_country_code; a subclass implements the setters and fills the
 * views.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.CountryCode;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListCountryCodeBinding extends ViewDataBinding {

    /**
     * Last value given to setCountries, read by the getter and by ItemListCountryCodeBindingImpl
     * when binding and on click; null until set.
     */
    @Bindable
    protected CountryCode mCountries;
    @Bindable
    protected ItemClickListener mClickListener;

    /**
     * Handed in by the subclass constructor from the layout's bindings array and never reassigned.
     */
    public final ImageView ivFlag;
    public final TextView tvCountryCode;
    public final TextView tvCountryName;

    /**
     * _localFieldCount is the number of observable fields the binding watches;
     * ItemListCountryCodeBindingImpl passes 0.
     */
    protected ItemListCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivFlag, TextView tvCountryCode, TextView tvCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
    }

    public abstract void setCountries(@Nullable CountryCode countries);

    public abstract void setClickListener(@Nullable ItemClickListener clickListener);

    @Nullable
    public CountryCode getCountries() {
        return mCountries;
    }

    @Nullable
    public ItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent; under LayoutInflater rules the row is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ItemListCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListCountryCodeBinding>inflateInternal(inflater, R.layout.item_list_country_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemListCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListCountryCodeBinding>inflateInternal(inflater, R.layout.item_list_country_code, null, false, component);
    }

    /**
     * For a view already inflated from item_list_country_code; bind(component, view, layoutId)
     * creates the binding for that layout, and the cast assumes it is this type.
     */
    public static ItemListCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListCountryCodeBinding) bind(component, view, R.layout.item_list_country_code);
    }
}
