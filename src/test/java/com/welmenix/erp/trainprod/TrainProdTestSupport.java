package com.welmenix.erp.trainprod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import erpserver.TestServer;

/** A saved training and the views the training and production tests tap. */
final class TrainProdTestSupport {
    /** A training of client 1 (type 1) at the training hall, saved as the form sends it; its id. */
    static String addTraining(Context context) throws Exception {
        TestServer.call(context, "Project", "addUpdateProjectTraining", "action", "add", "trainingId", "0", "dateOfTraining", "10-12-2026",
                "dateOfIssue", "12-12-2026", "clientId", "1", "trainingLocationType", "Training Location",
                "trainingLocation", "Training Hall, Bhosari", "trainingProjectTypeId", "1", "deliveredId", "1");
        return "1";
    }

    /** The row at position of a list, laid out so that its adapter has bound it. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    /** Taps the view with id in the latest dialog shown. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
