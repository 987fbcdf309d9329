/*
 * Declares the heading row's two views and its one bindable value, plus static entry points that
 * inflate or bind item_list_heading; the subclass implements setSupportHeading and fills
 * tvHeading.
 */
package production.zofeur.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.views.models.data.SupportHeading;

public abstract class ItemListHeadingBinding extends ViewDataBinding {

    /**
     * Heading whose name the subclass writes into tvHeading; null until set, which leaves the text
     * empty.
     */
    @Bindable
    protected SupportHeading mSupportHeading;

    /**
     * Separator view with no binding expression, found by its id; tvHeading is the bound text.
     */
    public final View lineSeparator4;
    public final TextView tvHeading;

    /**
     * _localFieldCount is 0 from the subclass, which watches no observable fields.
     */
    protected ItemListHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View lineSeparator4, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineSeparator4 = lineSeparator4;
        this.tvHeading = tvHeading;
    }

    public abstract void setSupportHeading(@Nullable SupportHeading supportHeading);

    @Nullable
    public SupportHeading getSupportHeading() {
        return mSupportHeading;
    }

    /**
     * Uses the default DataBindingComponent; the row joins root only when attachToRoot is true.
     */
    @NonNull
    public static ItemListHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListHeadingBinding>inflateInternal(inflater, R.layout.item_list_heading, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attaching; the caller must add the returned view.
     */
    @NonNull
    public static ItemListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListHeadingBinding>inflateInternal(inflater, R.layout.item_list_heading, null, false, component);
    }

    /**
     * For a view already inflated from item_list_heading; the cast assumes the binding for that
     * layout is this type.
     */
    public static ItemListHeadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListHeadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListHeadingBinding) bind(component, view, R.layout.item_list_heading);
    }
}
