/*
 * Builds the bottom sheet's binding by looking up its eight id-only views and its root. It has no
 * variables or observed fields, so once constructed its flags hold just the all bit 0x1 until
 * executeBindings clears them. hasPendingBindings therefore turns false after the first pass and
 * true again after each invalidateAll.
 */
package production.zofeur.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import production.zofeur.customer.R;

/**
 * Binding for upload_documents_bottom_sheet with a LinearLayout root. It has no variables and no observed fields.
 */
public class UploadDocumentsBottomSheetBindingImpl extends UploadDocumentsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 hold the named views in layout order and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_camera, 3);
        sViewsWithIds.put(R.id.tvCamera, 4);
        sViewsWithIds.put(R.id.ll_images, 5);
        sViewsWithIds.put(R.id.tvImages, 6);
        sViewsWithIds.put(R.id.ll_files, 7);
        sViewsWithIds.put(R.id.tvFiles, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UploadDocumentsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UploadDocumentsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the constructor parameter of its view: ivClose takes slot 2 because
        // R.id.iv_close maps to 2, llFiles takes slot 7 and tvImages slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // No variable exists, so nothing is stored and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever makes the binding dirty.
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the lock lets hasPendingBindings report false once this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
