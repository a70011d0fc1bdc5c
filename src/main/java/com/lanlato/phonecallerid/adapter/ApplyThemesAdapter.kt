/*
 * Shows one row per photoThumbList entry, loading its thumbnail from UploadConstant.photoThumbUrl
 * joined with the item key, and shows an import icon when no file with that key exists in
 * filesDir/Themes. Tapping a downloaded item records its path and position in selectedTheme and
 * selectedPosition and saves its key under "isSelected". Tapping an item that is not on disk shows
 * the import dialog and asks the listener to fetch it. The caller then reports the result through
 * downloadCompleted, which closes that dialog. Each bind redraws the checkmark from the saved key.
 */
package com.lanlato.phonecallerid.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.helper.ThemeClickListener
import com.lanlato.phonecallerid.model.CustomKeyModel
import com.lanlato.phonecallerid.model.ThemeDataClass
import com.lanlato.phonecallerid.utils.LifecycleUtils
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import com.lanlato.phonecallerid.utils.UploadConstant
import java.io.File

class ApplyThemesAdapter(
    private val context: Context,
    private var themeList: ArrayList<ThemeDataClass>,
    var photoThumbList: ArrayList<CustomKeyModel>,
    var listener: ThemeClickListener,
) : RecyclerView.Adapter<ApplyThemesAdapter.ViewHolder>() {

    /**
     * Adapter position of the last tapped downloaded item; -1 means nothing has been tapped since
     * the adapter was created.
     */
    private var checkedPosition = -1
    var selectedTheme: String = ""
        private set
    /**
     * Set only in onListenerLick, so reading it before a downloaded item has been tapped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedPosition: String
        private set
    private lateinit var sharePreferenceHelper: SharePreferenceHelper
    lateinit var preferenceHelper: SharePreferenceHelper
    private val THEME = "selectedTheme"
    private val THEMEPOSITION = "selectedThemePosition"
    private var fileKey = ""


    lateinit var dialog: Dialog

    /**
     * Replaces only themeList; the row count comes from photoThumbList, so the number of rows
     * stays the same.
     */
    fun setList(themeList: ArrayList<ThemeDataClass>){
        this.themeList = ArrayList()
        this.themeList = themeList
    }

    // Inflate a layout from our XML
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.theme_item, parent, false)

        return ViewHolder(view)
    }

    // Populate the inflated layout
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modelClass = photoThumbList[position]
        holder.bind(modelClass)

    }

    override fun getItemCount(): Int {
        return photoThumbList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var themeBg: ImageView = itemView.findViewById(R.id.thumbnail)
        var importIcon: ImageView = itemView.findViewById(R.id.ic_import)
        var selectedImg: ImageView = itemView.findViewById(R.id.ic_selected)
        var progress: ProgressBar = itemView.findViewById(R.id.progress)

        fun bind(modelClass: CustomKeyModel) {
            sharePreferenceHelper = SharePreferenceHelper()
            preferenceHelper = SharePreferenceHelper()
            // The saved position is a stringified index; both an empty value and the text "null"
            // are skipped before it is parsed with toInt.
            val selectedThemePos = sharePreferenceHelper.getSharedPreferenceString(context, THEMEPOSITION, "")
            if (!selectedThemePos.isNullOrEmpty() && selectedThemePos != "null"){
                photoThumbList[selectedThemePos.toInt()].isSelected=true
            }

            // Here position is the holder's own position property from RecyclerView.ViewHolder.
            if (photoThumbList[position].isSelected == true){
               selectedImg.visibility =VISIBLE
            }

            if (photoThumbList.size != 0) {
                // Guards against a holder whose position equals the list size, which would be one
                // past the last index.
                if (photoThumbList.size == position) {
                    return
                }
                val model = photoThumbList[position]
                val currentString = photoThumbList[position]
                var imageThumUrl = ""
                val photoThumbUrl = UploadConstant.photoThumbUrl

                imageThumUrl = currentString.itemKey
                val isSelected = preferenceHelper.getSharedPreferenceString(context, "isSelected", "")

                // Downloaded themes live in filesDir/Themes, named by itemKey; whether that file
                // exists is the only test of "downloaded".
                val file = File(context.filesDir, "Themes")
                if (!file.exists()) {
                    file.mkdir()
                }


                val downloadedImage = File(file, currentString.itemKey)
                if (downloadedImage.exists()) {
                    importIcon.visibility = GONE
                } else {
                    importIcon.visibility = VISIBLE
                }
                // Each bind replaces the adapter-wide dialog, so onListenerLick and
                // downloadCompleted act on the dialog built by the most recent bind.
                dialog = importDialog(context)

                if (LifecycleUtils.canLoadImage(themeBg.context)) {
                    if (imageThumUrl != null && imageThumUrl != "") {
                        // For example, photoThumbUrl "base" and itemKey "a.jpg" give the URL
                        // "base/a.jpg".
                        Glide.with(context)
                            .load("$photoThumbUrl/$imageThumUrl")
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    val errorMessage = e?.message
                                    progress.visibility = GONE
                                    // Returning false lets Glide go on to put the error or
                                    // fallback drawable into the target itself.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    progress.visibility = GONE
                                    return false
                                }
                            })
                            .into(themeBg)
                    }

                    themeBg.setOnClickListener {
                        onListenerLick(currentString, selectedImg, adapterPosition, imageThumUrl)
                    }

                    // These checks only matter until the "isSelected" comparison below, which runs
                    // later in bind and sets the checkmark again.
                    if (checkedPosition == -1) {
                        selectedImg.visibility = GONE
                    } else {
                        if (checkedPosition == adapterPosition) {
                            selectedImg.visibility = VISIBLE
                        } else {
                            selectedImg.visibility = GONE
                        }
                    }

                    // For a file already on disk the icon opens a preview of that path; otherwise
                    // it starts the same import flow as a thumbnail tap.
                    importIcon.setOnClickListener {
                        val file = File(context.filesDir, "Themes")
                        if (!file.exists()) {
                            file.mkdir()
                        }
                        val downloadedImage = File(file, currentString.itemKey)
                        if (downloadedImage.exists()) {
                            listener.onPreview(downloadedImage.absolutePath)
                        } else {
                            dialog.show()
                            listener.onClick(imageThumUrl)
                        }
                    }
                }


                // Runs last in bind and outside the canLoadImage block, so the saved "isSelected"
                // key decides which row shows the checkmark.
                if (isSelected!!.isNotEmpty() && isSelected == photoThumbList[position].itemKey) {
                    selectedImg.visibility = VISIBLE
                } else {
                    selectedImg.visibility = GONE
                }
            }
        }
    }

    /**
     * The dialog has no title and a transparent window, and setCancelable(false) stops the back
     * key and outside taps from closing it. Only its cancel button or downloadCompleted closes it.
     */
    fun importDialog(context: Context): Dialog {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.setContentView(R.layout.import_dialog)
        dialog.setCancelable(false)

        val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancel)
        val gif = dialog.findViewById<ImageView>(R.id.import_gif)
        Glide.with(context).load(R.raw.download_sync_gif).into(gif)

        btn_cancel.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }

        return dialog
    }

    /**
     * Handles a thumbnail tap. For a file that exists it stores the selection and refreshes the
     * rows; otherwise it shows the import dialog and passes the item key to listener.onClick.
     */
    fun onListenerLick(
        currentString: CustomKeyModel,
        selectedImg: ImageView,
        adapterPosition: Int,
        imageThumUrl: String,
    ) {
        val file = File(context.filesDir, "Themes")
        if (!file.exists()) {
            file.mkdir()
        }

        val downloadedImage = File(file, currentString.itemKey)
        if (downloadedImage.exists()) {
            selectedTheme = downloadedImage.absolutePath
            selectedPosition = adapterPosition.toString()
            selectedImg.visibility = VISIBLE
            preferenceHelper.setSharedPreferenceString(context, "isSelected", currentString.itemKey)

            // Example: checkedPosition 2 and a tap on row 5 refresh row 2 and set checkedPosition
            // to 5. notifyDataSetChanged then rebinds every row, and each row reads the saved key
            // again.
            if (checkedPosition != adapterPosition) {
                notifyItemChanged(checkedPosition)
                checkedPosition = adapterPosition
            }
            notifyDataSetChanged()
        } else {
            dialog.show()
            listener.onClick(imageThumUrl)
        }
    }

    /**
     * The dialog is dismissed whether the download succeeded or failed.
     */
    fun downloadCompleted(isCompleted: Boolean, it: StorageDownloadFileResult) {
        if (isCompleted) {
            if (dialog.isShowing) dialog.dismiss()
        } else {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    /**
     * Logs each progress value while the download is still running.
     */
    fun downloadCompleted_new(isCompleted: Boolean, it: Int) {
        if (!isCompleted) {
            Log.d("itemprogress", "progress :$it")
        }
    }
}
