/*
 * Shows each (PermissionType, granted) pair as a row inflated from rowLayout. Holder keeps the
 * generic binding so that either row layout fits, and onBindViewHolder works out which binding it
 * got. Each type gets its own request text.
 */
package permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemPermissionABinding
import bindings.ItemPermissionBinding
import com.utils.antivirustoolkit.R
import model.PermissionType

/**
 * The permission rows (item_permission, or the permission intro A's item_permission_a): each item
 * pairs a PermissionType with whether it is granted. A missing permission's row asks for it when
 * tapped; a granted one is dimmed.
 */
class PermissionAdapter(
    private val items: ArrayList<Pair<*, *>>,
    private val listener: PermissionListener,
    private val rowLayout: Int = R.layout.item_permission,
) : RecyclerView.Adapter<PermissionAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), rowLayout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = items[position].first as PermissionType
        /**
         * Comparing with true means a null or non-Boolean second element counts as not granted.
         */
        val granted = items[position].second == true
        /**
         * Tries the intro A binding first, and otherwise the binding must be
         * ItemPermissionBinding, so rowLayout has to be one of these two layouts.
         */
        val title = (holder.binding as? ItemPermissionABinding)?.title ?: (holder.binding as ItemPermissionBinding).title
        title.setText(
            when (type) {
                PermissionType.STORAGE -> R.string.permission_storage_request
                PermissionType.USAGE -> R.string.permission_usage_request
                PermissionType.LOCATION -> R.string.permission_location_request
                PermissionType.AUTOSTART -> R.string.permission_autostart_request
            }
        )
        holder.binding.root.alpha = if (granted) 0.5f else 1.0f
        /**
         * Set again on every bind, so a recycled row does not keep the previous item's type or
         * granted state; the listener must itself be a Fragment for the cast.
         */
        holder.binding.root.setOnClickListener {
            if (!granted) listener.onPermissionClick(listener as Fragment, type)
        }
    }

    override fun getItemCount(): Int = items.size
}
