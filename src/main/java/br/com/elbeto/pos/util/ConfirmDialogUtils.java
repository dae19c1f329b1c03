/*
 * Builds and shows the point-of-sale screens' modal dialogs: yes/no confirmations, a price entry,
 * free-text and CV entry, a fixed-password check, a CPF-plus-password or serial-read
 * authorization, a name-and-CPF form and a CPF/CNPJ prompt. Each static method inflates a layout,
 * mostly through view binding. It then wires button and key listeners that call caller-supplied
 * callbacks and shows the dialog. The class keeps no static state, so each dialog's state lives in
 * the lambdas and anonymous watchers created by that call. Some methods post their work to the
 * main looper so they can be called from any thread; the rest build the dialog on the calling
 * thread. Text watchers reformat numeric fields as the user types by rewriting the field, so each
 * watcher guards against reacting to its own rewrite.
 */
package br.com.elbeto.pos.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.databinding.DialogConfirmBinding;
import br.com.elbeto.pos.databinding.DialogInputAuthorizationBinding;
import br.com.elbeto.pos.databinding.DialogInputCpfCnpjNfceConfirmBinding;
import br.com.elbeto.pos.databinding.DialogInputNameCpfConfirmBinding;
import br.com.elbeto.pos.databinding.DialogObservationBinding;
import br.com.elbeto.pos.databinding.DialogPasswordAuthorizationBinding;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.functions.ConfirmDialogAuthorizationFunction;
import br.com.elbeto.pos.functions.ConfirmDialogTextFunction;
import br.com.elbeto.pos.functions.ConfirmDialogUserFunction;
import br.com.elbeto.pos.functions.ConfirmPriceFunction;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.listeners.DebouncedOnClickListener;
import br.com.elbeto.pos.model.AcquirerMessage;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * All members are static and there are no fields, so two dialogs opened one after the other never
 * share masks, buffers or listeners.
 */
public class ConfirmDialogUtils {
    /**
     * Método genérico para abrir Dialog.
     *
     * @param context        Contexto do dialog
     * @param title          Titulo do dialog
     * @param description    Descrição ou mensagem do dialog
     * @param allowClose     Se é permitido fechar o dialog
     * @param yesListener    Listener de clique no botão yes
     * @param noListener     Listener de clique no botão no
     * @param yesButtonLabel Label customizável para o botão yes
     * @param noButtonLabel  Label customizável para o botão no
     */
    public static void openConfirmDialog(Context context, String title, String description,
                                         boolean allowClose, View.OnClickListener yesListener,
                                         View.OnClickListener noListener, String yesButtonLabel,
                                         String noButtonLabel) {

        // Posting lets worker threads open the dialog. The dialog is built and shown only when the
        // main thread reaches this message, so the method returns before anything is visible, even
        // when it is called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            LayoutInflater li = LayoutInflater.from(context); // Cria o alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogConfirmBinding dialogBinding = DialogConfirmBinding.inflate(li);
            builder.setView(dialogBinding.getRoot());
            // The dialog is created before the listeners are set so the click lambdas can capture
            // it and dismiss it.
            AlertDialog alertDialog = builder.create();

            dialogBinding.confirmDialogTitle.setText(title);
            dialogBinding.confirmDialogDescription.setText(description);

            // A null or empty label keeps the layout's default text; the shorter overloads pass
            // null for both labels and rely on this.
            if (StringUtils.isNotEmpty(yesButtonLabel))
                dialogBinding.confirmDialogYes.setText(yesButtonLabel);

            if (StringUtils.isNotEmpty(noButtonLabel))
                dialogBinding.confirmDialogNo.setText(noButtonLabel);

            // Yes is wrapped in DebouncedOnClickListener while No is a plain listener. On both
            // buttons the dialog is dismissed before the callback runs, so the callback sees it
            // already closed.
            dialogBinding.confirmDialogYes.setOnClickListener(new DebouncedOnClickListener(view -> {
                alertDialog.dismiss();
                // For a listener, ObjectUtils.isNotEmpty acts as a null check, since a listener is
                // not a string, array, collection, map or Optional; a null listener means the
                // button only closes the dialog.
                if (ObjectUtils.isNotEmpty(yesListener)) {
                    yesListener.onClick(view);
                }
            }));

            dialogBinding.confirmDialogNo.setOnClickListener(view -> {
                alertDialog.dismiss();
                if (ObjectUtils.isNotEmpty(noListener)) {
                    noListener.onClick(view);
                }
            });

            // With allowClose false, neither the back key nor a tap outside closes the dialog, so
            // the user must choose one of the two buttons.
            alertDialog.setCancelable(allowClose);
            alertDialog.setCanceledOnTouchOutside(allowClose);
            alertDialog.show();
        });
    }

    /**
     * Delegates with no No callback and default labels; No only closes the dialog.
     */
    public static void openConfirmDialog(Context context, String title, String description,
                                         boolean allowClose, View.OnClickListener yesListener) {
        openConfirmDialog(context, title, description, allowClose, yesListener, null, null, null);
    }

    /**
     * Same as the five-argument form with allowClose fixed to false, so back and outside taps are
     * ignored and only Yes runs a callback.
     */
    public static void openConfirmDialog(Context context, String title, String description,
                                         View.OnClickListener yesListener) {
        openConfirmDialog(context, title, description, false, yesListener, null, null, null);
    }

    /**
     * Not closable by back or outside taps; both buttons run their callbacks and keep their
     * default labels.
     */
    public static void openConfirmDialog(Context context, String title, String description,
                                         View.OnClickListener yesListener, View.OnClickListener noListener) {
        openConfirmDialog(context, title, description, false, yesListener, noListener, null, null);
    }

    /**
     * Reuses the confirm layout, with Yes labelled by R.string.new_tag calling createListener and
     * No labelled by R.string.insert_balance calling insertListener. Unlike openConfirmDialog it
     * does not post to the main looper, so it must be called on the UI thread.
     */
    public static void openTagWarnDialog(Context context, BigDecimal balance,
                                         View.OnClickListener createListener, View.OnClickListener insertListener) {
        LayoutInflater li = LayoutInflater.from(context); // Cria o alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogConfirmBinding dialogBinding = DialogConfirmBinding.inflate(li);
        builder.setView(dialogBinding.getRoot());
        AlertDialog alertDialog = builder.create();

        dialogBinding.confirmDialogTitle.setText(R.string.new_tag);
        // The balance is first turned into a display string by FormatUtils.formatPrice and then
        // passed as the format argument of new_tag_warn.
        String message = context.getResources().getString(R.string.new_tag_warn, FormatUtils.formatPrice(balance));
        dialogBinding.confirmDialogDescription.setText(message);
        dialogBinding.confirmDialogYes.setText(R.string.new_tag);
        dialogBinding.confirmDialogNo.setText(R.string.insert_balance);

        dialogBinding.confirmDialogYes.setOnClickListener(new DebouncedOnClickListener(view -> {
            alertDialog.dismiss();
            if (ObjectUtils.isNotEmpty(createListener))
                createListener.onClick(view);
        }));

        dialogBinding.confirmDialogNo.setOnClickListener(view -> {
            alertDialog.dismiss();
            if (ObjectUtils.isNotEmpty(insertListener))
                insertListener.onClick(view);
        });

        // Both cancel paths are off, so the dialog ends only through one of the two actions.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Price entry: a watcher keeps the field in the form "R$ 1.234,50" on every edit, and Yes
     * converts that text back into a BigDecimal for confirmPrice. It is built on the calling
     * thread, without posting.
     */
    public static void OpenEditPriceDialog(Context context, ConfirmPriceFunction confirmPrice) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This layout is read with findViewById instead of a binding. It is inflated with a null
        // parent because the dialog window becomes its parent when shown.
        View dialogView = inflater.inflate(R.layout.dialog_input_text_confirm, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        TextView confirmTitle = dialogView.findViewById(R.id.confirm_dialog_title);
        TextView confirmDescription = dialogView.findViewById(R.id.confirm_dialog_description);
        EditText etPrice = dialogView.findViewById(R.id.confirm_input_dialog);
        Button yesButton = dialogView.findViewById(R.id.confirm_dialog_yes);
        TextView noView = dialogView.findViewById(R.id.confirm_dialog_no);

        // The starting text is set before the watcher is attached further down, so it appears
        // exactly as written in R.string.value_zero until the first edit.
        etPrice.setText(R.string.value_zero);
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        confirmTitle.setText(R.string.product_price);
        confirmDescription.setText(R.string.insert_product_price);

        yesButton.setOnClickListener(new DebouncedOnClickListener(click -> {
            // Turns the display text back into a plain decimal. Dots (thousands separators) are
            // removed first, then the "R$ " prefix is dropped, then the decimal comma becomes a
            // dot. For example, "R$ 1.234,50" becomes "1234.50". The order matters: if the comma
            // became a dot before dots were stripped, the decimal point would be removed too.
            String text = etPrice.getText().toString()
                    .replaceAll("[.]", "")
                    .replace("R$ ", "").replace(",", ".");
            confirmPrice.execute(new BigDecimal(text));
            // The callback runs before the dialog closes; No closes it without calling
            // confirmPrice.
            alertDialog.dismiss();
        }));

        noView.setOnClickListener(new DebouncedOnClickListener(click -> alertDialog.dismiss()));

        // The soft-input mode opens the keyboard together with the dialog, and the focus request
        // places the caret in the price field.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etPrice.requestFocus();
        alertDialog.show();

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself before calling setText and reattaches afterwards;
                // otherwise its own setText would call afterTextChanged again without end.
                etPrice.removeTextChangedListener(this);
                // The field is treated as a count of cents: all digits are joined and the last two
                // become the cents. Starting from "R$ 0,00", typing 5 gives "R$ 0,005", then
                // digits "0005", then 0.05, shown as "R$ 0,05". Typing 7 next gives "0057", which
                // is shown as "R$ 0,57". Deleting a digit shifts the value one place back.
                String strValue = s.toString().replace("R$ ", "").replaceAll("[,.]", "");
                // If every digit is deleted the amount becomes 0, which is shown as "R$ 0,00"
                // rather than an empty field.
                double amount = strValue.isEmpty() ? 0 : Double.parseDouble(strValue) / 100;
                // %.2f rounds to two places and uses no grouping separators, so the thousands dots
                // are added separately by the regex below.
                String formattedAmount = String.format(new Locale("pt", "BR"), "R$ %.2f", amount);
                // The split on ',' relies on the Brazilian locale writing a comma as the decimal
                // separator. In that case "R$ 1234,50" splits into "R$ 1234" and "50".
                String[] parts = formattedAmount.split(",");
                if (parts.length > 0) {
                    String integerPart = parts[0];
                    // Formatting with the pt-BR locale always writes a decimal comma, so parts[1]
                    // holds the two cent digits.
                    String fractionalPart = parts.length > 1 ? parts[1] : "";
                    // Inserts a dot after each digit that is followed by a whole number of
                    // three-digit groups up to the end: "R$ 1234567" becomes "R$ 1.234.567". The
                    // "R$ " prefix contains no digits, so it is left untouched.
                    integerPart = integerPart.replaceAll("(\\d)(?=(\\d{3})+$)", "$1.");
                    formattedAmount = integerPart + (!fractionalPart.isEmpty() ? "," + fractionalPart : "");
                }
                etPrice.setText(formattedAmount);
                // The caret is moved to the end so that the next typed digit goes into the cents
                // position.
                etPrice.setSelection(formattedAmount.length());

                etPrice.addTextChangedListener(this);
            }
        });
    }


    /**
     * Asks for the CV using the observation layout with a fixed title and hint. The text reaches
     * confirmFunction only when it has at least 8 characters of any kind; shorter input shows a
     * toast and keeps the dialog open.
     */
    public static void openCvDialog(Context context, ConfirmDialogTextFunction confirmFunction) {
        LayoutInflater li = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogObservationBinding dialogBinding = DialogObservationBinding.inflate(li);
        builder.setView(dialogBinding.getRoot());
        dialogBinding.title.setText("Digite o CV impresso no comprovante.");


        dialogBinding.input.setHint("CV");


        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // A tap outside or the cancel button closes the dialog without calling confirmFunction.
        alertDialog.setCanceledOnTouchOutside(true);
        dialogBinding.cancelButton.setOnClickListener(v -> alertDialog.dismiss());
        dialogBinding.confirm.setOnClickListener(v -> {
            String cv = dialogBinding.input.getText().toString();
            if (cv.length() < 8) {
                Toast.makeText(context, "O CV deve ter pelo menos 8 digitos", Toast.LENGTH_LONG).show();
                return;
            }
            confirmFunction.confirm(cv);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Free-text dialog prefilled with defaultText. Confirm passes the current text unchanged, even
     * when it is empty, and then closes; cancel or a tap outside closes it without a callback.
     */
    public static void openObservationDialog(Context context, String defaultText, ConfirmDialogTextFunction confirmFunction) {
        LayoutInflater li = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogObservationBinding dialogBinding = DialogObservationBinding.inflate(li);
        builder.setView(dialogBinding.getRoot());

        EditText et = dialogBinding.input;
        et.setText(defaultText);
        // The caret starts after the prefilled text so the user adds to it instead of overwriting
        // it.
        et.setSelection(et.getText().length());

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.setCanceledOnTouchOutside(true);
        dialogBinding.cancelButton.setOnClickListener(v -> alertDialog.dismiss());
        dialogBinding.confirm.setOnClickListener(v -> {
            confirmFunction.confirm(et.getText().toString());
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Authorization by one of two routes, both judged by confirmFunction.confirmAuthorization. On
     * the typed route, the CPF digits and password digits are checked with a null third argument.
     * On the read route, the message from the acquirer's readCashlessSerial is checked with null
     * CPF and password. A true result closes the dialog and runs yesListener.
     */
    public static void openConfirmDialogUserPassword(Context originalContext, String title, String description,
                                                     String passPreset, boolean allowClose,
                                                     View.OnClickListener yesListener, View.OnClickListener noListener, ConfirmDialogAuthorizationFunction confirmFunction) {


        new Handler(Looper.getMainLooper()).post(() -> {
            LayoutInflater li = LayoutInflater.from(originalContext); // Cria o alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(originalContext);
            // The cast requires the application object to be a ElbetoApplication.
            ElbetoApplication application = (ElbetoApplication) originalContext.getApplicationContext();

            DialogInputAuthorizationBinding confirmDialogView = DialogInputAuthorizationBinding.inflate(li);
            builder.setView(confirmDialogView.getRoot());

            // Holds only the digits of the CPF field, rebuilt on each edit. This digits-only text,
            // not the masked field text, is what confirmAuthorization receives.
            StringBuilder inputCpfWithoutMask = new StringBuilder();
            EditText inputUserCpf = confirmDialogView.authInputUserDialog;
            inputUserCpf.setHint("CPF"); // Define a dica de entrada

            inputUserCpf.setHintTextColor(Color.GRAY);// Define a cor da dica de entrada

            Typeface typefaceUser = inputUserCpf.getTypeface();
            inputUserCpf.setSingleLine();

            // 14 is the length of a full masked CPF: 11 digits plus the three separators of
            // "###.###.###-##".
            inputUserCpf.setFilters(new android.text.InputFilter[]{
                    new android.text.InputFilter.LengthFilter(14) // Limita o tamanho do CPF
            });

            inputUserCpf.setInputType(InputType.TYPE_CLASS_NUMBER); // Define o tipo de entrada como numérico

            // Reapplies the typeface read before setSingleLine and setInputType, so the field
            // keeps the font it had before those calls.
            inputUserCpf.setTypeface(typefaceUser);

            // Holds the real password digits, because after masking the field itself contains only
            // asterisks.
            StringBuilder inputPassWithoutMask = new StringBuilder();
            EditText inputPwd = confirmDialogView.authInputPwdDialog;
            // passPreset is used only as the hint; it is never compared or submitted.
            inputPwd.setHint(passPreset);

            inputPwd.setHintTextColor(Color.GRAY);

            Typeface typefacePass = inputPwd.getTypeface();

            inputPwd.setSingleLine();

            // Six characters, matching the six '#' slots of the password pattern.
            inputPwd.setFilters(new android.text.InputFilter[]{
                    new android.text.InputFilter.LengthFilter(6) // Limita o tamanho da senha
            });

            inputPwd.setInputType(InputType.TYPE_CLASS_NUMBER); // Define o tipo de entrada como numérico

            inputPwd.setTypeface(typefacePass);

            inputPwd.setTransformationMethod(new PasswordTransformationMethod());

            inputUserCpf.addTextChangedListener(new TextWatcher() {
                // Set just before the watcher's own setText, so exactly the next afterTextChanged,
                // which is the echo of that rewrite, is skipped.
                private boolean isUpdating = false;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isUpdating) {
                        isUpdating = false;
                        return;
                    }
                    // Rebuilding the digits from the whole text on every edit keeps the buffer
                    // correct for insertions and deletions anywhere in the field.
                    inputCpfWithoutMask.setLength(0);
                    inputCpfWithoutMask.append(s.toString().replaceAll("[^\\d]", ""));
                    String input = s.toString();
                    String pattern = "###.###.###-##";
                    String maskedInput = applyMask(input, pattern);

                    // The field is rewritten only when masking changes it. For example, deleting
                    // "4" from "123.4" leaves "123.", which already matches the mask, so the dot
                    // stays until the next deletion.
                    if (!maskedInput.equals(input)) {
                        isUpdating = true;
                        inputUserCpf.setText(maskedInput);
                        inputUserCpf.setSelection(maskedInput.length());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Walks the input and the pattern together. Before each digit, any pending literal
                // pattern characters are copied, then the digit fills a '#' slot. Typing
                // "12345678901" therefore gives "123.456.789-01". Once the pattern is used up,
                // further digits add nothing.
                private String applyMask(String input, String pattern) {
                    StringBuilder maskedInput = new StringBuilder();
                    int inputIndex = 0;
                    int patternIndex = 0;

                    while (inputIndex < input.length()) {
                        char inputChar = input.charAt(inputIndex);

                        if (Character.isDigit(inputChar)) {
                            while (patternIndex < pattern.length() && pattern.charAt(patternIndex) != '#') {
                                maskedInput.append(pattern.charAt(patternIndex));
                                patternIndex++;
                            }
                            if (patternIndex < pattern.length() && pattern.charAt(patternIndex) == '#') {
                                maskedInput.append(inputChar);
                                patternIndex++;
                            }
                        } else {
                            // A non-digit, such as a separator the mask inserted earlier, is kept
                            // and uses up one pattern slot, so text that is already masked stays
                            // aligned with the pattern.
                            maskedInput.append(inputChar);
                            patternIndex++;
                        }

                        inputIndex++;
                    }

                    return maskedInput.toString();
                }
            });

            inputPwd.addTextChangedListener(new TextWatcher() {
                private boolean isUpdating = false;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The buffer tracks edits made at the end of the field. Typing 1 appends "1".
                    // The mask then rewrites the field to "*", whose digits are empty, so nothing
                    // more is appended. Typing 2 gives "*2" and appends "2", making the buffer
                    // "12". A shorter text cuts the buffer to the field's length.
                    if (s.toString().length() < inputPassWithoutMask.length()) {
                        String backup = inputPassWithoutMask.toString();
                        inputPassWithoutMask.setLength(0);
                        inputPassWithoutMask.append(backup.substring(0, inputPwd.length()));
                    } else {
                        inputPassWithoutMask.append(s.toString().replaceAll("[^\\d]", ""));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isUpdating) {
                        isUpdating = false;
                        return;
                    }

                    String input = s.toString();
                    String pattern = "######";
                    // Same walk as the CPF mask, except that each digit is replaced by '*', so the
                    // field never keeps a typed digit after this pass.
                    String maskedInput = applyMask(input, pattern);

                    if (!maskedInput.equals(input)) {
                        isUpdating = true;
                        inputPwd.setText(maskedInput);
                        inputPwd.setSelection(maskedInput.length());
                    }
                }

                private String applyMask(String input, String pattern) {
                    StringBuilder maskedInput = new StringBuilder();
                    int inputIndex = 0;
                    int patternIndex = 0;

                    while (inputIndex < input.length()) {
                        char inputChar = input.charAt(inputIndex);

                        if (Character.isDigit(inputChar)) {
                            while (patternIndex < pattern.length() && pattern.charAt(patternIndex) != '#') {
                                maskedInput.append(pattern.charAt(patternIndex));
                                patternIndex++;
                            }
                            if (patternIndex < pattern.length() && pattern.charAt(patternIndex) == '#') {
                                maskedInput.append('*');
                                patternIndex++;
                            }
                        } else {
                            maskedInput.append(inputChar);
                            patternIndex++;
                        }

                        inputIndex++;
                    }

                    return maskedInput.toString();
                }
            });

            confirmDialogView.confirmDialogTitle.setText(title);
            confirmDialogView.confirmDialogDescription.setText(description);

            AlertDialog dialog = builder.create();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // ENTER on the password field runs the same check as Yes and always consumes the key,
            // but a failed check shows no message here.
            inputPwd.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (ObjectUtils.isNotEmpty(confirmFunction)) {
                        if (confirmFunction.confirmAuthorization(inputCpfWithoutMask.toString(), inputPassWithoutMask.toString(), null)) {
                            try {
                                // Cancels the acquirer's current cashless transaction before
                                // closing; any exception from the acquirer is discarded, so
                                // dismissal and yesListener still run.
                                application.getAcquirer().cancelCurrentCashlessTransaction();
                            } catch (Exception e) {
                            }
                            dialog.dismiss();
                            if (ObjectUtils.isNotEmpty(yesListener)) {
                                yesListener.onClick(v);
                            }
                        }
                    }
                    return true; // Evento ENTER tratado
                }
                return false; // Evento ENTER não tratado
            });

            confirmDialogView.confirmDialogYes.setOnClickListener(new DebouncedOnClickListener(
                    view -> {
                        if (ObjectUtils.isNotEmpty(confirmFunction)) {
                            if (confirmFunction.confirmAuthorization(inputCpfWithoutMask.toString(), inputPassWithoutMask.toString(), null)) {

                                try {
                                    application.getAcquirer().cancelCurrentCashlessTransaction();
                                } catch (Exception e) {
                                }
                                dialog.dismiss();
                                if (ObjectUtils.isNotEmpty(yesListener)) {
                                    yesListener.onClick(view);
                                }
                            } else {
                                // A failed check leaves the dialog open with the red message and
                                // keeps both inputs as typed.
                                confirmDialogView.confirmDialogMessage.setText("Usuário não autorizado");
                                confirmDialogView.confirmDialogMessage.setTextColor(Color.RED);
                            }
                        }
                    }
            ));

            confirmDialogView.confirmDialogNo.setOnClickListener(view -> {
                // With allowClose false, No does nothing at all, in line with the back key and
                // outside taps, which are also disabled.
                if (!allowClose) {
                    return;
                }
                try {
                    application.getAcquirer().cancelCurrentCashlessTransaction();
                } catch (Exception e) {

                }
                // Unlike openConfirmDialog, noListener runs here before the dialog is dismissed.
                if (ObjectUtils.isNotEmpty(noListener))
                    noListener.onClick(view);

                dialog.dismiss();
            });

            dialog.setCancelable(allowClose);
            dialog.setCanceledOnTouchOutside(allowClose);
            dialog.show();

            try {
                // The serial read starts only after the dialog is shown. On success there is no
                // clicked view, so yesListener receives the Yes button. Error and message
                // callbacks are empty, and any exception from starting the read is discarded,
                // which leaves the typed route as the only way in.
                application.getAcquirer().readCashlessSerial(originalContext, new AcquirerMessageListener() {
                    @Override
                    public void success(AcquirerMessage response) {
                        if (ObjectUtils.isNotEmpty(confirmFunction)) {
                            if (confirmFunction.confirmAuthorization(null, null, response.getMessage())) {
                                dialog.dismiss();
                                if (ObjectUtils.isNotEmpty(yesListener)) {
                                    yesListener.onClick(confirmDialogView.confirmDialogYes);
                                }
                            } else {
                                confirmDialogView.confirmDialogMessage.setText("Usuário não autorizado");
                                confirmDialogView.confirmDialogMessage.setTextColor(Color.RED);
                            }
                        }
                    }

                    @Override
                    public void error(AcquirerMessage response) {

                    }

                    @Override
                    public void message(AcquirerMessage response) {

                    }
                });
            } catch (Exception e) {
            }
        });
    }

    /**
     * Collects a name and a masked CPF into a User for confirmFunction.confirm. True closes the
     * dialog and runs yesListener; false shows R.string.input_value_error and keeps the dialog
     * open.
     */
    public static void openConfirmDialogNameCpf(Context context, String title, String description,
                                                String hintNameContact, String hintInputCpf, boolean allowClose,
                                                View.OnClickListener yesListener, View.OnClickListener noListener,
                                                ConfirmDialogUserFunction confirmFunction) {

        new Handler(Looper.getMainLooper()).post(() -> {
            LayoutInflater li = LayoutInflater.from(context); // Cria o alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogInputNameCpfConfirmBinding confirmDialogView = DialogInputNameCpfConfirmBinding.inflate(li);
            builder.setView(confirmDialogView.getRoot());

            EditText nameInputDialog = confirmDialogView.nameInputDialog;
            nameInputDialog.setInputType(InputType.TYPE_CLASS_TEXT);
            nameInputDialog.setHint(hintNameContact);

            EditText inputCpf = confirmDialogView.cpfInputDialog;
            inputCpf.setHint(hintInputCpf);
            inputCpf.setHintTextColor(Color.GRAY);
            Typeface typeface = inputCpf.getTypeface();
            inputCpf.setSingleLine();
            // 14 characters fit a fully masked CPF, "000.000.000-00".
            inputCpf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            inputCpf.setInputType(InputType.TYPE_CLASS_NUMBER);

            inputCpf.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Instead of an isUpdating flag, this watcher removes itself around its own
                    // setText, so the rewrite never re-enters afterTextChanged.
                    inputCpf.removeTextChangedListener(this);
                    String cpf = s.toString();
                    // Same mask walk as in the authorization dialog. Here the masked text itself,
                    // with dots and dash, is what later goes into the User.
                    String maskedCpf = applyMask(cpf, "###.###.###-##");
                    if (!maskedCpf.equals(cpf)) {
                        inputCpf.setText(maskedCpf);
                        inputCpf.setSelection(maskedCpf.length());
                    }
                    inputCpf.addTextChangedListener(this);
                }

                private String applyMask(String input, String pattern) {
                    StringBuilder maskedInput = new StringBuilder();
                    int inputIndex = 0;
                    int patternIndex = 0;

                    while (inputIndex < input.length()) {
                        char inputChar = input.charAt(inputIndex);
                        if (Character.isDigit(inputChar)) {
                            while (patternIndex < pattern.length() && pattern.charAt(patternIndex) != '#') {
                                maskedInput.append(pattern.charAt(patternIndex));
                                patternIndex++;
                            }
                            if (patternIndex < pattern.length() && pattern.charAt(patternIndex) == '#') {
                                maskedInput.append(inputChar);
                                patternIndex++;
                            }
                        } else {
                            maskedInput.append(inputChar);
                            patternIndex++;
                        }
                        inputIndex++;
                    }

                    return maskedInput.toString();
                }
            });
            inputCpf.setTypeface(typeface);
            confirmDialogView.confirmDialogTitle.setText(title);
            confirmDialogView.confirmDialogDescription.setText(description);

            AlertDialog dialog = builder.create();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // A single User is reused across attempts: each confirmation overwrites its name and
            // CPF before the call, so confirmFunction receives the same object every time.
            User user = new User();

            // ENTER on the CPF field runs the same check as Yes and always consumes the key, but a
            // failed check shows no message here.
            inputCpf.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (ObjectUtils.isNotEmpty(confirmFunction)) {
                        user.setName(nameInputDialog.getText().toString());
                        user.setCpf(inputCpf.getText().toString());
                        if (confirmFunction.confirm(user)) {
                            dialog.dismiss();
                            if (ObjectUtils.isNotEmpty(yesListener)) {
                                yesListener.onClick(v);
                            }
                        }
                    }
                    return true; // Evento ENTER tratado
                }
                return false; // Evento ENTER não tratado
            });

            confirmDialogView.confirmDialogYes.setOnClickListener(new DebouncedOnClickListener(
                    view -> {

                        if (ObjectUtils.isNotEmpty(confirmFunction)) {
                            user.setName(nameInputDialog.getText().toString());
                            user.setCpf(inputCpf.getText().toString());
                            if (confirmFunction.confirm(user)) {
                                dialog.dismiss();
                                if (ObjectUtils.isNotEmpty(yesListener)) {
                                    yesListener.onClick(view);
                                }
                            } else {
                                confirmDialogView.confirmDialogMessage.setText(R.string.input_value_error);
                                confirmDialogView.confirmDialogMessage.setTextColor(Color.RED);
                            }
                        }
                    }
            ));

            // No always closes the dialog, whatever allowClose is; allowClose only controls the
            // back key and outside taps.
            confirmDialogView.confirmDialogNo.setOnClickListener(view -> {
                dialog.dismiss();
                if (ObjectUtils.isNotEmpty(noListener)) {
                    noListener.onClick(view);
                }
            });

            dialog.setCancelable(allowClose);
            dialog.setCanceledOnTouchOutside(allowClose);
            dialog.show();
        });

    }

    /**
     * Compares the typed text exactly with expectedPassword. If expectedPassword is null or empty,
     * Yes does nothing, and the dialog can only be left through No, the back key or an outside
     * tap, none of which runs a callback.
     */
    public static void openConfirmDialogPassword(Context context, View.OnClickListener yesListener, String expectedPassword) {
        LayoutInflater li = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogPasswordAuthorizationBinding dialogBinding = DialogPasswordAuthorizationBinding.inflate(li);
        builder.setView(dialogBinding.getRoot());
        EditText et = dialogBinding.authInputPwdDialog;
        AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogBinding.confirmDialogYes.setOnClickListener(new DebouncedOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(expectedPassword)) {
                if (expectedPassword.equals(et.getText().toString())) {
                    dialog.dismiss();
                    if (ObjectUtils.isNotEmpty(yesListener)) {
                        yesListener.onClick(view);
                    }
                } else {
                    dialogBinding.confirmDialogMessage.setText("Usuário não autorizado");
                    dialogBinding.confirmDialogMessage.setTextColor(Color.RED);
                }
            }
        }));
        dialogBinding.confirmDialogNo.setOnClickListener(view -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void openConfirmDialogCpfCnpj(Context context, String title, String description, String inputText,
                                                boolean allowClose, Button btCnpj,
                                                Function1<? super String, Unit> confirmFunction) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LayoutInflater li = LayoutInflater.from(context);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogInputCpfCnpjNfceConfirmBinding confirmDialogView = DialogInputCpfCnpjNfceConfirmBinding.inflate(li);
            builder.setView(confirmDialogView.getRoot());

            EditText input = confirmDialogView.cpfCnpjInputDialog;
            TextView inputMessage = confirmDialogView.cpfConfirmDialogMessage;
            // inputText must not be null because isEmpty is called on it directly. A non-empty
            // value prefills the field and becomes the button label; an empty one resets the label
            // to the default option text.
            if (!inputText.isEmpty()) {
                input.setText(inputText);
                input.setHint(inputText);
                btCnpj.setText(inputText);
            } else {
                input.setHint("CPF ou CNPJ");
                btCnpj.setText(R.string.option_request_cpf_cnpj);
            }
            input.setHint("CPF ou CNPJ");
            input.setHintTextColor(Color.GRAY);

            Typeface typeface = input.getTypeface();
            input.setSingleLine();
            // 18 characters fit a fully masked CNPJ: 14 digits plus the four separators of
            // "##.###.###/####-##".
            input.setFilters(new android.text.InputFilter[]{
                    new android.text.InputFilter.LengthFilter(18)
            });
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            String pattern = "##.###.###/####-##";
            input.setTypeface(typeface);

            input.addTextChangedListener(new TextWatcher() {
                private boolean isUpdating = false;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isUpdating) {
                        isUpdating = false;
                        return;
                    }

                    // All non-digits are stripped before masking, so the mask is rebuilt from
                    // scratch on each edit and switches with the digit count. Eleven digits
                    // "12345678901" give "123.456.789-01"; a 12th digit turns "123456789012" into
                    // "12.345.678/9012".
                    String rawText = s.toString();
                    String cleanInput = cleanNonDigits(rawText);
                    String pattern = cleanInput.length() > 11 ? "##.###.###/####-##" : "###.###.###-##";
                    String maskedInput = applyCpfCnpjMask(cleanInput, pattern);

                    // As with the other flag-guarded watchers, a rewrite sets isUpdating so the
                    // echo from setText is skipped.
                    if (!maskedInput.equals(rawText)) {
                        isUpdating = true;
                        input.setText(maskedInput);
                        input.setSelection(maskedInput.length());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                private String cleanNonDigits(String input) {
                    return input.replaceAll("[^\\d]", "");
                }

                // Same slot-filling walk as the other masks; digits past the last '#' slot add
                // nothing.
                private String applyCpfCnpjMask(String input, String pattern) {
                    StringBuilder maskedInput = new StringBuilder();
                    int charIndex = 0;

                    for (char c : input.toCharArray()) {
                        if (Character.isDigit(c)) {
                            while (charIndex < pattern.length() && pattern.charAt(charIndex) != '#') {
                                maskedInput.append(pattern.charAt(charIndex));
                                charIndex++;
                            }
                            if (charIndex < pattern.length() && pattern.charAt(charIndex) == '#') {
                                maskedInput.append(c);
                                charIndex++;
                            }
                        } else {
                            maskedInput.append(c);
                            charIndex++;
                        }
                    }

                    return maskedInput.toString();
                }
            });

            confirmDialogView.cpfCnpjDialogTitle.setText(title);
            confirmDialogView.cpfCnpjDialogDescription.setText(description);

            AlertDialog dialog = builder.create();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.setCancelable(allowClose);
            dialog.setCanceledOnTouchOutside(allowClose);
            // The buttons are wired after show. This works because the method runs on the main
            // thread, so no click can be handled before it returns.
            dialog.show();

            confirmDialogView.confirmDialogYes.setOnClickListener(new DebouncedOnClickListener(view -> {
                if (!input.getText().toString().isEmpty()) {
                    // The masked text goes both to the validator and to the callback. On success
                    // the dialog closes first, then confirmFunction runs, then the button shows
                    // the entered document.
                    if (Utils.INSTANCE.validateCPFCNPJ(input.getText().toString())) {
                        dialog.dismiss();
                        confirmFunction.invoke(input.getText().toString());
                        btCnpj.setText(input.getText().toString());

                    } else {
                        // Invalid input keeps the dialog open and reveals the red message view;
                        // the text is left for correction.
                        inputMessage.setText(R.string.invalid_cpf_cnpj);
                        inputMessage.setTextColor(Color.RED);
                        inputMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty field means no document: the label returns to its default.
                    dialog.dismiss();
                    btCnpj.setText(R.string.option_request_cpf_cnpj);
                    confirmFunction.invoke("");
                }
            }));

            // No closes without calling confirmFunction, so btCnpj keeps the label set when the
            // dialog opened.
            confirmDialogView.confirmDialogNo.setOnClickListener(view -> dialog.dismiss());
        });
    }
}
