/*
 * Declares the views and bindable values of the filter list row, plus static entry points that
 * inflate or bind item_list_filter; the subclass implements setCustom and setClickListener and
 * drives the views.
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
import production.zofeur.customer.views.models.data.SearchListing;
import production.zofeur.customer.views.utils.ItemClickListener;

public abstract class ItemListFilterBinding extends ViewDataBinding {

    /**
     * Item shown by the row: in the subclass its name fills tvFilterItem and its selected flag
     * controls ivCheck; null until set.
     */
    @Bindable
    protected SearchListing mCustom;
    @Bindable
    protected ItemClickListener mClickListener;

    public final ImageView ivCheck;
    public final TextView tvFilterItem;

    /**
     * Views come from the subclass's bindings array; _localFieldCount is 0 there since no
     * observable fields are watched.
     */
    protected ItemListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivCheck, TextView tvFilterItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvFilterItem = tvFilterItem;
    }

    public abstract void setCustom(@Nullable SearchListing custom);

    public abstract void setClickListener(@Nullable ItemClickListener clickListener);

    @Nullable
    public SearchListing getCustom() {
        return mCustom;
    }

    @Nullable
    public ItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent; the row is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListFilterBinding>inflateInternal(inflater, R.layout.item_list_filter, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the returned view.
     */
    @NonNull
    public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListFilterBinding>inflateInternal(inflater, R.layout.item_list_filter, null, false, component);
    }

    /**
     * For a view already inflated from item_list_filter; the cast assumes the binding made for
     * that layout is this type.
     */
    public static ItemListFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListFilterBinding) bind(component, view, R.layout.item_list_filter);
    }
}
