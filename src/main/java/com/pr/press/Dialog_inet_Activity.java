/*
 * Shows the dialog_inet_activity layout in an alert titled "Нет сети" with a single button, whose
 * click cancels the dialog while other which codes are ignored. Cancelling stays enabled, so back
 * or an outside touch also closes it.
 */
package com.pr.press;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class Dialog_inet_Activity extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialog_inet = View.inflate(getActivity(),
                R.layout.dialog_inet_activity,
                null);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case AlertDialog.BUTTON_POSITIVE:
                        dialog.cancel();
                        break;
                }
            }
        };
        return new AlertDialog.Builder(getActivity())
                .setTitle("Нет сети")
                .setView(dialog_inet)
                .setPositiveButton("Ok", listener)
                .create();
    }

}
