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

    /** The row at position of a list as the screen shows it, scrolled to. */
    static View row(RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with id in the latest dialog shown. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
