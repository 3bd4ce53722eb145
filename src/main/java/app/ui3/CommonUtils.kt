/*
 * Collects stateless helpers used across the app's screens. They cover text and number checks,
 * conversion between Triple dates and dash-separated strings, dialog and picker builders, intents
 * for dialing, mail, sharing and opening links or files, and view styling for field validation.
 * The object's own state is only the instance reference and the shared dateFormat and calendar
 * fields. Dates go from Triple(year, month, day) to dd-MM-yyyy display text through formatDate and
 * updateTripleDate, and come back from strings through getDatePart and parseDateString, whose
 * month is zero-based. Validation helpers pair isZeroOrBlank with the error and no-error
 * backgrounds and with scrolling to the failing field, and the trailing @JvmStatic methods let
 * Java callers pass a bit mask that restores chosen parameters to their Kotlin defaults.
 */
package app.ui3

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welmenix.erp.ERP
import com.welmenix.erp.R
import com.welmenix.erp.databinding.DialogConfirmationBinding
import com.welmenix.erp.databinding.DialogProgressBinding
import com.welmenix.erp.databinding.DialogSupportBinding
import com.welmenix.erp.fileviewer.AllFileViewerActivity

import app.date.TripleDate
import app.model.InputState
import app.roundoff.RoundOffDetail
import app.spinner3.SpinnerSetupVariables

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CommonUtils {

    /** The name most Java callers use for this object. */
    @JvmField
    val instance: CommonUtils = this

    /**
     * Shared yyyy-MM-dd formatter using the default locale. Every caller uses this one instance,
     * so a caller that changes its pattern or time zone changes it for all.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Created once when the object is first initialized, so it holds that moment unless a caller
     * moves it. getTodayDate and getCurrentTime ask Calendar for fresh instances instead of
     * reading this one.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /**
     * duration takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG; toast below behaves the same under a
     * second name.
     */
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    fun toast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    /**
     * Null, empty and whitespace-only text all give true, because the text is trimmed before the
     * emptiness test; " a " gives false.
     */
    fun isNullOrEmpty(str: String?): Boolean {
        return TextUtils.isEmpty(str?.trim())||str?.trim()==null
    }

    /**
     * Unlike isZeroOrBlank, the zero test compares the untrimmed text: "0" gives true while " 0 "
     * and "0.0" give false. Null, empty and blank text give true.
     */
    fun isZeroOrEmpty(value: String?): Boolean {
        return value?.trim()==null||TextUtils.isEmpty(value.trim())||value=="0"
    }

    /**
     * Builds the dialog but does not show it; the caller calls show(). Back and outside taps
     * cannot close it, so the caller must dismiss it when the work ends. resId names the raw
     * animation played in progressBar, and message fills tvMessage.
     */
    fun createProgressDialog(
        context: Context,
        resId: Int = R.raw.loader_black,
        title: String = "ERP",
        message: String = "Please wait..."
    ): Dialog {
        val dialog = Dialog(context)

        // Bind views
        val binding = DialogProgressBinding.inflate(LayoutInflater.from(context), null, false)

        // View bindings
        val progressBar = binding.progressBar
        val tvMessage = binding.tvMessage

        // Set dialog properties
        dialog.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Transparent background for rounded corners
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            // Configure the Lottie animation and TextView
            progressBar.setAnimation(resId) // Set Lottie animation
            tvMessage.text = message
        }

        return dialog
    }

    /**
     * Starts in the expanded state, so the sheet shows its full content height at once instead of
     * a collapsed peek. The caller still has to call show().
     */
    fun createBottomSheet(context: Context, view: View): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogLight)
        dialog.setContentView(view)
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        return dialog
    }

    /**
     * Wraps an already inflated view in a dialog that Back and outside taps cannot close, with a
     * transparent window so the layout draws its own background. It is returned unshown, and
     * createSupportDialog builds on it.
     */
    fun createDialog(context: Context, layoutView: View): Dialog {
        return Dialog(context).apply {
            setContentView(layoutView)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Smooth-scrolls over 250 ms so the view's top edge reaches the top of the scroll view.
     * View.top is measured from the view's direct parent, so the view should sit directly in the
     * scroll view's content layout.
     */
    fun scrollToView(focusedView: View, nestedScrollView: NestedScrollView) {
        val y = focusedView.top
        nestedScrollView.smoothScrollTo(0, y, 250)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Unlike
     * dialPhone, this method shows no toast for a blank number and opens no chooser.
     */
    fun dialNumber(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        context.startActivity(intent)
    }

    /**
     * Returns the spinner variables to the nothing-selected state: id "0" and an empty name, which
     * isZeroOrBlank treats as empty. The item list is cleared only when resetList is true, so a
     * search can reset the selection and keep the loaded items.
     */
    fun resetSearchState(sp: SpinnerSetupVariables, resetList: Boolean) {
        sp.id = "0"
        sp.name = ""
        sp.isIdZero = true
        if (resetList) {
            sp.sList.clear()
            sp.isListEmpty = true
        }
    }

    /**
     * context must be an Activity because of the casts. Below Android 10, until both storage
     * permissions are granted nothing is opened; they are requested with code 3, and the caller
     * has to open the file again after the grant.
     */
    private fun hasStorageAccess(context: Context): Boolean {
        // From API 29 (Q) the first test short-circuits, so context is not cast and no permission
        // is checked or requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                context as Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), 3
        )
        return false
    }

    fun openFile(context: Context, imageUrl: String) {
        if (hasStorageAccess(context)) {
            if (!isNullOrEmpty(imageUrl)) {
                val intent = if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                    Intent(context, AllFileViewerActivity::class.java).putExtra(
                        "url",
                        imageUrl
                    )
                } else {
                    Intent(context, AllFileViewerActivity::class.java).putExtra(
                        "url",
                        "http://$imageUrl"
                    )
                }
                context.startActivity(intent)
            } else {
                showToast(context, context.getString(R.string.url_not_found))
            }
        }
    }

    /**
     * Below Android 10 the same Activity and storage-permission rules as openFile apply here,
     * even for a plain link.
     */
    fun openUrl(context: Context, url: String) {
        if (hasStorageAccess(context)) {
            if (!isNullOrEmpty(url)) {
                val intent = if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                } else {
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("http://$url") }
                }
                context.startActivity(intent)
            } else {
                showToast(context, context.getString(R.string.url_not_found))
            }
        }
    }

    /**
     * Pads month and day to two digits but leaves the year as given: month 3 becomes "03" and day
     * 12 stays "12". The month is written as stored, so the Triple must already hold a 1-based
     * month.
     */
    fun formatDate(tripleFirstDate: Triple<Int, Int, Int>, dayFirst: Boolean): String {
        val year = tripleFirstDate.first.toString()
        var month = tripleFirstDate.second.toString()
        var day = tripleFirstDate.third.toString()
        if (month.length < 2) {
            month = "0$month"
        }
        if (day.length < 2) {
            day = "0$day"
        }
        // true gives dd-MM-yyyy, false gives yyyy-MM-dd
        return if (dayFirst) {
            "$day-$month-$year"
        } else {
            "$year-$month-$day"
        }
    }

    /**
     * format is any SimpleDateFormat pattern, applied with the default locale to the current
     * moment. An invalid pattern throws IllegalArgumentException.
     */
    fun formatCurrentDate(format: String): String {
        return SimpleDateFormat(format).format(Date())
    }

    /**
     * Gives fourteen digits, from the year down to the seconds, so values from one device sort in
     * time order as plain text.
     */
    fun currentTimestamp(): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
    }

    /**
     * Swaps the first and third dash-separated parts, turning yyyy-MM-dd into dd-MM-yyyy and back:
     * "a-b-c" gives "c-b-a". Blank input, or text without exactly three parts, gives an empty
     * string.
     */
    fun convertDateFormat(dateToFormat: String?): String {
        var convertedDate = ""
        if (!isNullOrEmpty(dateToFormat)) {
            val parts = dateToFormat.toString().split("-".toRegex()).toTypedArray()
            if (parts.size == 3) {
                convertedDate = parts[2] + "-" + parts[1] + "-" + parts[0]
            }
        }
        return convertedDate
    }

    /**
     * Encodes the UTF-8 bytes of the text. Base64.DEFAULT wraps long output and ends it with a
     * newline. Blank input gives an empty string, not an encoding.
     */
    fun encodeBase64(dateToConvert: String?): String {
        return if (!isNullOrEmpty(dateToConvert)) {
            Base64.encodeToString(dateToConvert.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        } else {
            ""
        }
    }

    /**
     * Marquee scrolling runs only while the view is selected and limited to one line, so all three
     * settings are needed together.
     */
    fun enableMarquee(tvMarquee: TextView) {
        tvMarquee.isSelected = true
        tvMarquee.isSingleLine = true
        tvMarquee.ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    /**
     * With keepExtension false the extension is also removed. "dir/my file.pdf" gives "myfile.pdf"
     * when keepExtension is true and "myfile" when it is false. A name without a dot keeps its text,
     * because ".name" is never its suffix.
     */
    fun sanitizeName(name: String?, keepExtension: Boolean = true): String {
        if (isNullOrEmpty(name)) {
            return ""
        }
        var sanitizedName: String

        if (name.toString().contains("/")) {
            // Keep only the part after the last '/'
            val lastSlashIndex = name.toString().lastIndexOf("/")
            // The substring starts at the slash index, so it keeps the slash itself, which
            // removePrefix strips in both branches below.
            sanitizedName = name.toString().substring(lastSlashIndex)
            if (keepExtension) {
                sanitizedName = sanitizedName.removePrefix("/")
            } else {
                // The extension comes from the full name, through getDecimalPart with its dot, and
                // not from the last path segment alone.
                sanitizedName = sanitizedName.removePrefix("/").removeSuffix(
                    getDecimalPart(name, true)
                )
            }
        } else {
            sanitizedName = name.toString()
            if (!keepExtension) {
                sanitizedName = sanitizedName.removeSuffix(
                    getDecimalPart(
                        name, true
                    )
                )
            }
        }

        // Remove whitespace
        return sanitizedName.filter { !it.isWhitespace() }
    }

    /**
     * With withDot true it returns the text from the last dot on, so "report.pdf" gives ".pdf". A
     * name without a dot gives the whole text behind a dot, so "abc" gives ".abc". With withDot
     * false the dot is dropped: "12.50" gives "50" and "12" gives "12". Blank input gives an empty
     * string in both modes.
     */
    fun getDecimalPart(value: String?, withDot: Boolean): String {
        var part = ""
        if (withDot) {
            if (!isNullOrEmpty(value)) {
                part = if (value.toString().contains(".")) {
                    value.toString().substring(value.toString().lastIndexOf("."))
                } else {
                    ".$value"
                }
            }
            return part
        }
        if (!isNullOrEmpty(value)) {
            part = if (value.toString().contains(".")) {
                value.toString().substring(value.toString().lastIndexOf(".")).removePrefix(".")
            } else {
                value.toString()
            }
        }
        return part
    }

    /**
     * index must fall inside the untrimmed text, or the indexing throws; only blank text turns
     * into an empty result. "abc" with index 1 gives "b".
     */
    fun charAtIndex(value: String?, index: Int = 0): String {
        return if (!isNullOrEmpty(value)) {
            value!![index].toString()
        } else {
            ""
        }
    }

    /**
     * Case is ignored by default; pass false for an exact match.
     */
    fun equalsText(str1: String, str2: String, ignoreCase: Boolean = true): Boolean {
        return str1.equals(str2, ignoreCase)
    }

    /**
     * The buttons only call the listener, so the dialog stays open after either tap and the
     * listener or the caller has to dismiss it. Back and outside taps cannot close it, and it is
     * returned unshown.
     */
    fun showConfirmationDialog(
        context: Context,
        title: String,
        listener: MediaPickerCallback,
        message: String = "Are you sure?",
        positive_txt: String = "Yes",
        negative_txt: String = "No"
    ): Dialog {
        val dialog = Dialog(context)

        // Bind views
        val binding = DialogConfirmationBinding.inflate(LayoutInflater.from(context), null, false)

        // View bindings
        val tvTitle = binding.tvTitle // TextView for title
        val tvMessage = binding.tvMessage // TextView for message
        val tvYes = binding.tvYes // TextView for "Yes" button
        val tvNo = binding.tvNo // TextView for "No" button

        // Set dialog properties
        dialog.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Transparent background for rounded corners
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            // Configure the TextViews
            tvTitle.text = title
            tvMessage.text = message
            tvYes.text = positive_txt
            tvNo.text = negative_txt

            // Set click listeners for buttons
            tvYes.setOnClickListener {
                listener.onConfirmed()
            }

            tvNo.setOnClickListener {
                listener.onCancelled()
            }
        }

        return dialog
    }

    /**
     * Builds on createDialog, so the dialog opens only when the caller shows it and closes only
     * through tvClose. A tap on the email or mobile text reads whatever that view shows at that
     * moment and hands it to sendEmail or dialPhone, which show a toast when it is blank.
     */
    fun createSupportDialog(context: Context): Dialog {
        // Bind views
        val binding = DialogSupportBinding.inflate(LayoutInflater.from(context), null, false)

        // View bindings
        val tvAppVersion = binding.tvAppVersion
        val tvClose = binding.tvClose
        val tvMobile = binding.tvMobile
        val tvEmail = binding.tvEmail

        val updatedDialog = CommonUtils.createDialog(context, binding.root).apply {

            // Set button click listeners
            tvClose.setOnClickListener { dismiss() }

            // Set app version
            tvAppVersion.text = context.getString(R.string.version_with_name, "1.127")

            // Set email and mobile click actions
            tvEmail.setOnClickListener { sendEmail(context,tvEmail.text.toString()) }
            tvMobile.setOnClickListener { dialPhone(context,tvMobile.text.toString()) }
        }

        return updatedDialog
    }

    fun convertToDouble(
        address: String? = null,
        decimalPlaces: Int = ERP.Companion.settings.defaultDecimalDigits
    ): Double {
        val value = address!!
        var result = 0.0
        if (isNumeric(value)) {
            val formatted = if (!isNullOrEmpty(value) && value.trim() != "." && value.trim() != "+"
                && value.trim() != "-"
            ) {
                String.format(Locale.US, "%.${decimalPlaces}f", value.toDouble())
            } else {
                String.format(Locale.US, "%.${decimalPlaces}f", 0.0)
            }
            result = formatted.toDouble()
        }
        return result
    }

    /**
     * Blank numbers show the mobile_number_not_found toast. Otherwise the dial intent goes through
     * a chooser titled "Select App", so the user picks the dialing app each time.
     */
    fun dialPhone(context: Context, number: String) {
        if (!isNullOrEmpty(number)) {
            val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$number"))
            context.startActivity(Intent.createChooser(intent, "Select App"))
        } else {
            showToast(context, context.getString(R.string.mobile_number_not_found))
        }
    }

    /**
     * ACTION_SENDTO with a mailto: address limits the choice to mail apps; blank input shows the
     * email_not_found toast instead.
     */
    fun sendEmail(context: Context, email: String) {
        if (!isNullOrEmpty(email)) {
            val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:$email"))
            context.startActivity(intent)
        } else {
            showToast(context, context.getString(R.string.email_not_found))
        }
    }

    fun showDevelopmentMessage(context: Context) {
        showToast(context, "Development in progress!")
    }

    /**
     * Opens in 12-hour mode on the hour and minute of initialTripleTime and ignores its third
     * value. The callback receives the hour of day (0 to 23), the minute, and a seconds value that
     * is always 0.
     */
    fun showTimePicker(context: Context, initialTripleTime: Triple<Int, Int, Int>, dateSetListener: IntTripleCallback) {
        // Create a TimePickerDialog and show it
        val timePickerDialog = TimePickerDialog(
            context,  android.R.style.Theme_Holo_Light_Dialog_MinWidth, object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

                    // Create and return the new Triple<Int,Int,Int>
                    val updatedTime = Triple(hourOfDay, minute, 0)
                    dateSetListener.onResult(updatedTime.first, updatedTime.second, updatedTime.third)
                }
            }, initialTripleTime.first , initialTripleTime.second, false // false for 12-hour format
        )
        timePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timePickerDialog.show()
    }

    /**
     * Parses dateString with inputFormat, formats the result with format and reads that as a
     * number, so format must produce digits only, such as yyyy, MM or dd. Text that does not match
     * inputFormat makes parse throw ParseException. Lenient parsing rolls overflowing fields
     * forward, so day 32 of a month reads as a day of the next month.
     */
    fun getDatePart(dateString: String, format: String = "yyyy", inputFormat:String = "yyyy-MM-dd"): Int {

        // Define the date format to parse the input date string
        val parser = SimpleDateFormat(inputFormat, Locale.getDefault())
        if (format == "MM") {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            val date = parser.parse(dateString)
            // Months are returned zero-based
            return formatter.format(date!!).toInt() - 1
        } else {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            val date = parser.parse(dateString)
            // Format the date into yyyy or dd
            return formatter.format(date!!).toInt()
        }
    }

    /**
     * Gives (year, zero-based month, day) by parsing the same text three times, so a string whose
     * month field is 03 yields 2 as the second value. The month is zero-based, as Calendar and
     * DatePicker expect, unlike the result of getTodayDate.
     */
    fun parseDateString(dateString: String): Triple<Int, Int, Int> {
        getTodayDate()
        return Triple(
            getDatePart(dateString, "yyyy"),
            getDatePart(dateString, "MM"),
            getDatePart(dateString, "dd")
        )
    }

    /**
     * Returns the year, the 1-based month and the day of month; Calendar.MONTH counts from 0,
     * hence the +1.
     */
    fun getTodayDate(): Triple<Int, Int, Int> {
        return Triple(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance()
            .get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Returns the hour of day (0 to 23), the minute and the second, each read from a fresh
     * Calendar.
     */
    fun getCurrentTime(): Triple<Int, Int, Int> {
        return Triple(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance()
            .get(Calendar.MINUTE), Calendar.getInstance().get(Calendar.SECOND))
    }

    /**
     * Sends plain text through the system chooser with no title, so the user picks the target app.
     */
    fun shareText(context: Context, textString: String) {
        val shareText = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, textString)
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareText, null))
    }

    /**
     * Marks the view with the error background, then smooth-scrolls so its top reaches the top of
     * the NestedScrollView.
     */
    fun showErrorAndScroll(
        view: View, scrollview: NestedScrollView
    ) {
        view.setBackgroundResource(R.drawable.back_error)
        scrollToView(view, scrollview)
    }

    /**
     * trueState and falseState are drawable resource ids; the one that matches state becomes the
     * background.
     */
    fun setBackgroundByState(
        context: Context, state: Boolean, view: View, trueState: Int, falseState: Int
    ) {
        view.background = if (state) {
            ContextCompat.getDrawable(context, trueState)
        } else {
            ContextCompat.getDrawable(context, falseState)
        }
    }

    /**
     * From API 23 (M) on, the status bar turns transparent and the light-status-bar flag makes its
     * icons dark; assigning systemUiVisibility replaces any flags set before. Below that, the
     * window goes fullscreen only when isSmallerThanLollipop is true, and otherwise nothing
     * changes.
     */
    fun setStatusBarTransparent(activity: Activity, isSmallerThanLollipop: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Older versions: go fullscreen if requested
            if (isSmallerThanLollipop) {
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    fun setBackgroundColorRes(context: Context, view: View, colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * A null colorRes falls back to R.color.color_black; setEditTextColor and setCheckBoxTint
     * below use the same fallback.
     */
    fun setTextColorRes(context: Context, view: TextView, colorRes: Int? = null) {
        view.setTextColor(
            ContextCompat.getColor(
                context, colorRes ?: R.color.color_black
            )
        )
    }

    fun setEditTextColor(context: Context, view: EditText, colorRes: Int? = null) {
        view.setTextColor(
            ContextCompat.getColor(
                context, colorRes ?: R.color.color_black
            )
        )
    }

    /**
     * Tints the box itself through buttonTintList and leaves the label text colour alone.
     */
    fun setCheckBoxTint(context: Context, view: CheckBox, colorRes: Int? = null) {
        view.buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context, colorRes ?: R.color.color_black
            )
        )
    }

    fun setButtonBackground(context: Context, view: Button, colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * dy is positive while the list scrolls toward later items. Any other value, including the
     * zero RecyclerView reports after a layout pass, shows the view again.
     */
    fun attachScrollListener(recyclerView: RecyclerView, linearLayout: View) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Check if the user is scrolling down
                if (dy > 0) {
                    // Hide the LinearLayout if scrolling down
                    linearLayout.visibility = View.GONE
                } else {
                    // Show the LinearLayout if scrolling up
                    linearLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Leaves the TripleDate untouched for blank text. Otherwise the stored Triple gets the
     * zero-based month from parseDateString, and 1 is added back only for the dd-MM-yyyy text, so
     * a month field of 03 is stored as 2 and shown as 03. reverseDisplayDate is not updated here.
     */
    fun setTripleDate(dateString: String, tripleDate: TripleDate, tvDate: TextView) {

        if (!isNullOrEmpty(dateString)) {
            tripleDate.tripleDate = CommonUtils.parseDateString(dateString)

            val firstString = tripleDate.tripleDate.first.toString()
            val secondString = (tripleDate.tripleDate.second + 1).toString()
            val thirdString = tripleDate.tripleDate.third.toString()

            val revSecondString = if (secondString.length < 2) {
                "0$secondString"
            } else {
                secondString
            }
            val revThirdString = if (thirdString.length < 2) {
                "0$thirdString"
            } else {
                thirdString
            }

            tripleDate.displayDate = "$revThirdString-$revSecondString-$firstString"
            tvDate.text = tripleDate.displayDate
        }

    }

    /**
     * 0.0, and -0.0, which compares equal to it, become 1.0; any other value passes through.
     */
    fun nonZeroOrOne(value: Double): Double {
        return if (value == 0.0) 1.0 else value
    }

    /**
     * Calendar.add also rolls the year back, so in January this gives "12". The result always has
     * two digits.
     */
    fun getPreviousMonth(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1) // Subtract one month from the current date
        val formatter = SimpleDateFormat("MM")
        return formatter.format(calendar.time)
    }

    /**
     * Returns the current month as two digits, from 01 to 12.
     */
    fun getCurrentMonth(): String {
        val formatter = SimpleDateFormat("MM")
        return formatter.format(Calendar.getInstance().time)
    }

    /**
     * Logs at debug level under the tag "logstr= "; logNamedString adds the key before the value.
     */
    fun logString(value: String) {
        Log.d("logstr= ", "string Result = $value")
    }

    fun logNamedString(key: String, value: String) {
        Log.d("logstr= ", "string Result = $key =  $value")
    }

    /**
     * Clears both display strings but keeps the stored Triple, unlike resetTripleDate, which also
     * sets it to today.
     */
    fun clearTripleDate(tripleDate: TripleDate) {
        tripleDate.reverseDisplayDate = ""
        tripleDate.displayDate = ""
    }

    /**
     * The Triple becomes today with a 1-based month, while the TextView is emptied and does not
     * show today.
     */
    fun resetTripleDate(tripleDate: TripleDate, tvDate: TextView) {
        tripleDate.tripleDate = CommonUtils.getTodayDate()
        tripleDate.displayDate = ""

        tripleDate.reverseDisplayDate = ""

        tvDate.text = tripleDate.displayDate
    }

    /**
     * "0" and blank text both become "", and so does " 0 ", because isZeroOrBlank trims.
     */
    fun emptyIfBlank(value: String): String {
        return if (isZeroOrBlank(value)) {
            ""
        } else {
            value
        }
    }

    fun selectText(condition: Boolean, trueValue: String, falseValue: String): String {
        return if (condition) {
            trueValue
        } else {
            falseValue
        }
    }

    // Flips the sign by editing the text form of the number
    fun toPositive(value: Double): Double {
        // Works on the text, not by multiplying by -1: "5.0" becomes "-5.0", and "-5.0" loses its
        // first character to become "5.0". Only a leading minus counts, so "1.0E-5" becomes
        // "-1.0E-5".
        var otherAmounts: String = value.toString()
        if (otherAmounts.startsWith("-")) {
            otherAmounts = otherAmounts.drop(1)
        } else {
            otherAmounts = "-" + (if (otherAmounts.contains("+")) otherAmounts.drop(1) else otherAmounts)
        }
        return otherAmounts.toDouble()
    }

    // Turns -0.0 into 0.0; any other value is returned unchanged
    fun removeNegativeZero(value: Double): Double {
        var result = value
        // The text test also matches a negative exponent, as in "1.0E-5". Such values flip to a
        // non-zero number and stay unchanged, so only -0.0, whose flip is 0.0, is replaced.
        if (value.toString().contains("-")) {
            val inverted = toPositive(value)
            if (inverted == 0.0) {
                result = inverted
            }
        }
        return result
    }

    /**
     * value true gives 12-hour text with the day-period marker, so (14, 5) gives "02:05 PM" in an
     * English locale; false gives "14:05". The hour and minute are joined without padding and read
     * back with HH:mm, whose parse accepts one-digit fields. The third value is ignored.
     */
    fun formatTime(tripleTime: Triple<Int, Int, Int>, value: Boolean): String {
        val colonDateformat: SimpleDateFormat
        val sysDateformat: SimpleDateFormat

        if (value) {
            colonDateformat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            sysDateformat = SimpleDateFormat("HH:mm", Locale.getDefault())
            return colonDateformat.format(sysDateformat.parse("${tripleTime.first}:${tripleTime.second}")!!)
        } else {
            colonDateformat = SimpleDateFormat("HH:mm", Locale.getDefault())
            sysDateformat = SimpleDateFormat("HH:mm", Locale.getDefault())
            return colonDateformat.format(sysDateformat.parse("${tripleTime.first}:${tripleTime.second}")!!)
        }
    }

    /**
     * Uses the default locale, so results follow that locale's casing rules, such as the dotless i
     * in Turkish.
     */
    fun toLowerCaseLocale(value: String): String {
        return value.lowercase(Locale.getDefault())
    }

    fun toUpperCaseLocale(value: String): String {
        return value.uppercase(Locale.getDefault())
    }

    /**
     * Trims before both tests, so null, blank, "0" and " 0 " all give true. "0.0" and "00" give
     * false, because only the exact text 0 counts.
     */
    fun isZeroOrBlank(str: String?): Boolean = TextUtils.isEmpty(str?.trim()) ||
            str?.trim() == null ||
            str.toString().trim().equals("0", ignoreCase = true)

    fun isNumeric(string: String): Boolean {
        return string.toDoubleOrNull() != null
    }

    /**
     * Does the same as showErrorAndScroll, but for a plain ScrollView.
     */
    fun showErrorSmoothScroll(
        view: View, scrollview: ScrollView
    ) {
        view.setBackgroundResource(R.drawable.back_error)
        scrollview.smoothScrollTo(
            0, view.top
        )
    }

    /**
     * Scrolls to otherView's top when one is given, else to the view's own top. The jump is
     * immediate, not smooth, and the view takes focus either way.
     */
    fun focusAndScroll(
        view: View, otherView: View?, scrollview: ScrollView
    ) {
        view.setBackgroundResource(R.drawable.back_error)
        view.requestFocus()
        scrollview.scrollTo(
            0,
            if (otherView == null) view.top else otherView.top
        )
    }

    /**
     * Does the same as focusAndScroll, but for a NestedScrollView.
     */
    fun focusAndScrollNested(
        view: View, otherView: View?, scrollview: NestedScrollView
    ) {
        view.setBackgroundResource(R.drawable.back_error)
        view.requestFocus()
        scrollview.scrollTo(
            0,
            if (otherView == null) view.top else otherView.top
        )
    }

    /**
     * Does the same as focusAndScrollNested, but leaves the background as it is.
     */
    fun focusAndScrollNestedNoBg(
        view: View, otherView: View?, scrollview: NestedScrollView
    ) {
        view.requestFocus()
        scrollview.scrollTo(
            0,
            if (otherView == null) view.top else otherView.top
        )
    }

    /**
     * Does the same as focusAndScroll, but leaves the background as it is.
     */
    fun focusAndScrollNoBg(
        view: View, otherView: View?, scrollview: ScrollView
    ) {
        view.requestFocus()
        scrollview.scrollTo(
            0,
            if (otherView == null) view.top else otherView.top
        )
    }

    /**
     * Uses the view's window token, so the view must be attached to a window. Flag 0 hides the
     * keyboard whether it was opened explicitly or implicitly.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The four setters here form two families, padded and no-padding, each with an error and a
     * no-error drawable.
     */
    fun setErrorBackground(view: View) {
        view.setBackgroundResource(R.drawable.back_error)
    }

    fun setNoErrorBackground(view: View) {
        view.setBackgroundResource(R.drawable.back_no_error)
    }

    fun setErrorBackgroundNoPadding(view: View) {
        view.setBackgroundResource(R.drawable.back_error_nopadding)
    }

    fun setNoErrorBackgroundNoPadding(view: View) {
        view.setBackgroundResource(R.drawable.back_no_error_nopadding)
    }

    fun setGoldenBorder(view: View) {
        view.setBackgroundResource(R.drawable.tv_boder_golden)
    }

    /**
     * "0" hides the view just as blank text does, following isZeroOrBlank; GONE also frees the
     * view's layout space.
     */
    fun setVisibleIfNotBlank(string: String, view: View) {
        view.visibility = if (isZeroOrBlank(string)) View.GONE else View.VISIBLE
    }

    /**
     * Returns the flag it was given, so one call can set visibility and pass the same value on to
     * an expression.
     */
    fun setVisible(isVisible: Boolean, view: View): Boolean {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
        return isVisible
    }

    /**
     * Only "bottom", "top" and "right" are matched, case-sensitively. Any other text, including
     * "left", puts the drawable on the left edge and clears the other three.
     */
    fun setDrawableByPosition(view: TextView, drawableRes: Int, position: String) {
        when (position) {
            "bottom" -> view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes)
            "top" -> view.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
            "right" -> view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
            else -> view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }

    /**
     * Null, blank text and the all-zero date in either field order give null. Any other text is
     * returned unchanged, without a check that it is a real date.
     */
    fun validDateOrNull(date: String?): String? {
        if (!isNullOrEmpty(date)) {
            return if (date.equals("0000-00-00", ignoreCase = true) || date.equals("00-00-0000", ignoreCase = true)) {
                null
            } else {
                date
            }
        }
        return null
    }

    /**
     * false gives "add" and true gives "update".
     */
    fun getActionType(isUpdate: Boolean): String {
        return if (!isUpdate) "add" else "update"
    }

    /**
     * Starts with a newline, then gives each item a 1-based number and a blank line after it, so
     * ["a", "b"] gives "\n1).  a\n\n2).  b\n\n". An empty list gives "\n".
     */
    fun buildNumberedList(stringList: ArrayList<String>): String {
        val builder = StringBuilder()
        builder.append("\n")
        for (i in 0 until stringList.size) {
            builder.append("${i + 1}).  ${stringList[i]}\n\n")
        }
        return builder.toString()
    }

    /**
     * Whole numbers get no decimals and others at most two, rounded half-even by DecimalFormat:
     * 1234.0 gives "1,234" and 1234.567 gives "1,234.57". Grouping and decimal symbols follow the
     * default locale. Zero, including -0.0, returns "0" directly.
     */
    fun formatNumber(number: Double): String {
        return if (number == 0.0) {
            "0"
        } else if (number % 1 == 0.0) {
            DecimalFormat("#,##0;-#,##0").format(number) // No decimals if whole number
        } else {
            DecimalFormat("#,##0.##;-#,##0.##").format(number) // Up to 2 decimals, no trailing zero if not needed
        }
    }

    /**
     * Builds the link without the zero checks of buildMapsLink, so a 0.0 coordinate is still
     * opened.
     */
    fun openMapLink(context: Context, lat: Double, lon: Double) {
        openUrl(context, "http://www.google.com/maps/place/$lat,$lon")
    }

    /**
     * A zero coordinate prints as "0.0", which isZeroOrBlank does not treat as zero, so the lat !=
     * 0.0 and lon != 0.0 tests are what reject it. A point on the equator or the prime meridian
     * therefore gives "".
     */
    fun buildMapsLink(lat: Double, lon: Double): String {
        if (!isZeroOrBlank(lat.toString()) && !isZeroOrBlank(lon.toString()) && lat != 0.0 && lon != 0.0) {
            return "http://www.google.com/maps/place/$lat,$lon"
        } else {
            return ""
        }
    }

    fun dialNumberIntent(context: Context, phoneNumber: String) {
        dialNumber(context, phoneNumber)
    }

    /**
     * Sends the same mailto: intent as sendEmail, but without the blank check or the toast.
     */
    fun composeEmail(context: Context, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email") // Set the email address
        }
        context.startActivity(intent)
    }

    /**
     * The listener gets a 1-based month: the picker uses zero-based months, so 1 is subtracted on
     * opening and added back in the callback. A limit is set only when its flag is true and its
     * Triple is non-null, and each limit Triple holds a 1-based month.
     */
    fun showDatePicker(context: Context, tripleFirstDate: Triple<Int, Int, Int>, dateSetListener: DateSetCallback, hasMinDate: Boolean = false, tripleSecondDate: Triple<Int, Int, Int>? = null, hasMaxdate: Boolean = false, tripleThirdDate: Triple<Int, Int, Int>? = null) {
        val currentDate = Calendar.getInstance()
        var DateMain = tripleFirstDate

        // (2, 10, 30) marks an unset date: open the picker on today instead
        if (tripleFirstDate.first == 2 && tripleFirstDate.second == 10 && tripleFirstDate.third == 30) {
            DateMain = Triple(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH) + 1, currentDate.get(Calendar.DAY_OF_MONTH))
        } else {
            DateMain = tripleFirstDate
        }

        val datePickerDialog = DatePickerDialog(context,  android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                dateSetListener.onDateSet(year, month + 1, dayOfMonth)
            }, DateMain.first,
            DateMain.second - 1, DateMain.third)
        (datePickerDialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set the minimum date if required
        if (hasMinDate && tripleSecondDate != null) {
            // currentDate is reused for both limits. The minimum is the start of its day: a later
            // time of day would fall after the picker's date of that day, which the calendar rejects.
            currentDate.set(tripleSecondDate.first, tripleSecondDate.second - 1, tripleSecondDate.third, 0, 0, 0)
            currentDate.set(Calendar.MILLISECOND, 0)
            datePickerDialog.datePicker.minDate = currentDate.timeInMillis
        }

        // Set the maximum date if required
        if (hasMaxdate && tripleThirdDate != null) {
            // currentDate keeps its time of day here: midnight when a minimum was set just above,
            // otherwise the time of the call.
            currentDate.set(tripleThirdDate.first, tripleThirdDate.second - 1, tripleThirdDate.third)
            datePickerDialog.datePicker.maxDate = currentDate.timeInMillis
        }
        datePickerDialog.show()
    }

    /**
     * Expects a 1-based month, since formatDate writes the month as stored. displayDate becomes
     * dd-MM-yyyy and reverseDisplayDate its yyyy-MM-dd form.
     */
    fun updateTripleDate(tripleFirstDate: Triple<Int, Int, Int>, tripleDate:TripleDate) {
        tripleDate.tripleDate = tripleFirstDate
        tripleDate.displayDate = formatDate(tripleDate.tripleDate,true)

        tripleDate.reverseDisplayDate = CommonUtils.trimAndReverseDate(tripleDate.displayDate)
    }

    /**
     * Only the emptiness test uses the trimmed text. The split works on the original, so
     * surrounding spaces stay in the first and last parts. Text without exactly three dash parts
     * gives an empty string.
     */
    fun trimAndReverseDate(strDate: String): String {

        val strDateValue = strDate.trim { it <= ' ' }
        var reverseDisplayDate = ""

        if (!TextUtils.isEmpty(strDateValue)) {
            val parts = strDate.split("-").toTypedArray()

            if (parts.size == 3) {
                // Reverse the order of the three parts
                reverseDisplayDate = parts[2] + "-" + parts[1] + "-" + parts[0]
            }
        }

        return reverseDisplayDate
    }

    /**
     * Only text equal to true, in any case, gives true; null, blank, "1" and " true" give false.
     */
    fun isTrueString(value: String?): Boolean {
        return if (!isNullOrEmpty(value)) value.equals("true", ignoreCase = true) else false
    }

    /**
     * limitDecimal caps the digits after the first dot: with 2, "1.2345" becomes "1.23". A leading
     * dot gets a zero, so ".5" becomes "0.5", and so does a dot after a sign, so "-.5" becomes
     * "-0.5". Text with a space is cleared, and text that does not parse as a number, such as a
     * lone "-" or ".", is replaced by "0.0". A changed result is written back, so a watcher on the
     * field runs once more and then finds nothing to change.
     */
    fun limitDecimalInput(input: EditText, limitDecimal: Int) {
        val text = input.text.toString()

        // Return if text is empty
        if (text.isEmpty()) return

        // Clear the field if it contains spaces
        if (text.contains(" ")) {
            input.setText(null)
            return
        }

        // Start processing the number if it's numeric
        val formattedInput = if (isNumeric(text)) {
            var adjustedText = text

            // Prepend 0 if input starts with a dot (.)
            if (adjustedText.startsWith(".")) {
                adjustedText = "0$adjustedText"
            }
            // Prepend 0 after sign if input starts with +. or -.
            else if (adjustedText.startsWith("+.") || adjustedText.startsWith("-.")) {
                adjustedText = "${adjustedText[0]}0${adjustedText.removePrefix(adjustedText[0].toString())}" // Inserting 0 after the sign
            }

            // Formatting the number after modifying the input
            val formattedText = buildString {
                var dotAdded = false
                var decimalCounter = 0

                // Iterate through the adjusted text
                for (i in adjustedText.indices) {
                    val char = adjustedText[i]

                    // Once a dot has been seen, every later character counts as a decimal, and the
                    // loop stops at the first one past the limit, which drops the rest.
                    if (char == '.' || dotAdded) {
                        if (char == '.') {
                            dotAdded = true
                        } else {
                            // After the dot, limit the number of decimal places
                            decimalCounter++
                            if (decimalCounter > limitDecimal) break
                        }
                    }

                    append(char)
                }
            }

            formattedText
        } else {
            // If the text isn't numeric, default to "0.0"
            0.0.toString()
        }

        // If formatting adjustments were made, update the input field
        if (formattedInput != text) {
            // Set the input field to the formatted text
            val isDot = formattedInput.contains(".")
            input.setText(formattedInput)
            // The cursor is moved to the end only for text without a dot; otherwise its position
            // is left to setText.
            if (!isDot) {
                input.setSelection(formattedInput.length)
            }
        }
    }

    /**
     * Both Triples go through formatDate and a yyyy-MM-dd parse, so their months must be 1-based.
     * Equal dates give true.
     */
    fun isDateBeforeOrEqual(tripleFirstDate: Triple<Int, Int, Int>, tripleSecondDate: Triple<Int, Int, Int> ): Boolean {
        // Compare the dates in the specified format
        return parseDate(tripleFirstDate).compareTo(parseDate(tripleSecondDate)) <= 0
    }

    /**
     * Lenient parsing rolls a month of 13 into the next year instead of failing.
     */
    fun parseDate(tripleDate: Triple<Int, Int, Int>): Date {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.parse(formatDate(tripleDate, false))!!
    }

    /**
     * getIdentifier returns 0 when no drawable has that name, and defaultId is used in that case.
     */
    fun getDrawableId(context: Context, imgName: String, defaultId: Int): Int {
        return context.resources.getIdentifier(imgName, "drawable", context.packageName)
            .takeIf { it != 0 } ?: defaultId
    }

    /**
     * Writes one debug line per entry, with key and value joined by a colon.
     */
    fun logParams(postBody: Map<String, String>) {
        for ((key, value) in postBody) {
            Log.d("Params= ", "$key:$value")
        }
    }

    /**
     * Runs on every text change. Blank or "0" text gets the error background, stores "" and sets
     * isInputDataNotValid; other text stores itself and clears the flag. The watcher is added
     * rather than replaced, so binding the same field twice runs both watchers.
     */
    fun bindTextVariable(variable: InputState, text: EditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                if (isZeroOrBlank(s.toString())) {
                    setErrorBackground(text)
                    variable.apply {
                        setString("")
                        isInputDataNotValid = true
                    }
                } else {
                    setNoErrorBackground(text)
                    variable.apply {
                        setString(s.toString())
                        isInputDataNotValid = false
                    }
                }

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /** Checks the field's text now, as bindTextVariable's watcher does on each change. */
    fun validateInput(variable: InputState, text: EditText) {
        val value = text.text.toString()
        if (isZeroOrBlank(value)) {
            setErrorBackground(text)
            variable.setString("")
            variable.isInputDataNotValid = true
        } else {
            setNoErrorBackground(text)
            variable.setString(value)
            variable.isInputDataNotValid = false
        }
    }

    /**
     * Rounds amountValue to a whole number at the halfway point of its fraction and returns one
     * RoundOffDetail with the adjustment, the rounded amount and amountValue, in that order. The
     * fraction comes from formatting with amountDecimalDigits from settings. With two digits,
     * 12.95 rounds up: the gap 100 - 95 = 5 is parsed from "0.05" and added. 12.30 rounds down:
     * the adjustment is parsed from "0.30" and negated, and the rounded amount is the integer part
     * 12.
     */
    fun splitRoundOff(amountValue: Double): ArrayList<RoundOffDetail> {
        val amountPrecision = ERP.Companion.settings.amountDecimalDigits
        val round_amount = String.format(Locale.US, "%.${amountPrecision}f", amountValue)
        val split = round_amount.split(".")
        val list = ArrayList<String>()
        list.add(split[0])
        list.add(split[1])
        Log.d("cValue_amountValue_s", list[1])

        // Scale the halfway threshold (5) and the base (10) to the number of decimal digits
        var cValue = 5
        var c = 10
        var i = 0
        // Each pass appends a zero to both values, so two fraction digits give 50 and 100, and
        // three give 500 and 1000.
        while (i < list[1].length - 1) {
            i++
            val cValueText = cValue.toString() + "0"
            Log.d("cValue", cValueText)
            val cText = c.toString() + "0"
            cValue = cValueText.toInt()
            c = cText.toInt()
        }
        Log.d("amountValueis_cValue", cValue.toString())
        var update = ""
        val roundOffValueValue: Double
        val roundOffValue: Double
        if (list[1].toInt() >= cValue) {
            val roundOffValuex = c - list[1].toDouble()
            Log.d("amountValueis22", roundOffValuex.toString())

            val rounded = NumberFormatter.parseAmount(NumberFormatter.instance, roundOffValuex.toInt().toString(), 0, 2)
            Log.d("amountValueislength", "split- " + list[1] + "-" + list[1].length)
            val roundedInt = rounded.toInt()
            Log.d("amountValueis2length", "roff= " + roundedInt + "-" + roundedInt.toString().length)

            // A gap with fewer digits than the fraction needs leading zeros. For 12.95 the gap
            // 5 becomes "05" and then "0.05".
            if (list[1].length != roundedInt.toString().length) {
                val del = list[1].length - roundedInt.toString().length
                update = "0".repeat(del) + roundedInt
                roundOffValueValue = NumberFormatter.parseAmount(NumberFormatter.instance, "0.$update", 0, 2)
                Log.d("amountValueis2length", "aft-roffx= " + roundOffValueValue + "-" + roundOffValueValue.toString().length)
            } else {
                roundOffValueValue = NumberFormatter.parseAmount(NumberFormatter.instance, "0.$roundedInt", 0, 2)
            }
            Log.d("amountValueislength", "aft-split- " + list[1] + "-" + list[1].length)
            Log.d("amountValueis2length", "aft-roff= " + update + "-" + roundOffValueValue.toInt().toString().length)
            Log.d("amountValueis223", roundOffValueValue.toString())
            // For negative amounts the integer part keeps the sign and the fraction digits carry
            // none, so the adjustment is subtracted to move away from zero.
            roundOffValue = if (amountValue < 0) amountValue - roundOffValueValue else amountValue + roundOffValueValue
        } else {
            val roundOffValuex = list[1].toDouble()
            Log.d("minus-", "minus-roff= " + roundOffValuex + "-" + roundOffValuex.toString().length)
            val roundedInt = roundOffValuex.toInt()
            if (list[1].length != roundedInt.toString().length) {
                val del = list[1].length - roundedInt.toString().length
                update = "0".repeat(del) + roundedInt
                Log.d("minus-", "minus-roundOffValuex= " + update + "-" + update.length)
                roundOffValueValue = -NumberFormatter.parseAmount(NumberFormatter.instance, "0.$update", 0, 2)
                Log.d("minus-", "aft-roundOffValue-a= " + roundOffValueValue + "-" + roundOffValueValue.toString().length)
            } else {
                roundOffValueValue = -NumberFormatter.parseAmount(NumberFormatter.instance, "0.$roundedInt", 0, 2)
                Log.d("minus-", "aft-roundOffValue-b= " + roundOffValueValue + "-" + roundOffValueValue.toString().length)
            }
            // Rounding down needs no arithmetic: the integer text before the dot, sign included,
            // is the result.
            roundOffValue = list[0].toDouble()
        }

        Log.d("roundOff", "$roundOffValue ----- $roundOffValueValue")
        val roundOffDetailList = ArrayList<RoundOffDetail>()
        roundOffDetailList.add(RoundOffDetail(roundOffValueValue, roundOffValue, amountValue))
        return roundOffDetailList
    }

    // Other names callers use for the functions above.
    fun isEmpty(str: String?) = isNullOrEmpty(str)
    /**
     * isEmptyId, isInvalidId, isEmptyValue and isEmptyNumber treat "0" as empty; isEmpty,
     * isNullOrBlank and isEmptyText do not.
     */
    fun isEmptyId(str: String?) = isZeroOrBlank(str)
    fun isInvalidId(str: String?) = isZeroOrBlank(str)
    fun isEmptyValue(str: String?) = isZeroOrBlank(str)
    fun isNullOrBlank(str: String?) = isNullOrEmpty(str)
    fun isEmptyText(str: String?) = isNullOrEmpty(str)
    fun isEmptyNumber(str: String?) = isZeroOrBlank(str)
    fun clearError(view: View) = setNoErrorBackground(view)
    fun resetError(view: View) = setNoErrorBackground(view)
    fun highlightError(view: View) = setErrorBackground(view)
    fun markRequired(view: View) = setErrorBackground(view)
    fun showError(view: View) = setErrorBackground(view)
    /**
     * show and hide change only the background, to the no-padding no-error and no-padding error
     * drawables; visibility is untouched.
     */
    fun show(view: View) = setNoErrorBackgroundNoPadding(view)
    fun hide(view: View) = setErrorBackgroundNoPadding(view)
    fun setVisibleIf(isVisible: Boolean, view: View) = setVisible(isVisible, view)
    /**
     * setViewEnabled sets visibility through setVisible, not the enabled state.
     */
    fun setViewEnabled(isVisible: Boolean, view: View) = setVisible(isVisible, view)
    fun setVisibilityIfNotEmpty(string: String, view: View) = setVisibleIfNotBlank(string, view)
    /**
     * This two-argument focusAndScroll only smooth-scrolls through scrollToView. Unlike the
     * three-argument form, it neither focuses the view nor changes its background.
     */
    fun focusAndScroll(focusedView: View, nestedScrollView: NestedScrollView) = scrollToView(focusedView, nestedScrollView)
    fun scrollToField(view: View, otherView: View?, scrollview: NestedScrollView) = focusAndScrollNested(view, otherView, scrollview)
    fun focusField(view: View, otherView: View?, scrollview: NestedScrollView) = focusAndScrollNested(view, otherView, scrollview)
    fun focusOnError(view: View, scrollview: ScrollView) = showErrorSmoothScroll(view, scrollview)
    /**
     * Of these overloads, the Triple form goes to updateTripleDate, while setTripleDateText calls
     * the string form, which parses the date and shows it.
     */
    fun setTripleDate(tripleFirstDate: Triple<Int, Int, Int>, tripleDate: TripleDate) = updateTripleDate(tripleFirstDate, tripleDate)
    fun setTripleDateText(dateString: String, tripleDate: TripleDate, tvDate: TextView) = setTripleDate(dateString, tripleDate, tvDate)
    fun setDrawablePosition(view: TextView, drawableRes: Int, position: String) = setDrawableByPosition(view, drawableRes, position)
    fun openAttachment(context: Context, imageUrl: String) = openFile(context, imageUrl)
    fun openMap(context: Context, lat: Double, lon: Double) = openMapLink(context, lat, lon)
    fun showModuleUnavailable(context: Context) = showDevelopmentMessage(context)
    fun createBottomSheetDialog(context: Context, view: View) = createBottomSheet(context, view)
    fun getAddOrUpdateLabel(isUpdate: Boolean) = getActionType(isUpdate)
    /**
     * safeString and toSearchText both lowercase with the default locale.
     */
    fun safeString(value: String) = toLowerCaseLocale(value)
    fun toSearchText(value: String) = toLowerCaseLocale(value)
    fun getCurrentDate() = getTodayDate()
    /**
     * getMaxDate returns today's date, the same as getCurrentDate.
     */
    fun getMaxDate() = getTodayDate()
    fun isValidDateRange(first: Triple<Int, Int, Int>, second: Triple<Int, Int, Int>) = isDateBeforeOrEqual(first, second)
    fun printLog(key: String, value: String) = logNamedString(key, value)

    // The static forms Java callers use: receiver first, then the arguments, then a mask whose bit n
    // puts parameter n back to its default, as Kotlin's own $default methods do.
    @JvmStatic fun showToast(utils: CommonUtils, context: Context, message: String, duration: Int, mask: Int) = utils.showToast(context, message, if (mask and 4 != 0) Toast.LENGTH_SHORT else duration)
    /**
     * Every showToast and showMessage form here ends in the first one, where bit 4 stands for
     * duration, so a mask with bit 4 gives Toast.LENGTH_SHORT.
     */
    @JvmStatic fun `showToast$default`(utils: CommonUtils, context: Context, message: String, duration: Int, mask: Int) = showToast(utils, context, message, duration, mask)
    @JvmStatic fun showToastWithDefaults(utils: CommonUtils, context: Context, message: String, duration: Int, mask: Int) = showToast(utils, context, message, duration, mask)
    @JvmStatic fun showToast4(utils: CommonUtils, context: Context, message: String, duration: Int, mask: Int) = showToast(utils, context, message, duration, mask)
    @JvmStatic fun showMessage(utils: CommonUtils, context: Context, message: String, duration: Int, mask: Int) = showToast(utils, context, message, duration, mask)
    @JvmStatic fun `showMessage$default`(utils: CommonUtils, context: Context, message: String, duration: Int, mask: Int) = showToast(utils, context, message, duration, mask)
    /**
     * Bit 4 stands for ignoreCase, and setting it forces true, the Kotlin default. With mask 4 and
     * ignoreCase false the comparison still ignores case.
     */
    @JvmStatic fun equalsText(utils: CommonUtils, str1: String, str2: String, ignoreCase: Boolean, mask: Int) = utils.equalsText(str1, str2, mask and 4 != 0 || ignoreCase)
    @JvmStatic fun stringsEqual(utils: CommonUtils, str1: String, str2: String, ignoreCase: Boolean, mask: Int) = equalsText(utils, str1, str2, ignoreCase, mask)
    @JvmStatic fun `stringsEqual$default`(utils: CommonUtils, str1: String, str2: String, ignoreCase: Boolean, mask: Int) = equalsText(utils, str1, str2, ignoreCase, mask)
    @JvmStatic fun stringsEqualWithDefaults(utils: CommonUtils, str1: String, str2: String, ignoreCase: Boolean, mask: Int) = equalsText(utils, str1, str2, ignoreCase, mask)
    @JvmStatic fun isEqual(utils: CommonUtils, str1: String, str2: String, ignoreCase: Boolean, mask: Int) = equalsText(utils, str1, str2, ignoreCase, mask)
    @JvmStatic fun `isEqual$default`(utils: CommonUtils, str1: String, str2: String, ignoreCase: Boolean, mask: Int) = equalsText(utils, str1, str2, ignoreCase, mask)
    /**
     * Bits 2, 4 and 8 restore resId, title and message. title and message must be non-null unless
     * their bit is set, because of the !! on each.
     */
    @JvmStatic fun showProgressDialog(utils: CommonUtils, context: Context, resId: Int, title: String?, message: String?, mask: Int) = utils.createProgressDialog(context, if (mask and 2 != 0) R.raw.loader_black else resId, if (mask and 4 != 0) "ERP" else title!!, if (mask and 8 != 0) "Please wait..." else message!!)
    @JvmStatic fun `showProgressDialog$default`(utils: CommonUtils, context: Context, resId: Int, title: String?, message: String?, mask: Int) = showProgressDialog(utils, context, resId, title, message, mask)
    @JvmStatic fun `createProgressDialog$default`(utils: CommonUtils, context: Context, resId: Int, title: String?, message: String?, mask: Int) = showProgressDialog(utils, context, resId, title, message, mask)
    @JvmStatic fun `createLoadingDialog$default`(utils: CommonUtils, context: Context, resId: Int, title: String?, message: String?, mask: Int) = showProgressDialog(utils, context, resId, title, message, mask)
    /**
     * Bit 1 restores address and bit 2 restores decimalPlaces, which then comes from
     * ERP.Companion.settings.defaultDecimalDigits.
     */
    @JvmStatic fun roundAmount(utils: CommonUtils, address: String?, decimalPlaces: Int, mask: Int) = utils.convertToDouble(if (mask and 1 != 0) null else address, if (mask and 2 != 0) ERP.Companion.settings.defaultDecimalDigits else decimalPlaces)
    @JvmStatic fun `roundAmount$default`(utils: CommonUtils, address: String?, decimalPlaces: Int, mask: Int) = roundAmount(utils, address, decimalPlaces, mask)
    @JvmStatic fun parseDouble(utils: CommonUtils, address: String?, decimalPlaces: Int, mask: Int) = roundAmount(utils, address, decimalPlaces, mask)
    @JvmStatic fun `parseDouble$default`(utils: CommonUtils, address: String?, decimalPlaces: Int, mask: Int) = roundAmount(utils, address, decimalPlaces, mask)
    /**
     * Bit 2 restores index to 0.
     */
    @JvmStatic fun charAtOrEmpty(utils: CommonUtils, value: String?, index: Int, mask: Int) = utils.charAtIndex(value, if (mask and 2 != 0) 0 else index)
    @JvmStatic fun `charAtOrEmpty$default`(utils: CommonUtils, value: String?, index: Int, mask: Int) = charAtOrEmpty(utils, value, index, mask)
    /**
     * Bit 2 restores keepExtension to true.
     */
    @JvmStatic fun sanitizeName(utils: CommonUtils, name: String?, keepExtension: Boolean, mask: Int) = utils.sanitizeName(name, mask and 2 != 0 || keepExtension)
    @JvmStatic fun `sanitizeName$default`(utils: CommonUtils, name: String?, keepExtension: Boolean, mask: Int) = sanitizeName(utils, name, keepExtension, mask)
    /**
     * Bit 2 restores format to yyyy and bit 4 restores inputFormat to yyyy-MM-dd; a value whose
     * bit is not set must be non-null.
     */
    @JvmStatic fun getDatePart(utils: CommonUtils, dateString: String, format: String?, inputFormat: String?, mask: Int) = utils.getDatePart(dateString, if (mask and 2 != 0) "yyyy" else format!!, if (mask and 4 != 0) "yyyy-MM-dd" else inputFormat!!)
    @JvmStatic fun `getDatePart$default`(utils: CommonUtils, dateString: String, format: String?, inputFormat: String?, mask: Int) = getDatePart(utils, dateString, format, inputFormat, mask)
    /**
     * Bits 8 and 32 turn the minimum and maximum flags off, and bits 16 and 64 drop their Triples,
     * matching the defaults false and null. Either change alone disables that limit, since
     * showDatePicker needs both the flag and the Triple.
     */
    @JvmStatic fun showDatePicker(utils: CommonUtils, context: Context, first: Triple<Int, Int, Int>, listener: DateSetCallback, hasMinDate: Boolean, second: Triple<Int, Int, Int>?, hasMaxdate: Boolean, third: Triple<Int, Int, Int>?, mask: Int) = utils.showDatePicker(context, first, listener, mask and 8 == 0 && hasMinDate, if (mask and 16 != 0) null else second, mask and 32 == 0 && hasMaxdate, if (mask and 64 != 0) null else third)
    @JvmStatic fun `showDatePicker$default`(utils: CommonUtils, context: Context, first: Triple<Int, Int, Int>, listener: DateSetCallback, hasMinDate: Boolean, second: Triple<Int, Int, Int>?, hasMaxdate: Boolean, third: Triple<Int, Int, Int>?, mask: Int) = showDatePicker(utils, context, first, listener, hasMinDate, second, hasMaxdate, third, mask)
    @JvmStatic fun showDatePickerWithDefaults(utils: CommonUtils, context: Context, first: Triple<Int, Int, Int>, listener: DateSetCallback, hasMinDate: Boolean, second: Triple<Int, Int, Int>?, hasMaxdate: Boolean, third: Triple<Int, Int, Int>?, mask: Int) = showDatePicker(utils, context, first, listener, hasMinDate, second, hasMaxdate, third, mask)
    @JvmStatic fun `showDatePickerWithDefaults$default`(utils: CommonUtils, context: Context, first: Triple<Int, Int, Int>, listener: DateSetCallback, hasMinDate: Boolean, second: Triple<Int, Int, Int>?, hasMaxdate: Boolean, third: Triple<Int, Int, Int>?, mask: Int) = showDatePicker(utils, context, first, listener, hasMinDate, second, hasMaxdate, third, mask)
    /**
     * Bits 8, 16 and 32 restore the message and the two button texts; each one whose bit is not
     * set must be non-null.
     */
    @JvmStatic fun `showConfirmationDialog$default`(utils: CommonUtils, context: Context, title: String, listener: MediaPickerCallback, message: String?, positive: String?, negative: String?, mask: Int) = utils.showConfirmationDialog(context, title, listener, if (mask and 8 != 0) "Are you sure?" else message!!, if (mask and 16 != 0) "Yes" else positive!!, if (mask and 32 != 0) "No" else negative!!)
}
