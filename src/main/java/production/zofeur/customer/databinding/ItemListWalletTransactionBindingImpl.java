/*
 * Writes a wallet transaction's reason into tvReason. setWallet stores the transaction, sets bit
 * 0x1 and requests a rebind, and executeBindings reads getReason and sets the text. Bit 0x2 is the
 * full-rebind flag that invalidateAll sets from the constructor. The first pass therefore runs
 * even before any transaction is set, and it writes null text. The layout has no clicks, and
 * ivCar, tvDateTime and tvType are only exposed as fields.
 */
package production.zofeur.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

public class ItemListWalletTransactionBindingImpl extends ItemListWalletTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 hold the views without binding expressions. The root layoutMain (slot 0)
        // and tvReason (slot 1) are found by their tags.
        sViewsWithIds.put(R.id.iv_car, 2);
        sViewsWithIds.put(R.id.tv_date_time, 3);
        sViewsWithIds.put(R.id.tvType, 4);
    }

    public ItemListWalletTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, tvReason and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListWalletTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is ivCar, layoutMain, tvDateTime, tvReason, tvType, so the slots are
        // read as 2, 0, 3, 1, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutMain.setTag(null);
        // Clears the tags that mapBindings used to locate layoutMain and tvReason.
        this.tvReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass refresh tvReason whether or not a transaction was set.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id setWallet reports to notifyPropertyChanged. Other ids return false and
        // change nothing.
        if (22 == variableId) {
            setWallet((com.selrerix.network_module.models.response.ResponseWalletTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallet(@Nullable com.selrerix.network_module.models.response.ResponseWalletTransaction Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Taken and cleared under the lock, so a setWallet call during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrerix.network_module.models.response.ResponseWalletTransaction wallet = mWallet;

        java.lang.String walletReason = null;
        // 0x3 covers both bits. After setWallet the flags are 0x1, and 0x1 & 0x3 = 0x1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either way tvReason is refreshed, and a
        // null wallet sets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (wallet != null) {
                    // read wallet.reason
                    walletReason = wallet.getReason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, walletReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
