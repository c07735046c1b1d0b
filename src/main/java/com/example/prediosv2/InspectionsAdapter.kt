/*
 * Binds a list of Inspection records to RecyclerView rows inflated from item_inspection, each
 * showing name, address and location. Tapping a row opens MainActivity with the record's id as an
 * Int extra named inspection_id. The call icon dials directly when CALL_PHONE is granted and
 * otherwise requests it. The WhatsApp icon opens a web link carrying the phone number. The
 * constructor context starts the call and WhatsApp intents and is the Activity that receives the
 * permission request, while the row tap uses the row view's own context.
 */
package com.example.prediosv2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

class InspectionsAdapter(
    private val context: Context, // Pass context to use in startActivity
    private val inspections: List<Inspection>
) : RecyclerView.Adapter<InspectionsAdapter.InspectionViewHolder>() {

    companion object {
        /**
         * Identifies this CALL_PHONE request in the activity's onRequestPermissionsResult
         * callback.
         */
        private const val REQUEST_CODE_CALL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_inspection, parent, false)
        return InspectionViewHolder(view)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder's taps always act on the
     * inspection it now shows.
     */
    override fun onBindViewHolder(holder: InspectionViewHolder, position: Int) {
        val inspection = inspections[position]
        holder.inspectionName.text = inspection.name
        holder.inspectionAddress.text = inspection.address
        holder.inspectionLocation.text = inspection.location


        holder.itemViewContainer.setOnClickListener {
            val context = holder.itemView.context
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("inspection_id", inspection.id) // Pasar inspection.id como Int
            Log.d("InspectionLogMain", "inspection_id: ${inspection.id}")
            context.startActivity(intent)
        }

        // Call button click listener
        holder.btnCall.setOnClickListener {
            // Builds a tel: URI, e.g. phone 5551234 becomes tel:5551234.
            val phoneNumber = "tel:${inspection.phoneNumber}"
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted, proceed with intent
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse(phoneNumber)
                context.startActivity(intent)
            } else {
                // Permission not granted, request it
                context.let {
                    // Permissions can only be requested from an Activity, so with any other
                    // context this tap does nothing. After the request, no call is placed; the
                    // user has to tap again once permission is granted.
                    if (it is Activity) {
                        requestCallPermission(it)
                    }
                }
            }
        }

        // WhatsApp button click listener
        holder.btnWhatsApp.setOnClickListener {
            val phoneNumber = inspection.phoneNumber
            // The number goes into the query without encoding.
            val url = "https://api.whatsapp.com/send?phone=$phoneNumber"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = inspections.size

    private fun requestCallPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CALL_PHONE),
            REQUEST_CODE_CALL
        )
    }

    /**
     * Looks up the row's views once per inflated row, so binding doesn't search the view tree
     * again.
     */
    class InspectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val inspectionName: TextView = itemView.findViewById(R.id.inspection_name)
        val inspectionAddress: TextView = itemView.findViewById(R.id.inspection_address)
        val inspectionLocation: TextView = itemView.findViewById(R.id.inspection_location)
        val btnCall: ImageView = itemView.findViewById(R.id.btn_call)
        val btnWhatsApp: ImageView = itemView.findViewById(R.id.btn_whatsapp)
        val itemViewContainer: View = itemView.findViewById(R.id.item_view_container)

        /**
         * Sets the same three texts as onBindViewHolder, but attaches no listeners.
         */
        fun bind(inspection: Inspection) {
            inspectionName.text = inspection.name
            inspectionAddress.text = inspection.address
            inspectionLocation.text = inspection.location
        }
    }
}
