/*
 * Binds a ResponseServicesItem's description and title into the service row. Clicks on the outer
 * card and on the inner layout are both forwarded to ServiceItemClickListener.onClick, together
 * with the current item and the clicked view. Setters set a bit in mDirtyFlags and call
 * requestRebind. executeBindings snapshots and clears the bits, then rewrites the text only when
 * the item changed or on the first pass. The two click handlers are created once in the
 * constructor, attached on the first pass only, and identified by source ids 1 and 2 in
 * _internalCallbackOnClick.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;
import production.zofeur.customer.generated.callback.OnClickListener;

public class ItemListServiceBindingImpl extends ItemListServiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the four views without binding expressions need an ID lookup, and they take slots 4
        // to 7. Slots 0 to 3 are found through their layout tags, so mapBindings is asked for 8
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.serviceButtonContainer, 4);
        sViewsWithIds.put(R.id.serviceOneButton, 5);
        sViewsWithIds.put(R.id.navigationIcon, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mClickCallback3;
    /**
     * mClickCallback3 carries source id 1 and serves the card; mClickCallback4 carries source id 2
     * and serves the inner layout.
     */
    private final android.view.View.OnClickListener mClickCallback4;

    public ItemListServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so cvService is the card at the top of the layout. The remaining
        // arguments follow the slot table rather than view order; for example, imageView is slot 7
        // and tvService is slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These four views were found by their tags, which are cleared now that mapping is done.
        // The root then receives the binding itself through setRootTag.
        this.clService.setTag(null);
        this.cvService.setTag(null);
        this.tvService.setTag(null);
        this.tvServiceOneTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new OnClickListener(this, 1);
        mClickCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone marks the first pass, which attaches both click handlers and
                // binds the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 5 are the only ones accepted. They also match the property-change ids that
        // the two setters raise.
        if (18 == variableId) {
            setServices((com.selrerix.network_module.models.response.services.ResponseServicesItem) variable);
        }
        else if (5 == variableId) {
            setClickListener((production.zofeur.customer.views.adapters.ServiceItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServices(@Nullable com.selrerix.network_module.models.response.services.ResponseServicesItem Services) {
        this.mServices = Services;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setClickListener(@Nullable production.zofeur.customer.views.adapters.ServiceItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setter racing with this pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String servicesDescription = null;
        java.lang.String servicesTitle = null;
        com.selrerix.network_module.models.response.services.ResponseServicesItem services = mServices;
        production.zofeur.customer.views.adapters.ServiceItemClickListener clickListener = mClickListener;

        // Example: after setServices only, dirty is 0x1, and 0x1 & 0x5 = 0x1, so both strings are
        // read. After setClickListener only, dirty is 0x2, and 0x2 & 0x5 = 0, so nothing here
        // runs. A null item leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (services != null) {
                    // read services.description
                    servicesDescription = services.getDescription();
                    // read services.title
                    servicesTitle = services.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These run only when 0x4 is set, which happens on the first pass or after
            // invalidateAll. Later item or listener changes leave the handlers in place, since the
            // handlers read the fields at click time.
            this.clService.setOnClickListener(mClickCallback4);
            this.cvService.setOnClickListener(mClickCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description goes to tvService and the title to tvServiceOneTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvService, servicesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceOneTitle, servicesTitle);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call, so the listener can tell the card from the inner layout
        // only by callbackArg_0. A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                production.zofeur.customer.views.adapters.ServiceItemClickListener clickListener = mClickListener;
                // services
                com.selrerix.network_module.models.response.services.ResponseServicesItem services = mServices;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The listener and the item are copied into locals first, so a setter running
                // concurrently cannot turn the checked listener null before onClick is called.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(services, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                production.zofeur.customer.views.adapters.ServiceItemClickListener clickListener = mClickListener;
                // services
                com.selrerix.network_module.models.response.services.ResponseServicesItem services = mServices;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The same null check as for the card: with no listener, a click on the inner
                // layout is silently dropped.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(services, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): services
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
