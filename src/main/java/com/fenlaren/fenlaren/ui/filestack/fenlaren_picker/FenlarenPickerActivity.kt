/*
 * Lets the user gather camera photos and picked files, shows them in a list, uploads them and
 * hands the resulting links back to the caller. The ImageStore holds the picked items, and the
 * Filestack owns the temp folder, the upload and its flags. Every change (a pick result, a
 * removal, an upload callback, resuming) ends in updateData, which redraws the list, hides or
 * shows the add buttons and animates the header icon. Saving starts the upload. Per-file callbacks
 * validate items, and the metadata callback ends the activity with a result intent.
 */
package com.fenlaren.fenlaren.ui.filestack.fenlaren_picker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.melvelia.core.eventBus.SMNotificationCenter
import com.dralalin.FileLink
import com.dralalin.android.Selection
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FilestackMainBinding
import com.fenlaren.fenlaren.net.requests.repositories.filestack.FileStackInfo
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media.Filestack
import com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media.Filestack.UploadStatus
import com.fenlaren.fenlaren.ui.header.MenuDrawable
import com.fenlaren.fenlaren.util.AnimationUtil
import com.fenlaren.fenlaren.util.SimplePopups
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FenlarenPickerActivity : AppCompatActivity(), MenuItem.OnMenuItemClickListener{

    /**
     * Owns the temp folder for camera shots and runs the upload; its isUploadingMetadata and
     * cancelUpload flags are read and set here.
     */
    private var fileStack = Filestack()

    /**
     * Request codes that tell onActivityResult which launcher a result came from.
     */
    private val galleryRequest = 1
    private val photoRequest = 2

    private var adapter: ImageAdapter? = null
    /**
     * Set by openCamera and read back in onActivityResult, then cleared whatever the result, so a
     * later result never reuses an old shot.
     */
    private var currentPhotoUri: Uri? = null
    private var currentPhotoFile: File? = null

    private lateinit var imageStore: ImageStore
    private lateinit var binding : FilestackMainBinding
    private lateinit var headerMenuIcon : MenuDrawable


    companion object {
        const val TEAM_UP_PICKER_REQUEST_CODE = 42
    }

    /**
     * Non-OK results add nothing, but the pending camera fields are still reset below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                photoRequest -> {
                    if (currentPhotoUri != null) {
                        // The file is passed with the uri so the store can tie the shot to its
                        // temp file.
                        imageStore.addImage(currentPhotoUri!!, this, currentPhotoFile)
                    }
                }
                // Multi-select returns clipData; a single pick may only fill data, so both are
                // handed over.
                galleryRequest -> imageStore.addImageFromClipData(intent?.clipData, intent?.data, this)
            }
            updateData()
            // Rebuilds the menu so the save check mark appears once the list is no longer empty.
            invalidateOptionsMenu()
        }
        currentPhotoFile = null
        currentPhotoUri = null
    }

    override fun onBackPressed() {
        // Warns only while file uploads run and the metadata step has not begun; in every other
        // case the activity cancels at once.
        if (imageStore.hasUploadingFiles() && !fileStack.isUploadingMetadata) {
            this.showCancelWarning()
        } else {
            this.finishWithCancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.filestack_main)
        setTitle(R.string.filestack_upload_title)

        // The store and adapter must exist before the recycler view is set up, or the list would
        // get a null adapter.
        imageStore = ImageStore(this)
        adapter = ImageAdapter { this.onRemoveImageClicked(it) }

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.elevation = 0f
        }
        setUpRecyclerView(binding.fenlarenImageList)
        setUpButtons()

        // Creates the temp folder that openCamera writes new photo files into.
        fileStack.createTmpFolder(this)
        setUpHeader()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The save check mark is offered only when at least one item is listed.
        if (imageStore.list.size > 0) {
            FenlarenNavigationHelper.requestCheckMarkActionItem(menu, this, getString(R.string.label_save))
                .setOnMenuItemClickListener(this)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the held images and deletes the temp files when the activity goes away.
        imageStore.freeAllImages()
        fileStack.cleanAllTmpFiles(this)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Saving an empty list is treated as a cancel.
        if (imageStore.list.isEmpty()) {
            this.finishWithCancel()
        } else {
            this.startUpload()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any options item, the up arrow included, takes the back path with its upload warning.
        this.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        SMNotificationCenter.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return, for example from the camera or the picker.
        SMNotificationCenter.register(this)
        updateData()
    }

    private fun enableMultiplePicks(intent: Intent) {
        // EXTRA_ALLOW_MULTIPLE exists only from API 18, so older devices pick one item at a time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    /**
     * Called once per uploaded selection; the store checks the returned link, which may be null.
     */
    private fun fileUploadFinished(selection: Selection, link: FileLink?) {
        imageStore.validateUploads(selection, link)
        updateData()
    }

    private fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Receives the resolved message text, not a resource id. The error flag defaults to false and
     * becomes true only when a message is given.
     */
    private fun finishWithUploadResult(fileInfo: List<FileStackInfo>, errorStringResource: String? = null) {
        val result = Intent()
        // Links are split by the boolean into two lists from the same file info.
        val imageLinks = fileStack.getAmazonLinks(fileInfo, false)
        val fileLinks = fileStack.getAmazonLinks(fileInfo, true)
        result.putExtra("file_stack_result_file_link", imageLinks)
        result.putExtra("file_stack_result_image_link", fileLinks)
        result.putExtra("file_stack_result_no_images", fileStack.noImagesPresent(fileInfo))
        setResult(Activity.RESULT_OK, result)
        result.putExtra("file_stack_has_error", false )
        if (errorStringResource != null){
            result.putExtra("file_stack_has_error", true )
            result.putExtra("file_stack_error_string_res", errorStringResource)
        }
        finish()
    }

    private fun metaDataUploadFinished(status: UploadStatus, fileInfo: List<FileStackInfo>) {
        when (status) {
            UploadStatus.SUCCESS -> this.finishWithUploadResult(fileInfo)
            // A partial failure still returns the links that were uploaded, along with a message.
            UploadStatus.FAILED_SOME_IMAGES -> this.finishWithUploadResult(fileInfo, resources.getString(R.string.filestack_upload_error_partial))
            // A failed metadata upload returns no links at all, only the error.
            UploadStatus.FAILED_META_UPLOAD -> this.finishWithUploadResult(listOf<FileStackInfo>(), resources.getString(R.string.filestack_upload_error))
            else -> {}
        }
        updateData()
    }

    private fun onRemoveImageClicked(imageView: ImageData?) {
        imageView?.let { imageStore.removeImage(it) }
        updateData()
    }

    private fun onUploadCancel() {
        // Sets the flag the running upload can check, then leaves at once.
        fileStack.cancelUpload = true
        this.finishWithCancel()
    }

    private fun openCamera() {
        currentPhotoFile = fileStack.createNewTmpFilePath(this)
        // The provider uri lets the camera app write into the app's temp file; the uri and file
        // are kept for onActivityResult.
        currentPhotoUri=fileStack.createProviderUri(this, currentPhotoFile!!)

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(cameraIntent, photoRequest)
    }

    private fun openExtendedGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Older devices get a plain all-types filter.
        intent.type = "*/*"
        val extra_mime_types = arrayOf("image/*", "video/*", "application/*", "audio/*", "message/*", "text/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat the base type is narrowed, and EXTRA_MIME_TYPES widens the choice to the
            // listed families.
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, extra_mime_types)
        }
        enableMultiplePicks(intent)
        startActivityForResult(intent, galleryRequest)
    }


    private fun setUpButtons() {
        binding.buttonAddPhoto.setOnClickListener { this.openCamera() }
        binding.buttonAddExtendedGallery.setOnClickListener { this.openExtendedGallery() }
    }

    private fun setUpHeader(){
        // Kept as a field so updateHeaderMenuIcon can change its state later.
        headerMenuIcon = MenuDrawable(this)
        binding.toolbar.navigationIcon = headerMenuIcon.layerDrawable


    }

    private fun setUpRecyclerView(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = adapter
    }

    private fun  showCancelWarning(){
        SimplePopups.showPopup(this,
            label = R.string.filestack_upload_in_progress_warning_label,
            description = R.string.filestack_upload_in_progress_warning,
            closeLabel = R.string.label_okay,
            callback = {
                if(it == DialogInterface.BUTTON_POSITIVE) {
                    this.onUploadCancel()
                }
            }
        )
    }

    private fun startUpload() {
        // Ignored while uploads are running, so a second tap cannot start a parallel upload.
        if (!imageStore.hasUploadingFiles()) {
            // Marks items before their selections are read and before the refresh shows their new
            // state.
            imageStore.prepareForUpload()
            updateData()
            fileStack.uploadImages(this, imageStore.getSelections(), { selection, fileLink ->
                this.fileUploadFinished(selection, fileLink)
            }) { status, fileInfo ->
                // reported from the upload's background thread: the views change on the main one
                runOnUiThread { this.metaDataUploadFinished(status, fileInfo) }
            }
        }
    }

    private fun updateData() {
        // The list refresh is posted to the main thread, while the button scaling below runs at
        // once on the calling thread.
        CoroutineScope(Dispatchers.Main).launch {
            adapter?.update(imageStore.list)
            adapter?.notifyDataSetChanged()
            binding.setFileStack(fileStack)
        }
        // Scale 0 hides the add buttons, each with its word (the button's parent), while any file
        // or metadata upload runs. 1.1 shows them again.
        val scaleFactor: Float =  if (imageStore.hasUploadingFiles() || fileStack.isUploadingMetadata) {
            0.0f
        } else {
            1.1f
        }
        AnimationUtil.scaleView(binding.buttonAddPhoto.parent as View, scaleFactor)
        AnimationUtil.scaleView(binding.buttonAddExtendedGallery.parent as View, scaleFactor)
        updateHeaderMenuIcon()
    }
    private fun updateHeaderMenuIcon(){
        CoroutineScope(Dispatchers.Main).launch{
            // The first flag is true only when items are listed, e.g. 3 items give true and 0 give
            // false.
            if(imageStore.list.size>0){
                headerMenuIcon.updateDrawableState(true, false )
            }else{
                headerMenuIcon.updateDrawableState(false, false )
            }
            headerMenuIcon.animate()
        }
    }
}
