/*
 * Shows a screen for reassigning a task that arrives as a Parcelable "task" extra, prefilled with
 * that task's description, due date, priority and attachment. onCreate builds the binding by hand
 * from the inflated layout, then fills the views and starts a server request for the user list,
 * which UserLoadCallback receives. Attachment state lives in the shared
 * AttachmentManager.INSTANCE, which is reset on entry and on back, and updated from
 * onActivityResult when a file is picked. The toolbar is set up again on every onResume, so the
 * binding must already exist by then.
 */
package com.welmenix.erp.tools.task

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmField
import com.google.android.material.button.MaterialButton
import com.welmenix.erp.ERP
import com.welmenix.erp.R
import androidx.viewbinding.ViewBindings
import app.attachment.AttachmentHelper
import app.attachment.AttachmentManager
import base.BaseActivity
import app.transactionrequest.ui.SharedClickListener
import app.spinner.MultiSpinnerDialog
import app.spinner.MultiSpinnerItem
import app.spinner2.SelectionDialog
import app.spinner2.SpinnerItem
import app.ui.binding.TermsConditionRowBinding
import app.ui.binding.ToolbarBinding
import org.json.JSONArray
import app.ui3.CommonUtils
import app.ui3.CurrencyHelper
import app.ui3.ResultCallback
import app.tasks.ui.ReassignClickListener
import app.tasks.ui.SilentPositionListener
import app.tasks.ui.Task
import app.tasks.ui.UserLoadCallback
import app.fileupload.ApiClient
import app.centrifuge.ui.ListMapUtils
import app.inward.callbacks.ActionClickListener

class ReassignTaskActivity : BaseActivity() {
    /**
     * Self-reference handed to helpers that take an activity.
     */
    @JvmField var activity: ReassignTaskActivity = this
    /**
     * Assigned in onCreate before any other member reads it, so it must come first in that method.
     */
    lateinit var binding: TermsConditionRowBinding
    @JvmField val userPicker = SelectionDialog()
    @JvmField val confidentialUserDialog = MultiSpinnerDialog()
    @JvmField var userOptions = ArrayList<SpinnerItem>()
    @JvmField var confidentialUserList = ArrayList<MultiSpinnerItem>()
    @JvmField var priorityOptions = ArrayList<SpinnerItem>()
    @JvmField var selectedConfidentialUserPositionList = ArrayList<Int>()
    lateinit var priorityPicker: SelectionDialog
    lateinit var progressDialog: Dialog
    lateinit var task: Task
    /**
     * Starts as today's date and is replaced in onCreate only when the task carries a non-empty
     * due date.
     */
    @JvmField var dueDate: Triple<Int, Int, Int> = CommonUtils.getTodayDate()

    /**
     * Clears the shared attachment state with no view and reports RESULT_OK to the caller before
     * the activity closes.
     */
    override fun onBackPressed() {
        AttachmentManager.INSTANCE.resetAttachment(null, true)
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_reassign_task)
        val view = layoutInflater.inflate(R.layout.activity_reassign_task, null, false)
        // Every view of the layout is required; the first one missing aborts with its resource name
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val btnReassignTask = ViewBindings.findChildViewById<View>(view, R.id.btnReassignTask) as MaterialButton?
            ?: throw missingView(R.id.btnReassignTask)
        val etDescription = ViewBindings.findChildViewById<View>(view, R.id.etDescription) as EditText?
            ?: throw missingView(R.id.etDescription)
        val ivAttachment = ViewBindings.findChildViewById<View>(view, R.id.ivAttachment) as ImageView?
            ?: throw missingView(R.id.ivAttachment)
        val ivRemoveAttachment = ViewBindings.findChildViewById<View>(view, R.id.ivRemoveAttachment) as ImageView?
            ?: throw missingView(R.id.ivRemoveAttachment)
        val llUser = ViewBindings.findChildViewById<View>(view, R.id.llUser) as LinearLayout?
            ?: throw missingView(R.id.llUser)
        val svRoot = ViewBindings.findChildViewById<View>(view, R.id.svRoot) as ScrollView?
            ?: throw missingView(R.id.svRoot)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val tvConfidentialUser = ViewBindings.findChildViewById<View>(view, R.id.tvConfidentialUser) as TextView?
            ?: throw missingView(R.id.tvConfidentialUser)
        val tvDueDate = ViewBindings.findChildViewById<View>(view, R.id.tvDueDate) as TextView?
            ?: throw missingView(R.id.tvDueDate)
        val tvLblDescription = ViewBindings.findChildViewById<View>(view, R.id.tvLblDescription) as TextView?
            ?: throw missingView(R.id.tvLblDescription)
        val tvLblDueDate = ViewBindings.findChildViewById<View>(view, R.id.tvLblDueDate) as TextView?
            ?: throw missingView(R.id.tvLblDueDate)
        val tvLblPriority = ViewBindings.findChildViewById<View>(view, R.id.tvLblPriority) as TextView?
            ?: throw missingView(R.id.tvLblPriority)
        val tvLblUser = ViewBindings.findChildViewById<View>(view, R.id.tvLblUser) as TextView?
            ?: throw missingView(R.id.tvLblUser)
        val tvPriority = ViewBindings.findChildViewById<View>(view, R.id.tvPriority) as TextView?
            ?: throw missingView(R.id.tvPriority)
        val tvUser = ViewBindings.findChildViewById<View>(view, R.id.tvUser) as TextView?
            ?: throw missingView(R.id.tvUser)
        // The root is cast to ConstraintLayout, so the layout's top element must be one, or this
        // cast throws.
        val root = view as ConstraintLayout
        // The arguments are positional and must follow the constructor's parameter order.
        binding = TermsConditionRowBinding(
            root, btnReassignTask, etDescription, ivAttachment, ivRemoveAttachment,
            llUser, svRoot, toolbar, tvConfidentialUser, tvDueDate, tvLblDescription,
            tvLblDueDate, tvLblPriority, tvLblUser, tvPriority, tvUser
        )
        // Makes the bound root the visible content in place of the layout set earlier, so the
        // listeners attached below land on the views actually shown.
        setContentView(root)
        // A missing "task" extra ends the screen here, before task, progressDialog and
        // priorityPicker are assigned.
        if (intent == null || !intent!!.hasExtra("task")) {
            CommonUtils.showToast(activity, "Invalid extras!")
            onBackPressed()
            return
        }
        task = intent!!.getParcelableExtra<Parcelable>("task") as Task
        progressDialog = CommonUtils.createProgressDialog(activity)
        // The attachment manager is a shared instance, so its state is reset before this task's
        // attachment is shown.
        AttachmentManager.INSTANCE.resetAttachment(binding!!.imageTwo as ImageView, true)
        // A task type equal to "Confidential" shows one of these two views and hides the other;
        // any other type gives the reverse.
        if (CommonUtils.equalsText(task.taskType, "Confidential")) {
            (binding!!.extraLayout as TextView).visibility = View.GONE
            binding!!.textOne.visibility = View.VISIBLE
        } else {
            (binding!!.extraLayout as TextView).visibility = View.VISIBLE
            binding!!.textOne.visibility = View.GONE
        }
        // The year, month and day of the stored due date are read with separate patterns and
        // packed into dueDate, which is then formatted for display.
        if (!CommonUtils.isNullOrEmpty(task.taskDueDate)) {
            val year = CommonUtils.getDatePart(task.taskDueDate, "yyyy")
            val month = CommonUtils.getDatePart(task.taskDueDate, "MM")
            val day = CommonUtils.getDatePart(task.taskDueDate, "dd")
            dueDate = Triple(year, month + 1, day)
        }
        binding!!.textTwo.text = CommonUtils.formatDate(dueDate, true)
        (binding!!.leftChart as EditText).setText(task.desc)
        // The progress dialog is shown before the user request is sent.
        progressDialog!!.show()
        userOptions.clear()
        confidentialUserList.clear()
        // The user list is cleared and seeded with a "- Select User -" entry with id "0"; the
        // helper also returns the parameter map for the request.
        val params: HashMap<String, String> =
            ListMapUtils.addItemAndCreateMap(userOptions, SpinnerItem("0", "- Select User -", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "MasterOptions") as HashMap<String, String>
        params["systemModuleFunction"] = "getUserDetails"
        params["dataLogic"] = "excluded"
        // The parameters ask for user details with dataLogic "excluded" and pass a one-element
        // JSON array holding the signed-in user's master id.
        val excluded = JSONArray().put(ERP.Companion.userSession.userMasterId).toString()
        params["arrayUserIds"] = excluded
        // The reply goes to UserLoadCallback, which receives this activity.
        ApiClient.request(ApiClient.INSTANCE, activity, params, UserLoadCallback(this), null, null, 24)
        // The list is emptied first so that it holds exactly the three fixed priorities below.
        if (null != priorityOptions && priorityOptions!!.size > 0) {
            priorityOptions!!.clear()
        }
        // The priority ids run "1" for High, "2" for Medium and "3" for Low.
        priorityOptions.add(SpinnerItem("1", "High", null, null, false, 0, false, false, null, null, null, null, null, 8188))
        priorityOptions.add(SpinnerItem("2", "Medium", null, null, false, 0, false, false, null, null, null, null, null, 8188))
        priorityOptions.add(SpinnerItem("3", "Low", null, null, false, 0, false, false, null, null, null, null, null, 8188))
        // The picker is shown over the priority view with the task's priorityId passed as the
        // initial selection.
        priorityPicker = SelectionDialog()
        priorityPicker.show(
            activity,
            binding!!.spinnerTwo as TextView,
            "Select Priority",
            priorityOptions,
            SilentPositionListener(),
            task.priorityId
        )
        // An attachment URL on the task is shown as a read-only attachment, with the sanitized URL
        // as its name and the raw URL as its path.
        if (!CommonUtils.isNullOrEmpty(task.taskAttachmentUrl)) {
            val displayName: String = CommonUtils.sanitizeName(task.taskAttachmentUrl)
            val filePath: String = task.taskAttachmentUrl
            AttachmentManager.INSTANCE.showAttachment(displayName, filePath, binding!!.imageTwo as ImageView, true)
        }
        // One listener class serves two views and is told them apart by the index argument, 0 or
        // 1.
        binding!!.textTwo.setOnClickListener(ReassignClickListener(this, 0))
        (binding!!.frame as View).setOnClickListener(ReassignClickListener(this,1))
        (binding!!.imageOne as View).setOnClickListener(SharedClickListener(this, binding!!))
        (binding!!.imageTwo as View).setOnClickListener(ActionClickListener(binding!!))
    }

    /**
     * Picker results are routed through AttachmentHelper, which reports whether an attachment name
     * and path were obtained.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        AttachmentHelper.handleActivityResult(
            activity, requestCode, resultCode, intent,
            object : ResultCallback {
                override fun handleResult(success: Boolean, attachmentName: String, attachmentPath: String) {
                    // On success the new attachment replaces whatever the view showed; otherwise
                    // the view's attachment state is reset.
                    if (success) {
                        AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding!!.imageTwo as ImageView)
                        return
                    }
                    AttachmentManager.INSTANCE.resetAttachment(binding!!.imageTwo as ImageView)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is titled with the reassign-task string each time the screen resumes.
        CurrencyHelper.`setupToolbar$default`(CurrencyHelper.INSTANCE, activity, (binding!!.tertiary as ToolbarBinding).getRoot(), getString(R.string.reassigntask), false, false, false, false, null, 248)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
