/*
 * Fills a country-code row: a CountryCode's code and country go into tvCountryCode and
 * tvCountryName, and clicks anywhere on the root ConstraintLayout reach an ItemClickListener with
 * the current CountryCode. Setters record dirty bits and request a rebind. executeBindings takes
 * the bits, clears them and updates only what they cover, while clicks read the stored fields
 * directly.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;
import production.zofeur.customer.views.models.data.CountryCode;
import production.zofeur.customer.views.utils.ItemClickListener;

public class ItemListCountryCodeBindingImpl extends ItemListCountryCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivFlag has an id but no binding expression, so mapBindings puts it at index 3 of the
        // four-slot array; the root is index 0.
        sViewsWithIds.put(R.id.iv_flag, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback15;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4, the bit that
     * drives the full first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemListCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemListCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ivFlag, tvCountryCode and tvCountryName in that order, so
        // tvCountryCode is bindings[2] and tvCountryName is bindings[1].
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCountryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // mCallback15 is assigned just above, before the first pass attaches it to mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 and 6 match the ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false with nothing changed.
        if (5 == variableId) {
            setClickListener((ItemClickListener) variable);
        } else if (6 == variableId) {
            setCountries((CountryCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 is tested by neither check in executeBindings, so no view is updated; the
            // click path picks up the new listener when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCountries(@Nullable CountryCode Countries) {
        this.mCountries = Countries;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueOfCountriesCountry = null;
        CountryCode countries = mCountries;
        String countriesCode = null;
        ItemClickListener clickListener = mClickListener;

        // Example: setCountries after the first pass gives 0x2. 0x2 & 0x6 refreshes both texts,
        // and 0x2 & 0x4 leaves the click listener alone. A null CountryCode leaves both strings
        // null, so both TextViews get null text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read countries.country
            if (countries != null) {
                stringValueOfCountriesCountry = countries.getCountry();
            }

            if (countries != null) {
                // read countries.code
                countriesCode = countries.getCode();
            }
        }
        // Set only on a full rebind, because mCallback15 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvCountryCode, countriesCode);
            TextViewBindingAdapter.setText(this.tvCountryName, stringValueOfCountriesCountry);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ItemClickListener clickListener = mClickListener;
        // countries
        CountryCode countries = mCountries;



        // Runs for clicks on mboundView0, reading mClickListener and mCountries at click time; the
        // click is dropped if no listener is set.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(countries, callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): countries
        flag 2 (0x4L): null
    flag mapping end*/
}
