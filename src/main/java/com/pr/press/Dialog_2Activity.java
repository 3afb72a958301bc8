/*
 * Builds a non-cancellable exit confirmation dialog around the dialog_2activity layout. One shared
 * listener tells the buttons apart by their which code. The negative button, labelled "Да", ends
 * the app's process, while the positive one, labelled "Нет", only lets the dialog close.
 */
package com.pr.press;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class Dialog_2Activity extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View activity_dialog_2 = View.inflate(getActivity(),
                R.layout.dialog_2activity,
                null);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case AlertDialog.BUTTON_POSITIVE:
                        break;
                    case AlertDialog.BUTTON_NEGATIVE:
                        // Kills the whole process at once rather than finishing an activity, so no
                        // lifecycle callbacks of open screens run.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        break;
                }
            }
        };
        return new AlertDialog.Builder(getActivity())
                .setTitle("Выход")
                .setView(activity_dialog_2)
                .setCancelable(false)
                .setPositiveButton("Нет",listener)
                .setNegativeButton("Да",listener)
                .create();
    }

}
