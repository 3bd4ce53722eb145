/*
 * Shows client records as rows, hiding each contact field that is empty. It offers either an add
 * button or edit and show buttons, depending on whether the record holds a non-zero latitude and
 * longitude. Each tap builds a ClientLocationClickListener from the adapter, the row's item and an
 * integer action code, so the listener can reach back to this adapter and its context.
 * isGpsEnabled asks the system location service about the GPS provider, and showGpsDialog prompts
 * on the adapter's context.
 */
package app.clientlocation

import android.app.AlertDialog
import android.content.Context
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.inward.callbacks.DialogButtonListener
import app.ui3.CommonUtils
import app.ui3.DialogClickHandler
import com.welmenix.erp.databinding.RowClientLocationBinding

/**
 * context is used to build the GPS dialog, and clientLocationList is read by position on every
 * bind, so after the list changes the adapter must be notified for the rows to match.
 */
class ClientLocationAdapter(@JvmField var context: Context, @JvmField var clientLocationList: ArrayList<ClientLocationModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return clientLocationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = RowClientLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ClientLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ClientLocationViewHolder).binding.run {
            val item = clientLocationList[position]
            tvClientName.text = item.clientName
            tvClientMobile.text = item.clientMobile
            tvClientEmail.text = item.clientEmail
            tvClientRegisteredAddress.text = item.clientRegisteredAddress
            tvClientArea.text = item.clientAreaName
            // A saved, non-zero position can be edited or shown; otherwise only added
            if (item.clientAreaLatitude.isNotEmpty() && item.clientAreaLongitude.isNotEmpty() && item.clientAreaLatitude.toDouble() != 0.0 && item.clientAreaLongitude.toDouble() != 0.0) {
                btnAddLocation.visibility = View.GONE
                btnEditLocation.visibility = View.VISIBLE
                btnShowLocation.visibility = View.VISIBLE
            } else {
                btnAddLocation.visibility = View.VISIBLE
                btnEditLocation.visibility = View.GONE
                btnShowLocation.visibility = View.GONE
            }

            // Rows are recycled, so each field sets both icon and text visibility in both
            // branches; setting only GONE would leave a reused row hiding a field that the new
            // item has.
            if (CommonUtils.isNullOrEmpty(item.clientName)) {
                ibClientName.visibility = View.GONE
                tvClientName.visibility =View.GONE
            } else {
                ibClientName.visibility = View.VISIBLE
                tvClientName.visibility =View.VISIBLE
            }

            if (CommonUtils.isNullOrEmpty(item.clientMobile)) {
                ivCMobile.visibility = View.GONE
                tvClientMobile.visibility =View.GONE
            } else {
                ivCMobile.visibility = View.VISIBLE
                tvClientMobile.visibility =View.VISIBLE
            }

            if (CommonUtils.isNullOrEmpty(item.clientEmail)) {
                ivCEmail.visibility = View.GONE
                tvClientEmail.visibility =View.GONE
            } else {
                ivCEmail.visibility = View.VISIBLE
                tvClientEmail.visibility =View.VISIBLE
            }

            if (CommonUtils.isNullOrEmpty(item.clientRegisteredAddress)) {
                ivCAddress.visibility = View.GONE
                tvClientRegisteredAddress.visibility =View.GONE
            } else {
                ivCAddress.visibility = View.VISIBLE
                tvClientRegisteredAddress.visibility =View.VISIBLE
            }


            if (CommonUtils.isNullOrEmpty(item.clientAreaName)) {
                ivClientArea.visibility = View.GONE
                tvClientArea.visibility =View.GONE
            } else {
                ivClientArea.visibility = View.VISIBLE
                tvClientArea.visibility =View.VISIBLE
            }

            // Listeners are replaced on every bind so they capture this row's item; the codes are
            // 0 mobile, 1 email, 2 add, 3 edit and 4 show location.
            tvClientMobile.setOnClickListener { ClientLocationClickListener(this@ClientLocationAdapter, item, 0).onClick(tvClientMobile) }
            tvClientEmail.setOnClickListener { ClientLocationClickListener(this@ClientLocationAdapter, item, 1).onClick(tvClientEmail) }
            btnAddLocation.setOnClickListener {//Add Direct Location
                ClientLocationClickListener(this@ClientLocationAdapter, item, 2).onClick(btnAddLocation)
            }
            btnEditLocation.setOnClickListener {//Edit Existing Location
                ClientLocationClickListener(this@ClientLocationAdapter, item, 3).onClick(btnEditLocation)
            }
            btnShowLocation.setOnClickListener {//Show Existing Location
                ClientLocationClickListener(this@ClientLocationAdapter, item, 4).onClick(btnShowLocation)
            }
        }


    }

    class ClientLocationViewHolder(var binding: RowClientLocationBinding) : RecyclerView.ViewHolder(binding.root) {}

    /**
     * Reads the GPS provider state through the context passed in, not the adapter's own field.
     */
    fun isGpsEnabled(mContext: Context): Boolean {
        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * The adapter's context must be able to host a dialog window, such as an Activity; the
     * settings button is handed to DialogClickHandler with this adapter.
     */
    fun showGpsDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Please Enable your GPS/Location service.")
        builder.setMessage("Click on 'GPS Settings' to Enable Location Provider Setting !")
        builder.setPositiveButton("GPS Settings", DialogClickHandler(this))
        builder.setNegativeButton("Cancel", DialogButtonListener.cancelListener)
        builder.show()
    }


}
