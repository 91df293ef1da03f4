/*
 * Adapts a list of forex providers for a spinner, showing each provider's logo and name in the
 * closed view and in the drop-down rows. Both views go through one binding method, which reuses
 * rows through a ViewHolder kept in the view tag, so every layout used must contain the logo and
 * name ids. The drop-down layout and theme can be swapped after construction. selectedPosition,
 * set by the caller, picks the one drop-down row drawn with the highlight colour.
 */
package com.tormetra.priravo.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.tormetra.model.ForexChart.ForexProvider
import com.tormetra.priravo.R

class ForexProviderSpinnerAdapter(
    private val mContext: Context,
    resource: Int,
    textViewResourceId: Int,
    providers: List<ForexProvider>
) : ArrayAdapter<ForexProvider>(mContext, resource, textViewResourceId, providers) {
    private val mInflater: LayoutInflater
    /**
     * Rows are read by position from this reference, while the divider check uses the base
     * adapter's count.
     */
    private val providers: List<ForexProvider>
    private var dropDownInflater: LayoutInflater? = null
    private val itemResource: Int
    private var dropDownResource: Int

    /**
     * -1 matches no position, so no drop-down row is highlighted until a caller sets it.
     */
    var selectedPosition = -1

    class ViewHolder(val itemView: View) {
        var logoImage: SimpleDraweeView
        var nameText: TextView
        var divider: View? = null

        init {
            logoImage = itemView.findViewById<View>(R.id.img) as SimpleDraweeView
            nameText = itemView.findViewById<View>(R.id.txtName) as TextView
            divider = itemView.findViewById(R.id.divider)
            itemView.setTag(this)
        }
    }

    private fun inflateItemView(
        inflater: LayoutInflater,
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        resource: Int, isDropDown: Boolean
    ): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false)
            holder = ViewHolder(view)
        } else {
            view = convertView
            // A recycled view carries its holder in the tag, so the cast holds only for views this
            // adapter inflated.
            holder = view.getTag() as ViewHolder
        }
        val provider = providers.get(position)
        // Only a non-empty logo URL is loaded. Otherwise the image view is cleared.
        if (!provider.getLogoUrl().isNullOrEmpty()) {
            holder.logoImage.setImageURI(provider.getLogoUrl())
        } else {
            // Without this, a recycled row would keep the logo of the provider it showed before.
            holder.logoImage.setImageURI(null as String?)
        }
        holder.nameText.setText(provider.getName())
        // The divider is hidden but still laid out on the last row, at count - 1; with 3
        // providers, only position 2 hides it.
        holder.divider?.let {
            if (position == count - 1) {
                holder.divider!!.setVisibility(View.INVISIBLE)
            } else {
                holder.divider!!.setVisibility(View.VISIBLE)
            }
        }
        // The closed view keeps its background; only drop-down rows reflect selectedPosition.
        if (isDropDown) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (selectedPosition == position) R.color.bg_chart else android.R.color.transparent
                )
            )
        }
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Uses the default inflater when no theme was set, or when the theme was cleared with
        // null.
        val inflater: LayoutInflater = dropDownInflater ?: mInflater
        return inflateItemView(inflater, position, convertView, parent, dropDownResource, true)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return inflateItemView(mInflater, position, convertView, parent, itemResource, false)
    }

    /**
     * Stores the layout for getDropDownView here rather than in the base adapter, which does not
     * read this field.
     */
    override fun setDropDownViewResource(resource: Int) {
        dropDownResource = resource
    }

    /**
     * A theme equal to the adapter's own context theme reuses the default inflater instead of
     * wrapping the context again.
     */
    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        if (theme == null) {
            dropDownInflater = null
        } else if (theme == mInflater.context.theme) {
            dropDownInflater = mInflater
        } else {
            dropDownInflater = LayoutInflater.from(ContextThemeWrapper(mContext, theme))
        }
    }

    /**
     * The constructor parameter shares the field's name, so this.providers is needed to assign the
     * field that inflateItemView reads.
     */
    init {
        mInflater = LayoutInflater.from(mContext)
        itemResource = resource
        dropDownResource = resource
        this.providers = providers
    }
}
