package br.com.elbeto.pos.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.elbeto.pos.databinding.DialogOkBinding;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Holds one dialog at a time in a static field. A call made while it is showing is ignored.
 */
public class OkDialogUtils {

    private static AlertDialog dialog;

    public static void openOkDialog(Context context, String title, String description, boolean cancelable) {
        openOkDialog(context, title, description, cancelable, null);
    }

    public static void openOkDialog(Context context, String title, String description, boolean cancelable, View.OnClickListener okClickListener) {
        // The dialog is built on the main looper, so this can be called from background threads
        // such as the Bluetooth reader. The showing check runs there too, so calls made before
        // the first dialog shows are still ignored.
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((ObjectUtils.isNotEmpty(dialog) && dialog.isShowing())) return;
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            DialogOkBinding dialogBinding = DialogOkBinding.inflate(layoutInflater);
            dialogBuilder.setView(dialogBinding.getRoot());
            dialog = dialogBuilder.create();

            dialogBinding.okDialogTitle.setText(title);
            dialogBinding.okDialogDescription.setText(description);
            // The caller's listener runs before the dialog is dismissed.
            dialogBinding.okDialogOk.setOnClickListener(view -> {

                if (ObjectUtils.isNotEmpty(okClickListener)) {
                    okClickListener.onClick(view);
                }

                //fecha o dialogo
                dialog.dismiss();
            });

            // cancelable governs both the back press and a touch outside the dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.show();
        });
    }
}
