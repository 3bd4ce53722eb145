/*
 * Turns the reply to a power-press report submit into one of three outcomes for
 * AddTorneZoActivity: a toast, closing the screen, or resetting it for another entry. Besides the
 * activity and the resetForm flag, the listener keeps no state; it reads and writes the activity's
 * public fields, selection lists, dialogs and view binding directly. pDialog must be set before
 * either callback runs, and binding before a reset, or the callback throws. onSuccess blanks
 * stored fields first, then rebuilds or refetches the three pickers, then rewrites the views, so a
 * failure part way leaves the earlier steps done.
 */
package app.tornezo.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.ui.binding.FormBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Receives the result of a power-press report submit, and every path first dismisses pDialog. On
 * success the activity either closes with RESULT_OK or, when resetForm is true, is emptied and
 * refilled with defaults so another report can be entered on the same screen. Any other response
 * shows the server message as a toast.
 */
public final class TorneZoSaveCallback implements ResponseListener {
    /**
     * Everything the callback changes lives on this activity: its stored report fields, its lists
     * and dialogs, its binding, and its own activity field, which serves as the toast context.
     */
    public final AddTorneZoActivity activity;
    /**
     * Chosen by the caller per submit: false finishes the activity after a save, while true keeps
     * it open and clears the form.
     */
    public final boolean resetForm;

    /**
     * Both values are fixed for the life of the listener, so a submit that should close and one
     * that should reset need separate instances.
     */
    public TorneZoSaveCallback(AddTorneZoActivity activity, boolean resetForm) {
        this.activity = activity;
        this.resetForm = resetForm;
    }

    /**
     * Called with the error text instead of onSuccess; it only reports the error and leaves every
     * form field and view as it is.
     */
    @Override
    public void onError(String str) {
        AddTorneZoActivity addTorneZoActivity = this.activity;
        // pDialog is read once into a local, so the null check and the dismiss act on the same
        // object.
        Dialog dialog = addTorneZoActivity.pDialog;
        if (dialog != null) {
            // The progress dialog is dismissed before the toast appears, so the message is not
            // shown under a spinner.
            dialog.dismiss();
            // String.valueOf shows a null error text as the word "null".
            CommonUtils.showToast$default(CommonUtils.instance, addTorneZoActivity.activity, String.valueOf(str), 0, 4);
            return;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached; it only marks the branch as ending.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    /**
     * str is the raw response body, and its JSON decides between closing, resetting and showing
     * the server message.
     */
    @Override
    public void onSuccess(String str) {
        // Declared before the if so that both the success branch and the message branch below can
        // read the parsed object.
        JSONObject jSONObject;
        // Malformed JSON or a missing key throws JSONException, which is rethrown unchecked at the
        // end rather than swallowed. By then the dialog has already been dismissed.
        try {
            AddTorneZoActivity addTorneZoActivity = this.activity;
            Dialog dialog = addTorneZoActivity.pDialog;
            if (dialog != null) {
                dialog.dismiss();
                // A null body becomes the text "null", which does not parse as a JSON object, so
                // it throws JSONException and is rethrown below.
                jSONObject = new JSONObject(String.valueOf(str));
                // getString throws when responseCode is absent. Only a value that StringsKt.equals matches
                // against "1" counts as success; everything else goes to the message branch.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    // Only this flag separates closing from staying open; both paths follow the
                    // same success check.
                    if (!this.resetForm) {
                        // RESULT_OK is reported to the caller before this screen finishes.
                        this.activity.setResult(Activity.RESULT_OK);
                        // Once finish is called, none of the reset work below runs for this
                        // response.
                        this.activity.finish();
                    } else {
                        // Alias for the activity used through the whole reset path below; it is
                        // the same object as this.activity.
                        AddTorneZoActivity addTorneZoActivity2 = this.activity;
                        // Leaves edit mode and blanks every stored report field, reportId
                        // included, so nothing from the saved report carries into the next one.
                        // selectedDate is kept and shown again further down.
                        addTorneZoActivity2.isEditMode = false;
                        addTorneZoActivity2.reportId = "";
                        addTorneZoActivity2.reportNo = "";
                        addTorneZoActivity2.clientName = "";
                        addTorneZoActivity2.reportDate = "";
                        addTorneZoActivity2.competentPersonId = "";
                        addTorneZoActivity2.equipmentId = "";
                        addTorneZoActivity2.make = "";
                        addTorneZoActivity2.serialNo = "";
                        addTorneZoActivity2.capacity = "";
                        addTorneZoActivity2.location = "";
                        addTorneZoActivity2.startStopMechanism = "";
                        addTorneZoActivity2.toolDieProtection = "";
                        addTorneZoActivity2.operatingPerson = "";
                        addTorneZoActivity2.condition = "";
                        addTorneZoActivity2.guards = "";
                        addTorneZoActivity2.marking = "";
                        addTorneZoActivity2.workerKnowledge = "";
                        addTorneZoActivity2.pastAccident = "";
                        addTorneZoActivity2.remarks = "";
                        addTorneZoActivity2.reportType = "";
                        // nextInspectionDate is the last stored field blanked; the view text for
                        // the checklist fields is set separately at the end.
                        addTorneZoActivity2.nextInspectionDate = "";
                        // The double negation reads as isEmpty. An empty client list is fetched
                        // again; otherwise a new dialog is built over the cached list.
                        if (!(!addTorneZoActivity2.clientList.isEmpty())) {
                            // In this branch clientDialog is left as it was and no view is touched
                            // for the client picker.
                            addTorneZoActivity2.getClients();
                        } else {
                            // A fresh SelectionDialog, bound to etClient, replaces the previous
                            // one, and its selection is then set to "0".
                            addTorneZoActivity2.clientDialog = new SelectionDialog();
                            // Read back from the field just assigned, so the setup call configures
                            // the dialog the activity now holds.
                            SelectionDialog selectionDialog = addTorneZoActivity2.clientDialog;
                            // The activity's own activity field is passed as the context for the
                            // dialog, matching how the toasts get theirs.
                            AddTorneZoActivity addTorneZoActivity3 = addTorneZoActivity2.activity;
                            FormBinding formBinding = addTorneZoActivity2.binding;
                            // binding must be set by now. A null binding ends in Intrinsics.throwUninitializedPropertyAccessException and a
                            // NullPointerException, with the stored fields already blanked.
                            if (formBinding != null) {
                                TextView textView = formBinding.etClient;
                                Intrinsics.checkNotNullExpressionValue(textView, "binding.etClient");
                                // A new ClientSelectListener is built for each rebuilt dialog,
                                // bound to the same activity, so picks write back into its fields.
                                SelectionDialog.setupWithDefaults(selectionDialog, addTorneZoActivity3, textView, addTorneZoActivity2.getString(R.string.select_client), addTorneZoActivity2.clientList, new ClientSelectListener(addTorneZoActivity2), null, 32);
                                // Called after setup, so the selection set here is not overwritten
                                // by the setup defaults.
                                addTorneZoActivity2.clientDialog.setSelectedId("0");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Same rule for competent persons: fetch when the list is empty, otherwise
                        // rebuild the dialog on tvCompetentPerson and select "0".
                        if (!(!addTorneZoActivity2.competentList.isEmpty())) {
                            // As with clients, competentDialog is left unchanged when the list has
                            // to be fetched.
                            addTorneZoActivity2.getCompetentPersons();
                        } else {
                            addTorneZoActivity2.competentDialog = new SelectionDialog();
                            SelectionDialog selectionDialog2 = addTorneZoActivity2.competentDialog;
                            AddTorneZoActivity addTorneZoActivity4 = addTorneZoActivity2.activity;
                            FormBinding formBinding2 = addTorneZoActivity2.binding;
                            if (formBinding2 != null) {
                                TextView textView2 = formBinding2.tvCompetentPerson;
                                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvCompetentPerson");
                                // CompetentPersonSelectListener receives picks from the rebuilt
                                // dialog, just as ClientSelectListener does for clients.
                                SelectionDialog.setupWithDefaults(selectionDialog2, addTorneZoActivity4, textView2, addTorneZoActivity2.getString(R.string.select_competent), addTorneZoActivity2.competentList, new CompetentPersonSelectListener(addTorneZoActivity2), null, 32);
                                // Same reset of the selection to "0" as for the client dialog,
                                // applied after setup.
                                addTorneZoActivity2.competentDialog.setSelectedId("0");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Same rule for equipment, with the dialog bound to tvEquipment.
                        if (!(!addTorneZoActivity2.equipmentList.isEmpty())) {
                            // Equipment is the last of the three pickers; an empty list is fetched
                            // instead of rebuilding equipmentDialog.
                            addTorneZoActivity2.getEquipments();
                        } else {
                            addTorneZoActivity2.equipmentDialog = new SelectionDialog();
                            SelectionDialog selectionDialog3 = addTorneZoActivity2.equipmentDialog;
                            AddTorneZoActivity addTorneZoActivity5 = addTorneZoActivity2.activity;
                            FormBinding formBinding3 = addTorneZoActivity2.binding;
                            if (formBinding3 != null) {
                                TextView textView3 = formBinding3.tvEquipment;
                                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvEquipment");
                                // EquipmentSelectListener handles picks from the rebuilt equipment
                                // dialog.
                                SelectionDialog.setupWithDefaults(selectionDialog3, addTorneZoActivity5, textView3, addTorneZoActivity2.getString(R.string.select_equipment), addTorneZoActivity2.equipmentList, new EquipmentSelectListener(addTorneZoActivity2), null, 32);
                                // With this, all three pickers rebuilt from cached lists start
                                // from the same "0" selection.
                                addTorneZoActivity2.equipmentDialog.setSelectedId("0");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Each view update below reads binding afresh and stops with a
                        // NullPointerException if it is null, leaving earlier views already
                        // changed.
                        FormBinding formBinding4 = addTorneZoActivity2.binding;
                        // View changes start only after the three picker steps, so a missing
                        // binding during a picker rebuild stops before any view is changed.
                        if (formBinding4 != null) {
                            // Focus moves to the date field for the next report.
                            formBinding4.tvDate.requestFocus();
                            FormBinding formBinding5 = addTorneZoActivity2.binding;
                            if (formBinding5 != null) {
                                // statusLayout is hidden on the cleared form,
                                // in step with reportType being "".
                                formBinding5.statusLayout.setVisibility(View.GONE);
                                FormBinding formBinding6 = addTorneZoActivity2.binding;
                                // tvDate is written after focus moves to it, so the field with
                                // focus shows the date at once.
                                if (formBinding6 != null) {
                                    // Shows the kept selectedDate in the same format that
                                    // DatePickedListener uses.
                                    formBinding6.tvDate.setText(CommonUtils.instance.formatDate(addTorneZoActivity2.selectedDate, true));
                                    // The free-text fields are emptied: make, serial number,
                                    // capacity, location, remarks, observation and safety device.
                                    FormBinding formBinding7 = addTorneZoActivity2.binding;
                                    if (formBinding7 != null) {
                                        // The stored make field was blanked above; this clears its
                                        // visible counterpart.
                                        formBinding7.etMake.setText("");
                                        FormBinding formBinding8 = addTorneZoActivity2.binding;
                                        if (formBinding8 != null) {
                                            formBinding8.etSerialNo.setText("");
                                            FormBinding formBinding9 = addTorneZoActivity2.binding;
                                            if (formBinding9 != null) {
                                                formBinding9.etCapacity.setText("");
                                                FormBinding formBinding10 = addTorneZoActivity2.binding;
                                                if (formBinding10 != null) {
                                                    formBinding10.etLocation.setText("");
                                                    FormBinding formBinding11 = addTorneZoActivity2.binding;
                                                    if (formBinding11 != null) {
                                                        formBinding11.etRemarks.setText("");
                                                        FormBinding formBinding12 = addTorneZoActivity2.binding;
                                                        if (formBinding12 != null) {
                                                            // etObservation and etSafetyDevice are cleared on
                                                            // screen, though no stored field of the same name is
                                                            // reset above.
                                                            formBinding12.etObservation.setText("");
                                                            FormBinding formBinding13 = addTorneZoActivity2.binding;
                                                            if (formBinding13 != null) {
                                                                formBinding13.etSafetyDevice.setText("");
                                                                FormBinding formBinding14 = addTorneZoActivity2.binding;
                                                                if (formBinding14 != null) {
                                                                    // From here the checklist fields get fixed default
                                                                    // sentences on screen, while their stored fields
                                                                    // were set to "" above. This wording is user-visible
                                                                    // report text.
                                                                    formBinding14.etStartStopMechanism.setText("Starting and Stopping Mechanisum.");
                                                                    FormBinding formBinding15 = addTorneZoActivity2.binding;
                                                                    if (formBinding15 != null) {
                                                                        formBinding15.etToolDieProtection.setText("Protection of Tools and Die.");
                                                                        FormBinding formBinding16 = addTorneZoActivity2.binding;
                                                                        if (formBinding16 != null) {
                                                                            formBinding16.etOperatingPerson.setText("'Person' Operating on the Power Press.");
                                                                            FormBinding formBinding17 = addTorneZoActivity2.binding;
                                                                            if (formBinding17 != null) {
                                                                                // Unlike the other checklist defaults, the condition
                                                                                // field gets a single word rather than a sentence.
                                                                                formBinding17.etCondition.setText("Ok");
                                                                                FormBinding formBinding18 = addTorneZoActivity2.binding;
                                                                                if (formBinding18 != null) {
                                                                                    formBinding18.etGuards.setText("Guards to be Kept on at al times.");
                                                                                    FormBinding formBinding19 = addTorneZoActivity2.binding;
                                                                                    if (formBinding19 != null) {
                                                                                        formBinding19.etMarking.setText("Power Press has to be distinctively and painly.");
                                                                                        FormBinding formBinding20 = addTorneZoActivity2.binding;
                                                                                        if (formBinding20 != null) {
                                                                                            formBinding20.etWorkerKnowledge.setText("Working Person are Knowledgeable.");
                                                                                            FormBinding formBinding21 = addTorneZoActivity2.binding;
                                                                                            if (formBinding21 != null) {
                                                                                                // The last view update; when it runs, the reset is
                                                                                                // complete and onSuccess returns without further
                                                                                                // work.
                                                                                                formBinding21.etPastAccident.setText("No Past Accident.");
                                                                                            } else {
                                                                                                // From here on, each else matches one of the nested
                                                                                                // binding checks above, innermost first, and each
                                                                                                // ends the callback with an exception.
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Outermost else, reached when binding is null at the first view
                            // update, before any view has been changed.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // Failure response: getString throws when message is absent, and
                    // this.activity.activity supplies the context for the toast.
                    CommonUtils commonUtils = CommonUtils.instance;
                    // The toast context comes from the activity's own activity field, the same
                    // context onError uses.
                    AddTorneZoActivity addTorneZoActivity6 = this.activity.activity;
                    String string = jSONObject.getString("message");
                    // Throws if the message value is null, so a toast is never shown with a null
                    // text.
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                    // Failure leaves the form, the stored fields and the open screen exactly as
                    // they were, so the user can correct and submit again.
                    CommonUtils.showToast$default(commonUtils, addTorneZoActivity6, string, 0, 4);
                }
            } else {
                // The exception thrown here is not a JSONException, so the catch below does not
                // see it and it leaves onSuccess unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        } catch (JSONException e) {
            // sneakyThrow never returns normally; writing throw marks this path as ending in an
            // exception.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the same JSONException object is
        // thrown unchanged.
        throw (T) thrown;
    }
}
