/*
 * Feeds a RecyclerView from a diffed list of attached-document entries, where each entry is either
 * a real document or a shimmer placeholder. getItemViewType maps the item kind to an int,
 * onCreateViewHolder inflates the binding for that int, and onBindViewHolder picks the bind call
 * by holder class. Document rows show a PDF icon, a loaded remote image or a local file preview,
 * and pass the click listener into the layout.
 */
package production.zofeur.customer.views.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentDefaultBinding
import production.zofeur.customer.databinding.ItemListAttachDocumentsBinding
import production.zofeur.customer.views.utils.loadImage

/**
 * View-type codes; getItemViewType and onCreateViewHolder must use the same values, or binding
 * falls through to the unknown-viewType exception.
 */
private const val ITEM_VIEW_TYPE_DEFAULT = 0
private const val ITEM_VIEW_TYPE_LOADER_DEFAULT = 1

class ListAdapterAttachDocumentListing(private val clickListener: AttachDocumentsClickListener): ListAdapter<DataItemAttachDocumentListing, RecyclerView.ViewHolder>(DiffCallbackAttachDocumentList()) {




    /**
     * The when has no else, so it must cover every item kind; adding a kind means adding a code
     * here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItemAttachDocumentListing.DefaultItemListing -> ITEM_VIEW_TYPE_DEFAULT
            is DataItemAttachDocumentListing.ShimmerLoaderDefault -> ITEM_VIEW_TYPE_LOADER_DEFAULT
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when(viewType){
            ITEM_VIEW_TYPE_DEFAULT ->{
                return DefaultListingViewHolder (ItemListAttachDocumentsBinding.inflate(layoutInflater, parent, false))
            }
            ITEM_VIEW_TYPE_LOADER_DEFAULT ->{
                return ShimmerLoaderDefaultViewHolder (FragmentDefaultBinding.inflate(layoutInflater, parent, false))
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }
    /**
     * The holder class, not the item, picks the branch, so the cast below holds only while
     * getItemViewType and onCreateViewHolder pair each item kind with its own holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position) as DataItemAttachDocumentListing
        when (holder) {
            is DefaultListingViewHolder -> holder.bind(model as DataItemAttachDocumentListing.DefaultItemListing, clickListener)
            is ShimmerLoaderDefaultViewHolder -> holder.bind()
        }
    }
    private class DefaultListingViewHolder(private val binding: ItemListAttachDocumentsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(modelItem: DataItemAttachDocumentListing.DefaultItemListing, item: AttachDocumentsClickListener) {

            binding.attachedDocuments = modelItem.data

            // A non-empty URL wins over the MIME type; ".pdf" anywhere in it, e.g.
            // "docs/a.pdf?v=2", gets the PDF icon, and any other URL is loaded as an image.
            if (modelItem.data.imageUrl!=null && modelItem.data.imageUrl.isNotEmpty()){
                    if (modelItem.data.imageUrl.contains(".pdf")) {
                        binding.image.setImageResource(R.drawable.ic_pdf_icon)
                    } else {
                        binding.image.context.loadImage(modelItem.data.imageUrl, binding.image)
                    }
            }else{
                // Without a URL the MIME type decides; any type other than these two leaves the
                // image view untouched.
                if (modelItem.data.imageType=="application/pdf"){
                    binding.image.setImageResource(R.drawable.ic_pdf_icon)
                }
                else if (modelItem.data.imageType=="image/*"){
                    binding.image.setImageURI(Uri.fromFile(modelItem.data.file))
                }
            }
            binding.clickListener = item
            // Flushes the bindings now, so the row is drawn with this item's values rather than on
            // the next frame.
            binding.executePendingBindings()
        }

    }
    /**
     * Placeholder row with no data, so bind only flushes the layout's pending bindings.
     */
    private class ShimmerLoaderDefaultViewHolder(private val binding: FragmentDefaultBinding) :RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }


}
