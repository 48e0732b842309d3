/*
 * A two-button dialog whose text and listener are set through ConfirmDialogBuilder.
 * createContentView inflates the layout into binding, and setupView copies the title and message
 * onto it and wires the buttons. setupView reads binding, so it needs createContentView to have
 * run first. The taps only call the listener, passing the dialog itself.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Dialog with a title, a message and two buttons: ok goes to onConfirm, cancel to onCancel. The
 * listener decides whether the dialog is dismissed.
 */
public class ConfirmDialog extends DialogFragmentBase {
    public String title;
    public String message;
    public ConfirmDialogListener listener;
    public GenDialogBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, from the context field rather than the inflater passed in.
        binding = GenDialogBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void setupView() {
        binding.tvTitle.setText(title);
        binding.tvMsg.setText(message);
        // Method references keep both handlers in this class, where they check for a listener.
        binding.tvOk.setOnClickListener(this::onOkClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    /**
     * With no listener both buttons do nothing.
     */
    private void onOkClicked(View v) {
        if (listener != null) {
            listener.onConfirm(this);
        }
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    public interface ConfirmDialogListener {
        /**
         * Each callback receives the dialog, so the listener can dismiss it or keep it open.
         */
        void onConfirm(DialogFragmentBase dialog);
        void onCancel(DialogFragmentBase dialog);
    }

    /**
     * build() copies the current builder fields onto a new dialog. The dialog is cancelable unless
     * setCancelable(false) is called.
     */
    public static class ConfirmDialogBuilder {
        public String title;
        public String message;
        public boolean cancelable = true;
        public ConfirmDialogListener listener;

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog; two builds from one builder share the same listener
         * object.
         */
        public ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.title = title;
            dialog.message = message;
            dialog.listener = listener;
            // Applies the builder's flag through DialogFragment's own setCancelable on the new
            // dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
