package com.lanlato.phonecallerid.dialer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlato.phonecallerid.activity.AddContactActivity
import com.lanlato.phonecallerid.aws.common.SimSelectionDialog
import com.lanlato.phonecallerid.callingmanager.CallListHelper
import com.lanlato.phonecallerid.databinding.FmDialerContactEmptyBinding
import com.lanlato.phonecallerid.databinding.FmDialerContactRowBinding
import com.lanlato.phonecallerid.databinding.FmDialerLayoutBinding
import com.lanlato.phonecallerid.helper.ContactHelper
import java.util.Locale

/**
 * The dialer: a keypad, the contacts whose number holds the digits typed (all of them while none
 * are), and the call button, which places the call with the SIM choice. A number comes in with the
 * intentExtra extra or an ACTION_DIAL tel: address; opened with whereFrom "addCall", it closes
 * once the added call is placed.
 */
class DialerMainActivity : AppCompatActivity() {
    private lateinit var binding: FmDialerLayoutBinding
    private val contacts = ArrayList<Pair<String, String>>()
    private var matches: List<Pair<String, String>> = emptyList()
    private val callsAtStart = CallListHelper.callList.size

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FmDialerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.drPhoneNumber.showSoftInputOnFocus = false
        binding.drDialerContactList.layoutManager = LinearLayoutManager(this)
        binding.drDialerContactList.adapter = adapter
        loadContacts()

        val keys = mapOf(
            binding.drKeyOne to "1", binding.drKeyTwo to "2", binding.drKeyThree to "3",
            binding.drKeyFour to "4", binding.drKeyFive to "5", binding.drKeySix to "6",
            binding.drKeySeven to "7", binding.drKeyEight to "8", binding.drKeyNine to "9",
            binding.drKeyZero to "0", binding.drKeyStar to "*", binding.drKeyPound to "#"
        )
        keys.forEach { (key, digit) -> key.setOnClickListener { type(digit) } }
        binding.drKeyZero.setOnLongClickListener { type("+"); true }
        binding.drKeyBack.setOnClickListener {
            val text = binding.drPhoneNumber.text
            if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
        }
        binding.drKeyBack.setOnLongClickListener { binding.drPhoneNumber.setText(""); true }
        binding.ivKeypadDialer.setOnClickListener {
            binding.keyGridMain.visibility = if (binding.keyGridMain.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.layoutBackButton.setOnClickListener { finish() }
        binding.drKeyCall.setOnClickListener {
            val number = binding.drPhoneNumber.text.toString()
            if (number.isNotEmpty()) SimSelectionDialog(this).makeCall(number)
        }
        binding.drPhoneNumber.doAfterTextChanged { filter(it.toString()) }

        val number = intent.getStringExtra("intentExtra")
            ?: intent.data?.takeIf { intent.action == Intent.ACTION_DIAL }?.schemeSpecificPart
        binding.drPhoneNumber.setText(number.orEmpty())
        filter(number.orEmpty())
    }

    /** An added call joins the ongoing one: once it is placed, its screen covers this one, which closes. */
    override fun onStop() {
        super.onStop()
        if (intent.getStringExtra("whereFrom") == "addCall" && CallListHelper.callList.size > callsAtStart) finish()
    }

    private fun type(digit: String) = binding.drPhoneNumber.text.append(digit)

    private fun loadContacts() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return
        ContactHelper.getContactCursor(contentResolver, null)?.use { cursor ->
            if (cursor.count == 0) return
            do {
                contacts.add(cursor.getString(1).orEmpty() to cursor.getString(2).orEmpty())
            } while (cursor.moveToNext())
        }
    }

    private fun filter(typed: String) {
        val digits = typed.filter { it.isDigit() }
        matches = if (digits.isEmpty()) contacts else contacts.filter { it.second.filter(Char::isDigit).contains(digits) }
        adapter.notifyDataSetChanged()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** The matching contacts, or, when none match a typed number, what can be done with it. */
    private val adapter = object : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = if (matches.isEmpty() && binding.drPhoneNumber.text.isNotEmpty()) 1 else matches.size

        override fun getItemViewType(position: Int) = if (matches.isEmpty()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == 1) FmDialerContactEmptyBinding.inflate(inflater, parent, false).root
                else FmDialerContactRowBinding.inflate(inflater, parent, false).root
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val number = binding.drPhoneNumber.text.toString()
            if (getItemViewType(position) == 1) {
                val empty = FmDialerContactEmptyBinding.bind(holder.itemView)
                val add = View.OnClickListener {
                    startActivity(Intent(this@DialerMainActivity, AddContactActivity::class.java).putExtra("number", number))
                }
                empty.drNewContact.setOnClickListener(add)
                empty.drAddContact.setOnClickListener(add)
                empty.drSendMessage.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))
                }
                return
            }
            val (name, contactNumber) = matches[position]
            val row = FmDialerContactRowBinding.bind(holder.itemView)
            row.drContactName.text = name
            row.drContactNumber.text = contactNumber
            row.drContactFirstLetter.text = name.take(1).uppercase(Locale.getDefault())
            row.drContactImage.visibility = View.GONE
            row.root.setOnClickListener { binding.drPhoneNumber.setText(contactNumber) }
            row.imgCall.setOnClickListener { SimSelectionDialog(this@DialerMainActivity).makeCall(contactNumber) }
        }
    }
}
