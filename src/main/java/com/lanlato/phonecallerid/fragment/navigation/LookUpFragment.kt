package com.lanlato.phonecallerid.fragment.navigation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.AddContactActivity
import com.lanlato.phonecallerid.activity.CountryPicker
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.MapBoxLocatorActivity
import com.lanlato.phonecallerid.aws.common.SimSelectionDialog
import com.lanlato.phonecallerid.composeviews.LookUpView
import com.lanlato.phonecallerid.databinding.CountryCodePickerLayoutBinding
import com.lanlato.phonecallerid.databinding.FragmentLookupBinding
import com.lanlato.phonecallerid.databinding.LookupResultDialogBinding
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.lookup.LookUpRequest
import com.lanlato.phonecallerid.model.lookup.ResponseData
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme
import com.lanlato.phonecallerid.utils.BaseResponse
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import com.lanlato.phonecallerid.viewmodel.LookUpViewModel
import kotlinx.coroutines.launch

/**
 * The id_lookup tab of the home screen: fragment_lookup's Compose view showing LookUpView. The country
 * comes from CountryPicker (stored as NumberActivity stores it); Search sends country code + number through
 * LookUpViewModel and shows the answer in lookup_result_dialog.
 */
class LookUpFragment : Fragment() {
    private lateinit var binding: FragmentLookupBinding
    private lateinit var picker: CountryCodePickerLayoutBinding
    private val viewModel: LookUpViewModel by viewModels()
    private val helper = SharePreferenceHelper()
    private var number = ""

    private val countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            helper.setSharedPreferenceString(requireContext(), "countryCode", data?.getStringExtra("countryCode").toString())
            helper.setSharedPreferenceString(requireContext(), "countryName", data?.getStringExtra("countryName").toString())
            helper.setSharedPreferenceString(requireContext(), "countryFlag", data?.getStringExtra("countryFlag").toString())
            showCountry()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLookupBinding.inflate(inflater, container, false)
        (activity as DashboardActivity).binding.inContactMain.mainTopLayout.visibility = View.VISIBLE
        (activity as DashboardActivity).binding.bannerAdLayout.visibility = View.VISIBLE
        picker = CountryCodePickerLayoutBinding.inflate(inflater)
        picker.layoutCountryPicker.setOnClickListener {
            countryLauncher.launch(Intent(requireContext(), CountryPicker::class.java))
        }
        showCountry()
        (binding.root as ComposeView).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                PhoneCallerIDTheme {
                    LookUpView(picker) { search() }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = RequestHelper.progressDialog(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel._lookUpResult.collect { result ->
                if (result is BaseResponse.Loading) progress.show() else progress.dismiss()
                when (result) {
                    is BaseResponse.Success -> showResult(result.data?.responseData)
                    is BaseResponse.Error -> RequestHelper.showMessage(result.msg.toString(), requireContext())
                    else -> {}
                }
            }
        }
    }

    private fun showCountry() {
        val name = helper.getSharedPreferenceString(requireContext(), "countryName", "").toString()
        val code = helper.getSharedPreferenceString(requireContext(), "countryCode", "").toString()
        val flag = helper.getSharedPreferenceString(requireContext(), "countryFlag", "").toString()
        picker.edCountryName.text = if (code.isEmpty()) getString(R.string.select_country_or_region) else "$name ($code)"
        picker.countryFlag.setImageResource(resources.getIdentifier(flag, "drawable", requireContext().packageName))
    }

    private fun search() {
        number = picker.edNumber.text.toString().trim()
        val countryCode = helper.getSharedPreferenceString(requireContext(), "countryCode", "").toString()
        if (countryCode.isEmpty()) {
            RequestHelper.showMessage(getString(R.string.country_code_require), requireContext())
        } else if (number.isEmpty()) {
            picker.edNumber.error = getString(R.string.require_phone_no)
            picker.edNumber.requestFocus()
        } else {
            viewModel.lookupRequest("YOUR_API_KEY", LookUpRequest(countryCode + number))
        }
    }

    /** The answer for the number searched, or the not-found state when there is no record. */
    private fun showResult(record: ResponseData?) {
        val countryCode = helper.getSharedPreferenceString(requireContext(), "countryCode", "").toString()
        val fullNumber = countryCode + number
        val dialogBinding = LookupResultDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.lookupNumber.text = fullNumber
        if (record == null) {
            dialogBinding.dialogTitle.text = getString(R.string.no_contact_found)
            dialogBinding.notFound.visibility = View.VISIBLE
            dialogBinding.imgLayout.visibility = View.GONE
            dialogBinding.personDetail.visibility = View.GONE
            dialogBinding.addBtn.visibility = View.GONE
        } else {
            dialogBinding.dialogTitle.text = getString(R.string.look_up_search_result)
            dialogBinding.lookupName.text = record.name
            dialogBinding.lookupEmail.text = record.email
            dialogBinding.lookupCountry.text = record.country
            // the number locator for the answer's country
            dialogBinding.countryCard.setOnClickListener {
                startActivity(Intent(requireContext(), MapBoxLocatorActivity::class.java)
                    .putExtra("countryNumber", number)
                    .putExtra("countryName", record.country)
                    .putExtra("countryCode", countryCode.removePrefix("+")))
            }
            dialogBinding.ivPlaceCall.setOnClickListener {
                dialog.dismiss()
                SimSelectionDialog(requireActivity()).makeCall(fullNumber)
            }
            dialogBinding.ivPlaceMessage.setOnClickListener {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", fullNumber, null)))
            }
            dialogBinding.addBtn.setOnClickListener {
                dialog.dismiss()
                startActivity(Intent(requireContext(), AddContactActivity::class.java)
                    .putExtra("name", record.name)
                    .putExtra("number", fullNumber)
                    .putExtra("email", record.email))
            }
        }
        dialogBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
