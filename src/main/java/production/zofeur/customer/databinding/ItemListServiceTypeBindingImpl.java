/*
 * Binds one list row to a ServiceType value and a ServiceTypeClickListener. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears
 * those bits to decide which views to refresh. The row background becomes gray or white from the
 * item's selected flag, and the currency and fare description texts are copied from it. Clicks on
 * the container and on the info image both reach _internalCallbackOnClick, which passes the
 * current ServiceType to onClick or onClickInfo. Bits: 0x1 listener, 0x2 data, 0x4 full rebind.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import production.zofeur.customer.R;

public class ItemListServiceTypeBindingImpl extends ItemListServiceTypeBinding implements production.zofeur.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these two ids are mapped here, into slots 4 and 5; the constructor reads slots 0 to
        // 3 as well, which mapBindings fills without this map.
        sViewsWithIds.put(R.id.tvServiceType, 4);
        sViewsWithIds.put(R.id.tvStartingAmount, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemListServiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one more than the highest index, 5, that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListServiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange is never given a field to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the mapped views, and setRootTag then records this binding on the
        // root view.
        this.clItemListContainer.setTag(null);
        this.ivInfoImage.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvServiceFareDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new production.zofeur.customer.generated.callback.OnClickListener(this, 1);
        mCallback20 = new production.zofeur.customer.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x4, which passes both masks in executeBindings, so the first pass fills
        // the views and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes both the 0x6 and 0x4
                // blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 5 and 17 are accepted; any other id returns false. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 5: clickListener, 17: serviceData
        if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.adapters.ServiceTypeClickListener) variable);
        }
        else if (17 == variableId) {
            setServiceData((production.zofeur.customer.views.models.data.ServiceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable production.zofeur.customer.views.adapters.ServiceTypeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so a listener change alone
            // refreshes no view; clicks read mClickListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setServiceData(@Nullable production.zofeur.customer.views.models.data.ServiceType ServiceData) {
        this.mServiceData = ServiceData;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so new data refreshes the background and texts
            // but does not re-attach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit in the cleared field and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clItemListContainerBackgroundTintColor = 0;
        production.zofeur.customer.views.adapters.ServiceTypeClickListener clickListener = mClickListener;
        production.zofeur.customer.views.models.data.ServiceType serviceData = mServiceData;
        java.lang.String serviceDataServiceFareDescription = null;
        java.lang.String serviceDataCurrency = null;
        java.lang.Boolean serviceDataSelected = null;

        // Example: after only setServiceData the flags are 0x2; 0x2 & 0x6 is nonzero, so this
        // block runs, while 0x2 & 0x4 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null serviceData all three values stay null; safeUnbox turns the null
                // Boolean into false, so the background is white and both texts are set to null.
                if (serviceData != null) {
                    // read serviceData.selected
                    serviceDataSelected = serviceData.getSelected();
                    // read serviceData.serviceFareDescription
                    serviceDataServiceFareDescription = serviceData.getServiceFareDescription();
                    // read serviceData.currency
                    serviceDataCurrency = serviceData.getCurrency();
                }


                // read safeUnbox(serviceData.selected)
                boolean serviceDataSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(serviceDataSelected);


                // Marks which color branch applies: bit 0x10 when selected, 0x8 when not.
                if((dirtyFlags & 0x6L) != 0) {
                    if(serviceDataSelectedBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read serviceDataSelected ? @color/background_gray : @color/white
                    clItemListContainerBackgroundTintColor = serviceDataSelectedBoolean ? getColorFromResource(clItemListContainer, R.color.background_gray) : getColorFromResource(clItemListContainer, R.color.white);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chosen color is wrapped in a ColorDrawable and set as the whole background,
            // replacing any drawable the layout gave the container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clItemListContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(clItemListContainerBackgroundTintColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, serviceDataCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFareDescription, serviceDataServiceFareDescription);
        }
        // The two callbacks are created once in the constructor, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clItemListContainer.setOnClickListener(mCallback19);
            this.ivInfoImage.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        production.zofeur.customer.views.adapters.ServiceTypeClickListener clickListener = mClickListener;
        // serviceData
        production.zofeur.customer.views.models.data.ServiceType serviceData = mServiceData;



        // sourceId 1 comes from the container and 2 from the info image; any other id does
        // nothing. With a null listener the click is dropped, and serviceData may be null when it
        // is forwarded.
        switch(sourceId) {
            case 1: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(serviceData, callbackArg_0);
                }
                break;
            }
            case 2: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickInfo(serviceData, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
