package com.lanlato.phonecallerid.fragment.navigation

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CallLog
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.CallHistoryActivity
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.adapter.CallLogsAdapter
import com.lanlato.phonecallerid.databinding.FragmentCallBinding
import com.lanlato.phonecallerid.dialer.CallLogUtils
import com.lanlato.phonecallerid.dialer.DialerMainActivity
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.BlockContactModel
import com.lanlato.phonecallerid.model.CallLogsInformation
import kotlinx.coroutines.launch

/**
 * The call log tab (id_call): the device's call log through CallLogUtils, one row per number and day under day
 * headers. Without the call-log permission the empty state shows, and its button asks for it.
 */
class CallFragment : Fragment(), CallLogsAdapter.OnCallLogItemClickListener {
    private lateinit var binding: FragmentCallBinding
    private lateinit var callLogsAdapter: CallLogsAdapter
    private lateinit var sqLiteHelper: DatabaseHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallBinding.inflate(layoutInflater, container, false)
        (activity as DashboardActivity).binding.inContactMain.mainTopLayout.visibility = View.VISIBLE
        (activity as DashboardActivity).binding.bannerAdLayout.visibility = View.VISIBLE
        sqLiteHelper = DatabaseHelper(requireContext())
        callLogsAdapter = CallLogsAdapter(requireActivity())
        callLogsAdapter.setOnItemClickListener1(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = callLogsAdapter
        binding.imgDialer.setOnClickListener {
            startActivity(Intent(requireContext(), DialerMainActivity::class.java))
        }
        binding.emptyCallLogs.btnContactPermission.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG), CALL_LOG_PERMISSION)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        loadCallLogs()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadCallLogs() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            binding.emptyCallLogs.rrEmply.visibility = VISIBLE
            return
        }
        binding.emptyCallLogs.rrEmply.visibility = GONE
        binding.shimmerLayout.visibility = VISIBLE
        binding.shimmerLayout.startShimmer()
        lifecycleScope.launch {
            val callLogs = CallLogUtils.getInstance(requireContext())!!.readCallLogs()
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = GONE
            callLogsAdapter.addAllCallLog(callLogs)
            callLogsAdapter.notifyDataSetChanged()
            binding.callEmptyTxt.visibility = if (callLogsAdapter.itemCount == 0) VISIBLE else GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_LOG_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadCallLogs()
        } else {
            Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onItemHistoryClicked(callLogsInformation: CallLogsInformation?) {
        val intent = Intent(requireContext(), CallHistoryActivity::class.java)
        intent.putExtra("number", callLogsInformation!!.number)
        intent.putExtra("name", callLogsInformation.name)
        startActivity(intent)
    }

    /** Removes every call of the row's number from the log. */
    override fun onItemDeleteClicked(callLogsInformation: CallLogsInformation?) {
        requireContext().contentResolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER + " = ?", arrayOf(callLogsInformation!!.number))
        loadCallLogs()
    }

    override fun onItemBlockedClicked(callLogsInformation: CallLogsInformation?) {
        val number = callLogsInformation!!.number!!
        if (sqLiteHelper.CheckIsDataAlreadyInDBorNot(number)) {
            Toast.makeText(requireContext(), "number already blocked", Toast.LENGTH_LONG).show()
        } else if (sqLiteHelper.insertStudent(BlockContactModel(0, callLogsInformation.name ?: number, number, 1, null)) > -1L) {
            Toast.makeText(requireContext(), "successfully blocked", Toast.LENGTH_SHORT).show()
        }
        callLogsAdapter.notifyDataSetChanged()
    }

    override fun onItemUnBlockedClicked(callLogsInformation: CallLogsInformation?) {
        sqLiteHelper.getAllStudents().filter { it.email.replace(" ", "") == callLogsInformation!!.number }
            .forEach { sqLiteHelper.deleteTitle(it.id.toString()) }
        callLogsAdapter.notifyDataSetChanged()
    }

    override fun onItemCopyClicked(callLogsInformation: CallLogsInformation?) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", callLogsInformation!!.number))
        RequestHelper.showMessage(resources.getString(R.string.copy_successfuly), requireContext())
    }

    // The adapter calls neither of these: its rows call through SimSelectionDialog themselves.
    override fun onItemMessageClicked(callLogsInformation: CallLogsInformation?) {
    }

    override fun onCallItemClicked(checkPermission: Boolean, number: String) {
    }

    companion object {
        private const val CALL_LOG_PERMISSION = 40
    }
}
