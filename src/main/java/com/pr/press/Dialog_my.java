/*
 * Builds the alert titled "Таймер" around the dialog_my_activity layout, which Timer_Fragment
 * shows when start is pressed with no time set. It extends the support library's
 * AppCompatDialogFragment, matching the support fragment manager that Timer_Fragment passes to
 * show.
 */
package com.pr.press;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;

public class Dialog_my extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because AlertDialog attaches the view itself through setView.
        View dialog_1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_my_activity, null);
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
                .setTitle("Таймер")
                .setView(dialog_1)
                .setPositiveButton(android.R.string.ok, listener)
                .create();
    }
}
