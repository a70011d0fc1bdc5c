package com.lanlato.phonecallerid.fragment.navigation

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.RemoteException
import android.provider.ContactsContract
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.AddContactActivity
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.NumberActivity
import com.lanlato.phonecallerid.adapter.ContactsListAdapter
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.commonhelper.CommonDialog
import com.lanlato.phonecallerid.commonhelper.MemberItemDecoration
import com.lanlato.phonecallerid.databinding.ContactLayoutBinding
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.fragment.PrivacyPolicyActivity
import com.lanlato.phonecallerid.helper.CommonMethod
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.interfaces.FileAdapterListener
import com.lanlato.phonecallerid.interfaces.PhotoPickerFragmentListener
import com.lanlato.phonecallerid.interfaces.RecyclerItemClickListener
import com.lanlato.phonecallerid.model.BlockContactModel
import com.lanlato.phonecallerid.model.ContactsDataPair
import com.lanlato.phonecallerid.model.DeletedContactEntity
import com.lanlato.phonecallerid.model.FetchContactDetail
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import com.lanlato.phonecallerid.model.WrapContentLinearLayoutManager
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.PickerManager
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import com.lanlato.phonecallerid.utils.Utils

import es.dmoral.toasty.Toasty

import ezvcard.Ezvcard
import ezvcard.VCard

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also serves as the list adapter's FileAdapterListener, whose onItemSelected keeps the selection
 * counters and the select-all box in step. It is CommonDialog's OnDialogListener too, and its
 * dialogYes acts on whatever onbackpress names.
 */
class ContactFragment : Fragment(), FileAdapterListener, CommonDialog.OnDialogListener {
    /**
     * Set in onCreateView; every view access in this class goes through it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactLayoutBinding
    /**
     * Null until the first ContactsListTask completion builds it; handlers that may run earlier
     * check for null, while refreshAdapter and the long-press handler use !! and need a loaded
     * list.
     */
    private var mAdapter: ContactsListAdapter? = null
    private var homeActivity: Activity? = null
    /**
     * Reset to an empty list in onViewCreated; the task callbacks take their own contactsList
     * parameter, which shadows this field.
     */
    private var contactsList: ArrayList<ContactsDataPair>? = null
    var mListener: PhotoPickerFragmentListener? = null
    var mNumber: String? = null
    var onItemClickListener: ContactsListAdapter.OnContactItemClickListener? = null
    private var tempList1: ArrayList<PhoneContactsEntity>? = null
    /**
     * Receives the sorted, deduplicated list that LoadContatcs writes into the contact table.
     */
    private var contactsNew: ArrayList<PhoneContactsEntity>? = null
    private var contactsMap: LinkedHashMap<String, PhoneContactsEntity>? = null
    /**
     * Card count of the last parsed backup, set in addContacts before batchSize reads it to pick a
     * tier.
     */
    private var totalContacts = 0
    /**
     * Operation count after which addContacts flushes a batch, taken from batchSize's text result,
     * for example 20 for a backup of 100 cards.
     */
    private var BATCH_SIZE = 0
    /**
     * Writer that createVcfFile opens over vcfFile and closes after writing every card.
     */
    var fw: FileWriter? = null
    lateinit var preferenceHelper: SharePreferenceHelper
    /**
     * Progress dialog shown during backup and restore; the backup and restore confirm handlers
     * swap in a new instance before showing it, so each later dismiss acts on the newest one.
     */
    lateinit var progress: Dialog
    /**
     * Always filesDir/backup_contacts/backup_contacts.vcf once set by createVcfFile or creatDir;
     * the upload reads this file and the download writes over it, so a restore replaces the last
     * local backup.
     */
    private var vcfFile: File? = null
    /**
     * Cards parsed from vcfFile by addContacts; addSingleContact reads them by index.
     */
    private var vcards: List<VCard>? = null
    var dialog: Dialog? = null
    /**
     * Date strings in the dd-MMM-yyyy form that doDailyBackup compares; the preference default "0"
     * marks a date that was never stored.
     */
    private var previousBackupDate = ""
    private var todayBackupDate = ""
    private var fileKey = ""
    private var firstBackup = ""
    /**
     * "1" turns on the once-a-day backup that initComponent triggers.
     */
    private var dailyBackupEnabled = ""
    /**
     * IO job from initComponent that rewrites the contact table; doDailyBackup joins it so the
     * vCard is built from refreshed rows. Each initComponent run replaces it.
     */
    private var loadContactsJob: Job? = null

    /**
     * Chooses the dialogYes branch: "exit", "delete" or "block". With any other value Yes does
     * nothing, and only dialogNo closes the dialog.
     */
    var onbackpress=""
    /**
     * Provider contact id that the "delete" branch of dialogYes removes.
     */
    var contactId=""
    var number=""
    /**
     * Number and name the "block" branch of dialogYes stores; both must be assigned before that
     * branch runs, or reading them throws.
     */
    lateinit var contactNumber:String
    lateinit var contactName:String

    /**
     * Recreated in each onResume and used by the "block" branch of dialogYes.
     */
    lateinit var sqLiteHelper: DatabaseHelper
    /**
     * Record that the "delete" branch inserts into the deleted-contacts table after removing the
     * contact; it must be assigned first.
     */
    lateinit var dataForDeletedContact: DeletedContactEntity
    val sharePreferenceHelper = SharePreferenceHelper()

    private var fileKeyuser = ""
    var mListBlockNumbers = ArrayList<BlockContactModel>()

    var position=0
    /**
     * True while every row is selected; the select-all row and checkbox toggle on it, and
     * onItemSelected recomputes it from the adapter's counts.
     */
    var isPressed=false
    /**
     * multiselect_list is the selection list handed to each new adapter and filled by
     * multi_select; user_list holds the rows of the last completed load.
     */
    var multiselect_list = ArrayList<ContactsDataPair>()
    var user_list = ArrayList<ContactsDataPair>()

    /**
     * Recomputes the header after any selection change: the selected count comes from the adapter,
     * the total from returnSelectionList, and the select-all box is checked only when they are
     * equal. For example 5 selected of 5 checks it and sets isPressed, so the next select-all tap
     * clears; 4 of 5 unchecks it, and the next tap selects all.
     */
    override fun onItemSelected() {
        if (mAdapter != null) {
            val selectedCount = mAdapter!!.selectedItemCount
            if (mAdapter != null) {
                binding.txtSelectItemCount.text = selectedCount.toString()
                binding.txtTotalItemCount.text = mAdapter!!.returnSelectionList().toString()

                if (mAdapter!!.selectedItemCount == mAdapter!!.returnSelectionList()) {
                    binding.selectCheckBox.isChecked = true
                    isPressed = true
                } else {
                    binding.selectCheckBox.isChecked = false
                    isPressed = false
                }
                binding.txtSelectItemCount.setText(mAdapter!!.selectedItemCount.toString())
                binding.txtTotalItemCount.setText(mAdapter!!.returnSelectionList().toString())
            }
        }
    }

    /**
     * Runs the whole setup again on every resume, so the list reloads, the contact table is
     * rewritten and the daily-backup check repeats each time the fragment returns; the Back key
     * handler is installed here too.
     */
    override fun onResume() {
        super.onResume()

        // A fresh DatabaseHelper for the "block" branch of dialogYes.
        sqLiteHelper = DatabaseHelper(requireContext())
        binding.fastscroll.setRecyclerView(binding.recContactRecycler)

        // A view gets key events only while it has focus, so it is made focusable in touch mode
        // and focused before the listener is set.
        requireView().setFocusableInTouchMode(true)
        requireView().requestFocus()
        // Acts only on the key-up of Back, so one press runs once, and the key-down is not
        // consumed. In multi-select mode it leaves the mode exactly as the bottom Cancel button
        // does; otherwise it navigates to the id_lookup destination.
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action === KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (isMultiSelect) {
                    // handle back button
                    mListener?.onItemSelected(false,"ContactFragment")
                    // Removing user_list empties the selection of every loaded row before the
                    // adapter is refreshed.
                    multiselect_list.removeAll(user_list)
                    binding.rrBottom.visibility = View.GONE
                    binding.relSelectAll.visibility = View.GONE
                    binding.llTitleView.visibility = View.VISIBLE
                    binding.llTopView.visibility = View.VISIBLE
                    (activity as DashboardActivity).bottomVisibility(false)

                    binding.addNewContact.visibility = View.VISIBLE
                    PickerManager.selectedContact.clear()
                    refreshAdapter()
                    binding.txtSelectItemCount.text = "0"
                    binding.selectCheckBox.isChecked = false
                    isMultiSelect = false
                }else{
                    findNavController().navigate(R.id.id_lookup)
                }
                true
            } else false
        }



        initComponent()
        // An adapter that survived an earlier load is attached to the current RecyclerView at
        // once, so the list shows before the new load finishes.
        if (mAdapter != null) {
            binding.recContactRecycler.adapter = mAdapter
            binding.fastscroll.setRecyclerView(binding.recContactRecycler)
            mAdapter!!.notifyDataSetChanged()
        }
        // "0" is the default when no user_name is stored; both it and an empty name show the guest
        // label.
        val username = sharePreferenceHelper.getSharedPreferenceString(
            requireActivity(),
            "user_name",
            "0"
        ).toString()
        if (username.isNotEmpty() && username!="0"){
            binding.name.setText(username)
        }
        else{
            binding.name.setText(resources.getString(R.string.guest))
        }

    }

    /**
     * Copies every loaded row into the selection list and pushes both lists to the adapter.
     */
    fun multi_select() {
        multiselect_list.addAll(user_list)
        refreshAdapter()
    }

    /**
     * Hands the adapter the current selection and full list and redraws; it needs mAdapter, so it
     * only works after a load has completed.
     */
    internal fun refreshAdapter() {
        mAdapter!!.setMContactsSelectList(multiselect_list)
        mAdapter!!.setMContactsList(user_list)
        mAdapter!!.notifyDataSetChanged()
    }

    private fun initProgress() {
        // Progress dialog kept in the dialog field; backup and restore show the separate progress
        // field instead.
        dialog = RequestHelper.progressDialog(requireContext())

    }

    fun getActivityContext(contextHome: Activity) {
        homeActivity = contextHome
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host as mListener only if it implements PhotoPickerFragmentListener; otherwise
        // the mListener?. calls that announce selection mode do nothing.
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so no reference to the detached activity remains.
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer runs until a load completes or initComponent finds READ_CONTACTS missing.
        startShimmer()
        contactsList = ArrayList()
    }

    private fun initComponent() {
        // Only READ_CONTACTS is checked here; the daily backup below additionally needs
        // WRITE_CONTACTS through isContactPermissionEnabled.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.emptyCallLogs.rrEmply.visibility = GONE
                // Two loads start together: ContactsListTask fills the adapter, and LoadContatcs
                // rewrites on Dispatchers.IO the local contact table that backups read.
                checkIfFragmentAttached { context -> loadContactList(context) }
                // Keeping the job lets doDailyBackup wait for the table rewrite.
                loadContactsJob = lifecycleScope.launch(Dispatchers.IO) { LoadContatcs() }
            dailyBackupEnabled = sharePreferenceHelper.getSharedPreferenceString(
                requireActivity(),
                "DAILYBACKUPENABLED",
                "0"
            ).toString()
            // "PREVIOUSBACKUPDATE" defaults to "0", which doDailyBackup treats as no previous
            // date, so no backup is made.
            if (dailyBackupEnabled == "1") {
                previousBackupDate = sharePreferenceHelper.getSharedPreferenceString(
                    requireActivity(),
                    "PREVIOUSBACKUPDATE",
                    "0"
                ).toString()
                if (isContactPermissionEnabled()) {
                    doDailyBackup()

                } else {
                    // Once granted, onResume runs initComponent again and the daily backup follows.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS
                        ), 33
                    )
                }

            }
        } else {
            // Without READ_CONTACTS the empty state with its permission button replaces the
            // shimmer.
            stopShimmer()
            binding.emptyCallLogs.rrEmply.visibility = VISIBLE
        }
        // The listener is attached only if the button is visible at this point;
        // callLogPermissionDialog then asks for both contact permissions.
        if (binding.emptyCallLogs.btnContactPermission.visibility == View.VISIBLE) {
            binding.emptyCallLogs.btnContactPermission.setOnClickListener {
                callLogPermissionDialog()
            }
        }
    }

    /**
     * Builds the view and wires every control once per view; the loads themselves start in
     * onResume through initComponent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactLayoutBinding.inflate(layoutInflater, container, false)
        initProgress()
        // The Backup tab starts highlighted.
        setBackupSelected()
        binding.recContactRecycler.layoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (activity as DashboardActivity).binding.inContactMain.mainTopLayout.visibility = VISIBLE
        (activity as DashboardActivity).binding.bannerAdLayout.visibility = VISIBLE
        // Created here so the delete button and permission results can show it; the backup and
        // restore confirm handlers replace it with a new one.
        progress = RequestHelper.progressDialog(requireContext())
        tempList1 = ArrayList<PhoneContactsEntity>()
        contactsNew = ArrayList<PhoneContactsEntity>()
        contactsMap = LinkedHashMap<String, PhoneContactsEntity>()
        preferenceHelper = SharePreferenceHelper()
        // A long press enters multi-select mode; short taps do nothing in this listener.
        binding.recContactRecycler.addOnItemTouchListener(
            RecyclerItemClickListener(
                context,
                binding.recContactRecycler,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {

                    }
                    override fun onItemLongClick(view: View?, position: Int) {
                        // A new selection list is made only when entering the mode; a long press
                        // while already selecting keeps the current list before multi_select runs.
                        if (!isMultiSelect) {
                            multiselect_list = ArrayList<ContactsDataPair>()
                            isMultiSelect = true
                        }
                        // Switches the header into selection mode: counters and select-all row
                        // shown, title, top bar and add button hidden, and the host told to change
                        // its bottom bar.
                        binding.txtTotalItemCount.setText(mAdapter!!.returnSelectionList().toString())
                        binding.relSelectAll.visibility = View.VISIBLE
                        binding.llTitleView.visibility = View.INVISIBLE
                        binding.rrBottom.visibility = View.VISIBLE
                        binding.addNewContact.visibility = View.GONE
                        binding.llTopView.visibility = View.GONE
                        (activity as DashboardActivity).bottomVisibility(true)
                        mListener?.onItemSelected(true,"ContactFragment")
                        multi_select()

                    }
                })
        )

        // Every edit passes the whole current text to myFilter, which does nothing until an
        // adapter exists.
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                myFilter(p0.toString())
            }

        })


        // Select-all toggles on isPressed. Turning it off clears PickerManager.selectedContact and
        // the adapter's marks, while turning it on selects every row and adds the adapter's
        // selectedPaths to PickerManager. onItemSelected then resyncs the counters and the box,
        // and the checkbox listener below repeats the same logic.
        binding.rlSelectAll.setOnClickListener {
            if (mAdapter != null) {
                if (isPressed) {
                    isPressed = false
                    binding.selectCheckBox.isChecked = false
                    //clear selected list
                    PickerManager.selectedContact.clear()
                    //clear check condition in model
                    mAdapter!!.clearSelection()
                } else {
                    isPressed = true
                    mAdapter!!.selectAll()
                    binding.selectCheckBox.isChecked = true
                    PickerManager.add(mAdapter!!.selectedPaths, 1)
                }
            }
            onItemSelected()
        }

        binding.selectCheckBox.setOnClickListener {
            if (mAdapter != null) {
                if (isPressed) {
                    isPressed = false
                    binding.selectCheckBox.isChecked = false

                    //clear selected list
                    PickerManager.selectedContact.clear()
                    //clear check condition in model


                    mAdapter!!.clearSelection()
                } else {
                    isPressed = true
                    mAdapter!!.selectAll()
                    binding.selectCheckBox.isChecked = true
                    PickerManager.add(mAdapter!!.selectedPaths, 1)
                }
            }
            onItemSelected()
        }

        // Deletion needs at least one id in PickerManager.selectedContact; the work runs in a
        // standalone IO scope, which is not tied to the fragment's lifecycle.
        binding.llDeleteButton.setOnClickListener {
            if (PickerManager.selectedContact.isNotEmpty()) {
                progress.show()
                CoroutineScope(Dispatchers.IO).launch {
                    deleteSelectedContacts()
                }
            } else {
                Toasty.error(requireContext(), "Please select contacts", Toast.LENGTH_SHORT, true).show()
            }

        }

        // Leaves multi-select mode the same way the Back key does: selection emptied, normal
        // toolbars back, counter reset and isMultiSelect cleared.
        binding.llCancelBottom.setOnClickListener {
            mListener?.onItemSelected(false,"ContactFragment")
            multiselect_list.removeAll(user_list)
            binding.rrBottom.visibility = View.GONE
            binding.relSelectAll.visibility = View.GONE
            binding.llTitleView.visibility = View.VISIBLE
            (activity as DashboardActivity).bottomVisibility(false)

            binding.addNewContact.visibility = View.VISIBLE
            binding.llTopView.visibility = View.VISIBLE
            PickerManager.selectedContact.clear()
            refreshAdapter()
            binding.txtSelectItemCount.text = "0"
            binding.selectCheckBox.isChecked = false
            isMultiSelect = false
        }

        binding.addNewContact.setOnClickListener {
            val i = Intent(requireContext(), AddContactActivity::class.java)
            // The "new" extra set to "1" is passed along to AddContactActivity.
            i.putExtra("new", "1")
            startActivity(i)

        }

        // Wires the Backup and Restore tabs.
        handleDialog()

        return binding.root
    }

    internal fun checkIfFragmentAttached(operation: (Context) -> Unit) {
        // Runs the operation only while the fragment is added and has a context, so callbacks that
        // arrive late are dropped instead of throwing from requireContext.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    internal fun loadContactList(context: Context) {

        // Starts ContactsListTask, which reports a full list to onTaskCompletion and filtered
        // results to onFilterTaskCompletion.
        ContactsListTask(
            context,
            object : ContactsListTask.ContactsResponse {
                override fun onTaskCompletion(contactsList: ArrayList<ContactsDataPair>?) {
                    stopShimmer()

                    binding.recContactRecycler.visibility = View.VISIBLE
                    binding.fastscroll.visibility = View.VISIBLE
                    // user_list is replaced only when the task returns a list; a null result keeps
                    // the earlier rows and the earlier adapter.
                    if (contactsList != null) {
                        user_list.clear()
                        user_list.addAll(contactsList)
                    }

                    if (contactsList != null) {
                        // A new adapter is built from each non-null result and given
                        // multiselect_list, the selected ids, this fragment as its listener and
                        // the empty-state view.
                        mAdapter = ContactsListAdapter(
                            requireActivity() as Activity,
                            context,
                            contactsList,
                            multiselect_list,
                            PickerManager.selectedContact as List<String>,
                            this@ContactFragment as FileAdapterListener,
                            binding.txtEmpty
                        )
                    }
                    binding.recContactRecycler.adapter = mAdapter
                    binding.fastscroll.setRecyclerView(binding.recContactRecycler)
                    // Each load reattaches an adapter, so the divider decoration is added only
                    // when none exists; otherwise dividers would stack up on every reload.
                    if (binding.recContactRecycler.itemDecorationCount == 0) {
                        binding.recContactRecycler.addItemDecoration(MemberItemDecoration())
                    }

                    // The empty-state text follows the new adapter's item count.
                    if (binding.recContactRecycler.adapter!!.itemCount == 0){
                        binding.txtEmpty.visibility = View.VISIBLE
                    }else{
                        binding.txtEmpty.visibility = View.GONE
                    }

                    // Taps on rows go to a ContactItemClickListener bound to this fragment.
                    onItemClickListener = ContactItemClickListener(this@ContactFragment, context)
                    mAdapter!!.setOnItemClickListener1(onItemClickListener!!)
                }

                override fun onFilterTaskCompletion(contactsList: ArrayList<ContactsDataPair>?) {
                    // Filtered results replace the adapter's list.
                    mAdapter!!.setList(contactsList)
                }
            }
        , this@ContactFragment)
            .execute()
    }

    //======================================shimmer===========================================//

    private fun stopShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    private fun startShimmer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    fun myFilter(searchContact: String) {
        // Before the first load there is no adapter, and the query is ignored.
        if (mAdapter != null) {
            mAdapter!!.filter.filter(searchContact)
        }
    }


    internal fun unBlockDialog(blockedNumId: String?) {
        // Confirms unblocking: the blocked-table row is removed by the given id and the list
        // redrawn; Cancel only closes the dialog.
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.unblock_contact, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(true)
        val btn_unblock = dialogView.findViewById(R.id.btn_unblock) as TextView
        val btn_cancel = dialogView.findViewById(R.id.cancel_btn) as TextView
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        btn_unblock.setOnClickListener {

            // Uses its own DatabaseHelper, independent of the sqLiteHelper field.
            val sqLiteHelper = DatabaseHelper(requireContext())
            sqLiteHelper.deleteTitle(blockedNumId)
            if (mAdapter != null) {
                mAdapter!!.notifyDataSetChanged()
            }
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        btn_cancel.setOnClickListener {

            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun dialogNo(dialog: Dialog) {
        // No just closes the confirm dialog.
        dialog.dismiss()
    }

    override fun dialogYes(dialog: Dialog) {
        // "exit" finishes the activity and then ends the whole process with exitProcess(0).
        if (onbackpress.equals("exit")) {
                requireActivity().finish()
                exitProcess(0)
        } else if (onbackpress.equals("delete")) {

            // "delete" removes the provider contact, records dataForDeletedContact in the
            // deleted-contacts table and reloads the list.
            dialog.dismiss()

            val helper = com.lanlato.phonecallerid.helper.ContactHelper

            helper.deleteContact(requireContext(), contactId)
            CommonUtils.getDataBaseObject().deletedDataBase().insertData(dataForDeletedContact)

            checkIfFragmentAttached { context -> loadContactList(context) }

            mAdapter!!.notifyDataSetChanged()
        } else if (onbackpress.equals("block")) {
            // "block" first checks whether the number is already in the blocked table; a duplicate
            // only shows a message.
            if (sqLiteHelper.CheckIsDataAlreadyInDBorNot(contactNumber)) {
                Toast.makeText(requireContext(), "number already blocked", Toast.LENGTH_LONG).show()
                dialog.dismiss()
            } else {
                // Both name and number must be non-empty before a row is inserted.
                if (contactName.isNotEmpty() && contactNumber.isNotEmpty()) {
                    val mNawModel = BlockContactModel(
                        0, contactName, contactNumber, 1, null
                    )
                    val insertDetail = sqLiteHelper.insertStudent(mNawModel)
                    // A result above -1 counts as inserted; on failure the dialog stays open for
                    // another try.
                    if (insertDetail > -1L) {
                        Toast.makeText(
                            requireContext(),
                            "successfully blocked",
                            Toast.LENGTH_SHORT
                        ).show()
                        dialog.dismiss()


                        if (mAdapter != null){
                            mAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(requireContext(), "Please try again", Toast.LENGTH_SHORT)
                            .show()
                    }

                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please fill out the fields",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }

        }
    }


    fun getContactDetail(id: String): ArrayList<String> {
        // Returns every phone number stored for one contact id in cursor order; a contact with no
        // phone rows gives an empty list.
        val contactDetails = ArrayList<String>()

        // Query the contact details
        val cr: ContentResolver = requireActivity().contentResolver
        val phones: Cursor? = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(id),
            null
        )

        // Iterate through the cursor and add the contact details to the list
        while (phones!!.moveToNext()) {
            val number = phones!!.getString(
                phones.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )
            )
            contactDetails.add(number)
        }

        // Close the cursor
        phones.close()

        return contactDetails
    }

    fun getContactDetailsNew(id: String): ArrayList<FetchContactDetail> {
        // Like getContactDetail, but returns one FetchContactDetail per phone row with its name,
        // photo URI and number.
        val contactDetails = ArrayList<FetchContactDetail>()

        // Query the contact details
        val cr: ContentResolver = requireActivity().contentResolver
        val phones: Cursor? = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(id),
            null
        )

        // Iterate through the cursor and add the contact details to the list
        while (phones!!.moveToNext()) {
            val number: String = phones!!.getString(
                phones.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )
            )
            val contactName: String = phones.getString(
                phones.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
            )
            val contactImageUri = phones.getString(
                phones.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                )
            )
            // Phone._ID is the phone data row's id, so a contact with two numbers yields two
            // entries with different ids.
            var contactID: String = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
            // A missing photo URI is passed on as an empty string, never null.
            if (contactImageUri == null || contactImageUri.isEmpty()){
                contactDetails.add(FetchContactDetail(contactID, contactName, "", number, 0,false))
            }
            else{
                contactDetails.add(FetchContactDetail(contactID, contactName, contactImageUri, number, 0,false))
            }

        }

        // Close the cursor
        phones.close()

        return contactDetails
    }

    //======================================Backup=============================================//

    private fun handleDialog() {
        // Both tabs highlight themselves, reread user_email into fileKey, close any progress
        // dialog still showing and open their confirm dialog with that key.
        binding.btnBackup.setOnClickListener {
            setBackupSelected()

            fileKey = preferenceHelper.getSharedPreferenceString(
                requireContext(),
                "user_email",
                "0"
            ).toString().replace("@gmail.com", "")
            if (progress.isShowing) {
                progress.dismiss()
            }
            dialogBackup(fileKey)
        }
        binding.btnRestore.setOnClickListener {
            setRestoreSelected()

            fileKey = preferenceHelper.getSharedPreferenceString(
                requireContext(),
                "user_email",
                "0"
            ).toString().replace("@gmail.com", "")
            if (progress.isShowing) {
                progress.dismiss()
            }
            dialogRestore(fileKey)
        }

    }

    private fun setBackupSelected() {
        // Backup in the primary color with its underline, Restore in black with its underline
        // hidden; setRestoreSelected does the reverse.
        binding.btnBackup.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary))
        binding.btnRestore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))

        Utils.visible(binding.backupUnderLine)
        Utils.invisible(binding.restoreUnderLine)

    }

    private fun setRestoreSelected() {
        binding.btnBackup.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.black
            )
        )
        binding.btnRestore.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.primary
            )
        )

        Utils.invisible(binding.backupUnderLine)
        Utils.visible(binding.restoreUnderLine)
    }

    private fun dialogBackup(fileKey: String) {
        // Backup confirm dialog. With key "0", confirming stores fromWhere as "fromContactList",
        // opens NumberActivity and finishes the host. Otherwise an adapter whose allContactList()
        // is 0 stops with a message, and a missing adapter skips that check. With both contact
        // permissions it shows progress and builds and uploads the vCard on Dispatchers.IO;
        // without them it asks under code 30, whose result resumes the backup.
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.backup_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val cancelButton = dialogView.findViewById(R.id.btn_dialog_cancel) as TextView
        val backup = dialogView.findViewById(R.id.btn_dialog_backup) as TextView
        val sbTitle = dialogView.findViewById(R.id.txtSblog) as TextView
        val txtPrivacypolicynew = dialogView.findViewById(R.id.txtPrivacypolicynew) as TextView
        dialog.show()

        sbTitle.text = "Backup Contacts"
        val str =
            SpannableString(" " + requireActivity().resources.getString(R.string.terms_and_condition_4))
        str.setSpan(UnderlineSpan(), 0, str.length, 0)
        txtPrivacypolicynew.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (CommonMethod.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), PrivacyPolicyActivity::class.java)
                startActivity(intent)
            } else {
                RequestHelper.showMessage("Internet Not Available", requireActivity())
            }
        }
        cancelButton.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        backup.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (fileKey == "0") {
                val intent = Intent(requireActivity() as Context, NumberActivity::class.java)
                preferenceHelper.setSharedPreferenceString(
                    requireContext(),
                    Constants.fromWhere,
                    "fromContactList"
                )
                requireContext().startActivity(intent)
                requireActivity().finish()

            } else {
                if (mAdapter != null && mAdapter!!.allContactList() == 0) {
                    Toasty.info(requireContext(), "No Contact to backup", Toast.LENGTH_SHORT, true).show()
                } else {
                    if (isContactPermissionEnabled()) {
                        try {

                            // A fresh progress dialog replaces the field, so later dismisses from
                            // the upload callbacks close this one.
                            progress = RequestHelper.progressDialog(requireContext())
                            progress.show()
                            // user_email is read again at confirm time; if it is now "0" the
                            // progress closes and nothing is built.
                            this.fileKey = preferenceHelper.getSharedPreferenceString(
                                requireContext(),
                                "user_email",
                                "0"
                            ).toString().replace("@gmail.com", "")

                            if (this.fileKey == "0") {
                                if (progress.isShowing) {
                                    progress.dismiss()
                                }
                                Toasty.error(
                                    requireContext(),
                                    "Please login first before proceeding it"
                                ).show()
                                return@setOnClickListener
                            }

                            // uploadFile recomputes this path itself before uploading.
                            fileKeyuser = this.fileKey + File.separator + this.fileKey
                            // createVcfFile writes the file and then blocks in fetchUserSession,
                            // so it has to stay off the main thread.
                            lifecycleScope.launch(Dispatchers.IO) {
                                try {
                                    createVcfFile()
                                } catch (e: IOException) {
                                    if (progress.isShowing) {
                                        progress.dismiss()
                                    }
                                    e.printStackTrace()
                                }
                            }

                        } catch (e: IOException) {
                            if (progress.isShowing) {
                                progress.dismiss()
                            }

                            e.printStackTrace()
                        }
                    } else {
                        requestPermission()
                    }

                }
            }


        }


    }

    private fun dialogRestore(fileKey: String) {
        // Restore confirm dialog, built on the backup layout with the title, message and button
        // relabelled. Confirming mirrors dialogBackup: key "0" sends the user to NumberActivity,
        // missing permissions are asked under code 31, and otherwise progress is shown and
        // restoreFromCloud runs.
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.backup_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val cancelButton = dialogView.findViewById(R.id.btn_dialog_cancel) as TextView
        val backup = dialogView.findViewById(R.id.btn_dialog_backup) as TextView
        val sbTitle = dialogView.findViewById(R.id.txtSblog) as TextView
        dialog.show()

        sbTitle.text = "Restore Contacts"
        dialogView.findViewById<TextView>(R.id.maintext).text = getString(R.string.are_you_sure_to_want_restore_your_contacts)
        backup.text = getString(R.string.restore)
        val str =
            SpannableString(" " + requireActivity().resources.getString(R.string.terms_and_condition_4))
        str.setSpan(UnderlineSpan(), 0, str.length, 0)

        backup.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (fileKey == "0") {
                val intent = Intent(requireActivity() as Context, NumberActivity::class.java)
                preferenceHelper.setSharedPreferenceString(
                    requireContext(),
                    Constants.fromWhere,
                    "fromContactList"
                )
                requireContext().startActivity(intent)
                requireActivity().finish()

            } else {
                if (isContactPermissionEnabled()) {
                    try {

                        progress = RequestHelper.progressDialog(requireContext())
                        progress.show()

                        this.fileKey = preferenceHelper.getSharedPreferenceString(
                            requireContext(),
                            "user_email",
                            "0"
                        ).toString().replace("@gmail.com", "")

                        if (this.fileKey == "0") {
                            if (progress.isShowing) {
                                progress.dismiss()
                            }
                            Toasty.error(
                                requireContext(),
                                "Please login first before proceeding it"
                            ).show()
                            return@setOnClickListener
                        }

                        fileKeyuser = this.fileKey + File.separator + this.fileKey
                        // restoreFromCloud moves its session check to Dispatchers.IO itself, so
                        // this call returns at once.
                        restoreFromCloud()

                    } catch (e: Exception) {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        val errorMessage = e.message
                    }

                } else {
                    requestPermissionNew()
                }
            }


        }
        cancelButton.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    private fun loginBackupDialog() {
        // Offers login through NumberActivity, storing fromWhere as "fromContactList" and
        // finishing the host, or a plain dismissal.
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.login_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(true)

        val btnLogin = dialogView.findViewById(R.id.btn_login) as Button
        val btnLater = dialogView.findViewById(R.id.btn_later) as Button



        // create the AlertDialog object
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


        btnLogin.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            val intent = Intent(requireActivity() as Context, NumberActivity::class.java)
            preferenceHelper.setSharedPreferenceString(
                requireContext(),
                Constants.fromWhere,
                "fromContactList"
            )
            requireContext().startActivity(intent)
            requireActivity().finish()
        }

        btnLater.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

    }

    private fun callLogPermissionDialog() {
        // Explains the contact permission from the empty state. Allow loads at once when both
        // contact permissions are held and otherwise asks under code 32; the dialog closes either
        // way.
        val dialogBuiler = android.app.AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.contact_per_dialog, null)
        dialogBuiler.setView(dialogView)
        dialogBuiler.setCancelable(true)
        val btnAllowCallLog = dialogView.findViewById(R.id.btn_allow) as TextView
        val btnDeny = dialogView.findViewById(R.id.btn_deny) as TextView
        val textView = dialogView.findViewById(R.id.txtSblog) as TextView
        textView.text = getString(R.string.contactpermission)
        val dialog = dialogBuiler.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        btnAllowCallLog.setOnClickListener {
            // With both permissions already granted, the list loads immediately; otherwise request
            // code 32 loads it once they are granted.
            if (isContactPermissionEnabled()) {
                checkIfFragmentAttached({ context -> loadContactList(context)
                })
                lifecycleScope.launch(Dispatchers.IO) { LoadContatcs() }
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 32)
            }
            if (dialog.isShowing){
                dialog.dismiss()
            }
        }
        btnDeny.setOnClickListener {

            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    private fun isContactPermissionEnabled(): Boolean {
        // True only when both READ_CONTACTS and WRITE_CONTACTS are granted; holding one alone
        // gives false.
        val result =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            )
        val result1 =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CONTACTS
            )
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // Code 30: a full grant resumes with createVcfFile in onRequestPermissionsResult.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            ), 30
        )
    }

    /**
     * Code 31; a grant leads to downloadFile and then addContacts.
     */
    private fun requestPermissionNew() {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            ), 31
        )
    }

    /**
     * Counts as signed in only when the Cognito session's identity id result is SUCCESS. An
     * exception or the error callback leaves it false. The session arrives on Amplify's thread,
     * which this waits for.
     */
    private fun fetchUserSession(): Boolean {
        var status = false
        // Either callback releases the latch, and the wait gives up after 10 seconds, returning
        // whatever status holds then, which is false if no success has arrived.
        val answered = CountDownLatch(1)
        try {
            Amplify.Auth.fetchAuthSession(
                {
                    val session = it as AWSCognitoAuthSession
                    // Result types other than SUCCESS and FAILURE leave status unchanged.
                    when (session.identityId.type) {
                        AuthSessionResult.Type.SUCCESS -> status = true
                        AuthSessionResult.Type.FAILURE -> status = false
                        else -> {}
                    }
                    answered.countDown()
                }, { answered.countDown() })
            // Blocks the calling thread; every caller in this class runs it on Dispatchers.IO.
            answered.await(10, TimeUnit.SECONDS)

        } catch (e: Exception) {
            e.printStackTrace()
            status = false
        }
        return status
    }

    fun SendTokenToAmplify(isUpload: Boolean) {
        // Signs the Firebase user into Cognito. It takes the current ID token without forcing a
        // refresh, passes it to federatedSignIn through the Cognito plugin's AWSMobileClient, and
        // on success runs uploadFile on the main thread when isUpload is true. No Firebase user,
        // or a sign-in error, goes to onSignInFailed, and the no-argument overload below does the
        // same for restore.
        val user = getFirebaseUser()
        if (user != null) {
            user.getIdToken(false)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val result = task.result
                    val authToken = result?.token
                    // A null escape hatch makes the ?. call skip sign-in altogether.
                    val amplifyAuthPlugin =
                        Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch as AWSMobileClient?
                    amplifyAuthPlugin?.federatedSignIn(
                        "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                        authToken,
                        object : Callback<UserStateDetails> {
                            override fun onResult(result: UserStateDetails?) {
                                // signed in: continue with the pending upload
                                if (isUpload) {
                                    checkIfFragmentAttached({ context ->
                                        lifecycleScope.launch(Dispatchers.Main) { uploadFile() }
                                    })
                                }
                            }

                            override fun onError(e: Exception?) {
                                e?.printStackTrace()
                                onSignInFailed()
                            }
                        }
                    )

                }
            }
        } else {
            onSignInFailed()
        }
    }

    private fun onSignInFailed() {
        // Posted to the main thread because the sign-in callbacks may arrive on other threads; it
        // closes progress and, if the fragment is still attached, shows a retry message.
        ThreadUtils.runOnUiThread {
            if (progress.isShowing) {
                progress.dismiss()
            }
            checkIfFragmentAttached { context ->
                Toasty.error(context, "Please try again", Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    private fun restoreFromCloud() {
        // Checks the session on Dispatchers.IO, since fetchUserSession blocks. With a session it
        // downloads on the main thread; without one it signs in first, and the sign-in callback
        // starts the download.
        lifecycleScope.launch(Dispatchers.IO) {
            if (fetchUserSession()) {
                withContext(Dispatchers.Main) { downloadFile() }
            } else {
                SendTokenToAmplify()
            }
        }
    }

    private fun createVcfFile() {

        // One directory inside internal storage; mkdir creates a single level, which is enough
        // because filesDir already exists.
        val vcwDir = File(requireActivity().filesDir, "backup_contacts")
        if (!vcwDir.exists()) vcwDir.mkdir()
        vcfFile = File(vcwDir, "backup_contacts.vcf")

        // The backup is taken from the local contact table that LoadContatcs fills, not straight
        // from the provider.
        val contactList: List<PhoneContactsEntity?>? =
            CommonUtils.getDataBaseObject().getContactDao().getAll_new()

        // FileWriter truncates any earlier backup at this path.
        fw = FileWriter(vcfFile)
        // Each row becomes one vCard 3.0 with CRLF line ends: for name "Alex Kim" and number
        // "+15550100" it writes BEGIN:VCARD, VERSION:3.0, N:Alex Kim, FN:Alex Kim,
        // TEL;TYPE=PHONE,VOICE:+15550100 and END:VCARD. The name goes into both N and FN as it
        // stands.
        for (i in contactList?.indices!!) {
            fw!!.write("BEGIN:VCARD\r\n")
            fw!!.write("VERSION:3.0\r\n")
            //add Name of the contact
            fw!!.write("N:" + contactList!![i]!!.phone_contact_name + "\r\n")
            fw!!.write("FN:" + contactList!![i]!!.phone_contact_name + "\r\n")
            //Add Contact Mobile number
            fw!!.write("TEL;TYPE=PHONE,VOICE:" + contactList!![i]!!.phone_contact_number + "\r\n")
            fw!!.write("END:VCARD\r\n")
        }
        fw!!.close()
        // The upload runs on the main thread once a Cognito session exists; otherwise
        // SendTokenToAmplify(true) signs in first and then uploads.
        if (fetchUserSession()) {
            lifecycleScope.launch(Dispatchers.Main) { uploadFile() }
        } else {
            SendTokenToAmplify(true)
        }

    }


    private fun getFirebaseUser(): FirebaseUser? {
        return FirebaseAuth.getInstance().currentUser
    }

    internal fun creatDir() {
        // Points vcfFile at the backup path without writing, for uploadFile and downloadFile; it
        // is the same path createVcfFile uses.
        val vcwDir = File(requireActivity().filesDir, "backup_contacts")
        if (!vcwDir.exists()) vcwDir.mkdir()
        vcfFile = File(vcwDir, "backup_contacts.vcf")
    }

    internal fun uploadFile() {
        // Rebuilds the path and key itself, since it is reached both from createVcfFile and from
        // the sign-in callback.
        creatDir()
        fileKey = preferenceHelper.getSharedPreferenceString(
            requireContext(),
            "user_email", "0"
        ).toString().replace("@gmail.com", "")

        // With no stored email, progress closes and nothing is uploaded.
        if (fileKey == "0") {
            Toasty.error(requireContext(), "Please login first before proceeding it").show()
            if (progress.isShowing) {
                progress.dismiss()
            }

            return

        }

        fileKeyuser = fileKey + File.separator + fileKey
        Log.d("A1", "file preparing to upload")
        // The PRIVATE access level stores the object under the signed-in Cognito identity, so a
        // restore has to run under that same identity to find it.
        Amplify.Storage.uploadFile("$fileKeyuser.vcf",
            vcfFile!!,
            StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build(),
            { result ->
                Log.i(
                    "MyAmplifyApp",
                    "Successfully uploaded: ${result.key}"
                )
                // On success every current contact number is also written to preferences before
                // the UI update.
                saveInsharedPref()

                // Amplify calls back off the main thread, so dismissing progress and showing the
                // toast are posted to it.
                ThreadUtils.runOnUiThread {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    Log.d("A1", "Successfully uploaded: ${result.key}")

                    checkIfFragmentAttached { context ->
                        Toasty.success(context, "Contacts Backup Successfully", Toast.LENGTH_SHORT, true).show()
                    }
                }
            },
            { error ->
                Log.e(
                    "MyAmplifyApp",
                    "Upload failed",
                    error
                )
                // A failed upload only closes the progress dialog; the error is logged above.
                ThreadUtils.runOnUiThread {
                    if (progress.isShowing) {
                        progress.dismiss()
                    }

                }
            }
        )
    }

    fun saveInsharedPref() {
        // Reads allNew from the contact table on Dispatchers.IO and stores one preference per row,
        // with the phone number as both key and value.
        lifecycleScope.launch(Dispatchers.IO) {
            val contactList: List<PhoneContactsEntity?>? = CommonUtils.getDataBaseObject().getContactDao().allNew()
            for (i in contactList?.indices!!) {
                com.lanlato.phonecallerid.aws.common.Utils.setPreference(
                    requireContext(),
                    contactList!![i]!!.phone_contact_number, contactList!![i]!!.phone_contact_number
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 30 comes from requestPermission and continues into building and uploading the
        // backup. Code 31 comes from requestPermissionNew or downloadFile and continues into
        // downloading and restoring the backup.
        if (requestCode == 30) {
            // An empty grantResults, which Android delivers when the request is interrupted, leads
            // to nothing.
            if (grantResults.isNotEmpty()) {
                val readContactPermission = grantResults[0]
                // Positions 0 and 1 follow the request order, READ_CONTACTS then WRITE_CONTACTS;
                // both must be granted to continue.
                val writeContactPermission = grantResults[1]

                if (readContactPermission == PackageManager.PERMISSION_GRANTED && writeContactPermission == PackageManager.PERMISSION_GRANTED) {
                    lifecycleScope.launch(Dispatchers.IO) { createVcfFile() }
                } else {
                    Toasty.error(requireContext(), "Permission Dismissed", Toast.LENGTH_SHORT, true).show()
                }
            }
        } else if (requestCode == 32 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Code 32 from callLogPermissionDialog: only when every permission is granted does it
            // hide the empty state and start both loads, as initComponent does.
            binding.emptyCallLogs.rrEmply.visibility = GONE
            checkIfFragmentAttached { context -> loadContactList(context) }
            lifecycleScope.launch(Dispatchers.IO) { LoadContatcs() }
        } else if (requestCode == 31) {
            if (grantResults.isNotEmpty()) {
                val readContactPermission = grantResults[0]
                val writeContactPermission = grantResults[1]

                if (readContactPermission == PackageManager.PERMISSION_GRANTED && writeContactPermission == PackageManager.PERMISSION_GRANTED) {
                    // Shows progress and restarts the restore from the session check.
                    progress.show()
                    restoreFromCloud()
                } else {
                    Toasty.error(requireContext(), "Permission Dismissed", Toast.LENGTH_SHORT, true).show()
                }
            }
        }

    }

    /**
     * Rebuilds the local contact table from the device's phone rows. Each number is stripped to
     * digits and '+', and rows are keyed by that stripped number in a LinkedHashMap, so a later
     * row with the same number replaces an earlier one. The values are sorted by name,
     * deduplicated and written over the table. It never suspends, and callers launch it on
     * Dispatchers.IO.
     */
    suspend fun LoadContatcs() {
        // Built fresh on every run, so removed contacts drop out and overlapping runs share nothing.
        val tempList1 = ArrayList<PhoneContactsEntity>()
        val contactsMap = LinkedHashMap<String, PhoneContactsEntity>()
        var i: Int = 0
        var contactNumber: String = ""
        val phones: Cursor?
        val ContactEmail: String? = null
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
        // HAS_PHONE_NUMBER alone as the selection keeps rows where that column is non-zero.
        phones = requireActivity().getContentResolver().query(
            uri, projection,
            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, null, null
        )
        // A null cursor or zero rows leaves the existing table untouched.
        if (phones != null && phones.getCount() > 0) {
            phones!!.moveToFirst()
            while (!phones.isAfterLast()) {
                val ContactEmailID: String =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                val Number =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val Name =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val ContactImageUri =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                val PhoneContactID = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                val ContactID = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))


                Log.d("con ", "name " + Name + "  PhoneContactID " + PhoneContactID + "  ContactID " + ContactID + " ContactImageUri " + ContactImageUri + " Email " + ContactEmail )

                if (Number != null && !Number.equals("", ignoreCase = true)) {
                    // For example "+1 (555) 010-0100" becomes "+15550100100".
                    val trimmedNum: String = Number.replace("[^0-9+]".toRegex(), "")
                    contactNumber = trimmedNum
                    if (trimmedNum == Name || Name == null || Name == "") {
                    }
                    var phoneContactsEntity: PhoneContactsEntity? = null
                    val phoneContactsEntity1 = PhoneContactsEntity(
                        Name,
                        contactNumber,
                        "" + ContactID,
                        "None",
                        ContactImageUri,
                        "None",
                        "0"
                    )
                    phoneContactsEntity = phoneContactsEntity1
                    tempList1!!.add(phoneContactsEntity)

                    i++
                    Log.e("ContactSyncService", "[ " + i + " ] trimmedNum: " + trimmedNum)
                    // A later row with the same stripped number replaces the value but keeps the
                    // first row's place in the map's order.
                    contactsMap!![trimmedNum] = phoneContactsEntity
                }
                phones!!.moveToNext()
            }
            phones!!.close()

            if (contactsMap != null) {
                val tempContactsList: ArrayList<PhoneContactsEntity> = ArrayList()
                tempContactsList.addAll(contactsMap!!.values)
                if (tempContactsList.size > 0) {
                    // Sorts by phone_contact_name in String's natural, case-sensitive order, so
                    // "Zoe" comes before "adam".
                    Collections.sort<PhoneContactsEntity>(
                        tempContactsList,
                        Comparator.comparing<PhoneContactsEntity, String> { o1 ->
                            o1.phone_contact_name
                        })
                    contactsNew = getUniqueData(tempContactsList)

                    // the table mirrors the device's contacts: the previous copy goes first
                    CommonUtils.getDataBaseObject().getContactDao().deleteall()
                    CommonUtils.getDataBaseObject().getContactDao().insertRecord(contactsNew!!)
                }
            }


        } else {
            phones?.close()
        }
    }

    private fun getUniqueData(mContactList: ArrayList<PhoneContactsEntity>?): ArrayList<PhoneContactsEntity>? {
        // Keeps the first of each group of entries that are equal under equals, preserving order;
        // contains on the result makes this quadratic in the list size.
        val mToReturn: ArrayList<PhoneContactsEntity> = ArrayList()
        for (position in mContactList!!.indices) {
            if (!mToReturn.contains(mContactList!![position])) {
                mToReturn.add(mContactList!![position])
            }
        }
        return mToReturn
    }

    private fun SendTokenToAmplify() {
        // Restore variant of SendTokenToAmplify: after a successful federated sign-in it runs
        // downloadFile on the main thread if the fragment is still attached.
        val user = getFirebaseUser()
        if (user != null) {
            user.getIdToken(false)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val result = task.result
                    val authToken = result?.token
                    val amplifyAuthPlugin =
                        Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch as AWSMobileClient?
                    amplifyAuthPlugin?.federatedSignIn(
                        "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                        authToken,
                        object : Callback<UserStateDetails> {
                            override fun onResult(result: UserStateDetails?) {
                                // signed in: continue with the pending restore
                                checkIfFragmentAttached({ context ->
                                    lifecycleScope.launch(Dispatchers.Main) { downloadFile() }
                                })
                            }

                            override fun onError(e: Exception?) {
                                e?.printStackTrace()
                                onSignInFailed()
                            }
                        }
                    )

                }
            }
        } else {
            onSignInFailed()
        }
    }

    internal fun downloadFile() {
        // Downloads the private object at fileKeyuser plus ".vcf" into vcfFile. Success leads to
        // addContacts on Dispatchers.IO, or to a code 31 request when permissions are no longer
        // held. Failure closes progress and, when no local backup file exists, offers to make one.
        // The progress callback ignores its value.
        creatDir()
        fileKey = preferenceHelper.getSharedPreferenceString(
            requireContext(),
            "user_email", "0"
        ).toString().replace("@gmail.com", "")
        // With no stored email nothing is downloaded.
        if (fileKey == "0") {
            Toasty.error(requireContext(), "Please login first before proceeding it").show()
            return
        }
        fileKeyuser = fileKey + File.separator + fileKey
        val options = StorageDownloadFileOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build()

        Amplify.Storage.downloadFile("$fileKeyuser.vcf", vcfFile!!,
            options,
            { it

            },
            {
                // Success leaves the progress dialog open; addContacts dismisses it when it
                // finishes.
                if (isContactPermissionEnabled()) {
                    lifecycle.coroutineScope.launch(Dispatchers.IO) {
                        addContacts()
                    }
                } else {
                    // Request code 31 resumes in onRequestPermissionsResult, which then downloads
                    // again and calls addContacts.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS
                        ), 31
                    )
                }


            },
            {
                ThreadUtils.runOnUiThread {

                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    // A file left by an earlier backup or restore counts as present, so the offer
                    // appears only when none was ever written.
                    if (!vcfFile!!.exists()) {
                        askBackupDialog()
                    }
                }
                Log.e(
                    "MyAmplifyApp",
                    "Download Failure",
                    it
                )
            }
        )
    }

    private fun askBackupDialog() {
        // Tells the user there is nothing to restore and offers Backup, which opens dialogBackup
        // with the current fileKey.
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.backup_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val cancelButton = dialogView.findViewById(R.id.btn_dialog_cancel) as TextView
        val backup = dialogView.findViewById(R.id.btn_dialog_backup) as TextView
        val sbTitle = dialogView.findViewById(R.id.txtSblog) as TextView
        val mainText = dialogView.findViewById(R.id.maintext) as TextView
        dialog.show()

        sbTitle.text = requireActivity().resources.getString(R.string.no_contact_found)

        mainText.text = requireActivity().resources.getString(R.string.restore_des)

        backup.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            dialogBackup(fileKey)


        }
        cancelButton.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

    }

    internal suspend fun addContacts() {
        // Parses every card in vcfFile and inserts each as a new raw contact through batched
        // applyBatch calls on the caller's IO thread. A parse IOException stops with a failure
        // toast. A batch that throws marks the restore as failed, and the final toast reports it;
        // afterwards the list reloads.
        val ops: ArrayList<ContentProviderOperation> = ArrayList()
        var batchFailed = false
        try {
            vcards = Ezvcard.parse(vcfFile).all()
            totalContacts = vcards!!.size
            // batchSize returns the tier as text, parsed here; it reads totalContacts, so that
            // must be set first.
            BATCH_SIZE = batchSize().toInt()
        } catch (e: IOException) {
            e.printStackTrace()
            if (progress.isShowing) {
                progress.dismiss()
            }
            withContext(Dispatchers.Main) {
                Toasty.error(requireContext(), "Contacts Restore Failed", Toast.LENGTH_SHORT, true).show()
            }
            return
        }
        for (i in vcards!!.indices) {
            addSingleContact(ops, i)

            // Flushing happens only after all three operations of a card are added, so a card's
            // back-references never cross a batch. With 100 cards BATCH_SIZE is 20 and ops grows
            // by 3 per card, so after the 7th card 21 > 20 flushes 21 operations. With 3 cards
            // BATCH_SIZE is 3: card 2 brings ops to 6 and flushes, and card 3 goes in the final
            // batch.
            if (ops.size > BATCH_SIZE) {
                try {
                    requireActivity().contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                    Log.e("ops size", ops.size.toString())
                    ops.clear()
                } catch (e: RemoteException) {
                    batchFailed = true
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    e.printStackTrace()
                } catch (e: OperationApplicationException) {
                    batchFailed = true
                    if (progress.isShowing) {
                        progress.dismiss()
                    }
                    e.printStackTrace()
                }
            }
        }
        // The last batch, smaller than BATCH_SIZE.
        if (ops.isNotEmpty()) {
            try {
                requireActivity().contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            } catch (e: Exception) {
                batchFailed = true
                e.printStackTrace()
            }
        }


        // Progress closes whether or not a batch failed.
        if (progress.isShowing) {
            progress.dismiss()
        }
        withContext(Dispatchers.Main) {
            if (batchFailed) {
                Toasty.error(requireContext(), "Contacts Restore Failed", Toast.LENGTH_SHORT, true).show()
            } else {
                Toasty.success(requireContext(), "Contacts Restored Successfully", Toast.LENGTH_SHORT, true).show()
            }
        }

        // The list reloads so restored contacts appear.
        checkIfFragmentAttached { context -> loadContactList(context) }
    }

    private fun addSingleContact(ops: ArrayList<ContentProviderOperation>, i: Int) {
        // The back-reference index is this card's raw-contact insert position inside the current
        // ops list, which is why ops is cleared only between cards.
        val rawContactInsertIndex = ops.size
        // A null account type and name create the raw contact as a device-local one, not tied to
        // any sync account.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build()
        )
        // The display name comes from the card's FN; a card without FN gives null.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    vcards!![i].formattedName?.value
                ).build()
        )
        // Only the first TEL of each card is restored, and a card with no TEL gets no number.
        // Cards written by createVcfFile always carry exactly one TEL.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    vcards!![i].telephoneNumbers.firstOrNull()?.text
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                ).build()
        )
        Log.e("contact name", vcards!![i].formattedName?.value.toString())
        Log.e("contact number", vcards!![i].telephoneNumbers.firstOrNull()?.text.toString())
        Log.e("contact count", i.toString())
    }

    private fun batchSize(): String {
        // Picks operations per batch from totalContacts using integer division: under 5 the card
        // count itself, under 1500 a fifth, under 3000 a tenth, under 4000 a twentieth, otherwise
        // a twenty-fifth. For 2000 cards it returns "200". For 0 cards it returns "0", and the
        // loop in addContacts then runs zero times.
        var index: String = ""
        if (totalContacts < 5) {
            index = ((vcards?.size ?: 1) / 1).toString()
        } else if (totalContacts < 1500) {
            index = ((vcards?.size ?: 1) / 5).toString()
        } else if (totalContacts < 3000) {
            index = ((vcards?.size ?: 1) / 10).toString()
        } else if (totalContacts < 4000) {
            index = ((vcards?.size ?: 1) / 20).toString()
        } else {
            index = ((vcards?.size ?: 1) / 25).toString()
        }
        return index
    }

    /**
     * Backs up once per calendar day. It runs only when a previous date is stored and differs from
     * today's string, so any change of day, forward or back, counts. After the login check it
     * waits for the table refresh and then builds and uploads the vCard on Dispatchers.IO.
     */
    private fun doDailyBackup() {

            val c: Date = Calendar.getInstance().getTime()
            // The month abbreviation follows the default locale, so a locale change alters the
            // stored string's form, and that change alone also counts as a new day.
            val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            var dailyBackupDate: String = dateformat.format(c)
            todayBackupDate =dailyBackupDate

            if (dailyBackupEnabled == "1") {

                // Both dates must be non-empty, not "0" and unequal for the backup to start.
                if (previousBackupDate.length >0 && previousBackupDate != "0" && todayBackupDate.length > 0 && todayBackupDate != "0" && todayBackupDate != previousBackupDate){
                    try {


                        fileKey = preferenceHelper.getSharedPreferenceString(
                            requireActivity(),
                            "user_email", "0"
                        ).toString().replace("@gmail.com", "")

                        if (fileKey == "0") {
                            Toasty.error(requireActivity(), "Please login first before proceeding it").show()
                            return
                        }

                        fileKeyuser = fileKey + File.separator + fileKey
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The refresh started in initComponent finishes rewriting the table first.
                            loadContactsJob?.join()
                            try {
                                createVcfFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: IOException) {

                        e.printStackTrace()
                    }
                    // Today is recorded once an attempt starts, whether or not it later fails.
                    // The not-logged-in return above leaves the stored date unchanged.
                    sharePreferenceHelper!!.setSharedPreferenceString(
                        requireActivity(),
                        "PREVIOUSBACKUPDATE",
                        todayBackupDate.toString()
                    )
                }

            }

        }

    companion object {
        /**
         * Static, so it is shared by every instance and survives view recreation; a long press
         * sets it, and Back or Cancel clears it.
         */
        var isMultiSelect = false
    }

}
