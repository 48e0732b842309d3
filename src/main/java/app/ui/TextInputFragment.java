/*
 * Dialog with one text field, an optional title, two optional buttons and two optional icons.
 * Settings are plain fields, filled in directly or by Builder.build(). setupView() copies them
 * onto the inflated binding, and the button clicks are passed to an OnInputListener along with the
 * dialog. Fields left at null, empty or -1 keep the layout's own text or hide the related view.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TextInputFragment extends DialogFragmentBase {

    public String title;
    /**
     * -1 means the EditText keeps the input type set in the layout.
     */
    public int inputType = -1;
    public String text;
    public String hint;
    public String cancelText;
    public String confirmText;
    public boolean cancelVisible = true;
    public boolean confirmVisible = true;
    /**
     * -1 means no icon: setupView hides the view instead of setting an image. The same holds for
     * endIconRes.
     */
    public int iconRes = -1;
    public int endIconRes = -1;
    public OnInputListener listener;

    public TextInputBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, using the context field from DialogFragmentBase, and keeps the
        // binding for setupView and the click handlers.
        binding = TextInputBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void setupView() {
        // Needs binding to be set already, as createContentView does. Each text setting is applied
        // only when non-empty, so null and "" both leave the layout's default.
        if (inputType != -1) {
            binding.editText.setInputType(inputType);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }
        if (!TextUtils.isEmpty(text)) {
            binding.editText.setText(text);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.editText.setHint(hint);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirmButton.setText(confirmText);
        }
        // Visibility is always set both ways, so a hidden button uses GONE and takes no layout
        // space.
        if (cancelVisible) {
            binding.cancelButton.setVisibility(View.VISIBLE);
        } else {
            binding.cancelButton.setVisibility(View.GONE);
        }
        if (confirmVisible) {
            binding.confirmButton.setVisibility(View.VISIBLE);
        } else {
            binding.confirmButton.setVisibility(View.GONE);
        }
        if (iconRes != -1) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.iconView.setImageResource(iconRes);
        } else {
            binding.iconView.setVisibility(View.GONE);
        }
        if (endIconRes != -1) {
            binding.endIconView.setVisibility(View.VISIBLE);
            binding.endIconView.setImageResource(endIconRes);
        } else {
            binding.endIconView.setVisibility(View.GONE);
        }
        // The handlers read listener when clicked, not here, so setOnBtnClickListener still takes
        // effect after setup.
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View v) {
        // With no listener a click does nothing. The dialog is not dismissed here.
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            // Passes whatever the field holds when clicked, which may be empty.
            listener.onConfirm(this, binding.editText.getText().toString());
        }
    }

    public void setOnBtnClickListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks get the dialog itself, so the receiver can dismiss it.
     */
    public interface OnInputListener {
        void onCancel(DialogFragmentBase dialog);
        void onConfirm(DialogFragmentBase dialog, String input);
    }

    /**
     * Builder has setters only for title, text, hint, input type and listener. Button texts and
     * icons keep their defaults (null, both buttons shown, no icons) unless the public fields are
     * set directly.
     */
    public static class Builder {

        public String title;
        public int inputType = -1;
        public String text;
        public String hint;
        public String cancelText;
        public String confirmText;
        public boolean cancelVisible = true;
        public boolean confirmVisible = true;
        public int iconRes = -1;
        public int endIconRes = -1;

        public OnInputListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setListener(OnInputListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates a new fragment and copies every field, so one Builder can produce
         * several separate dialogs.
         */
        public TextInputFragment build() {
            TextInputFragment dialog = new TextInputFragment();
            dialog.title = title;
            dialog.inputType = inputType;
            dialog.text = text;
            dialog.hint = hint;
            dialog.cancelText = cancelText;
            dialog.confirmText = confirmText;
            dialog.cancelVisible = cancelVisible;
            dialog.confirmVisible = confirmVisible;
            dialog.iconRes = iconRes;
            dialog.endIconRes = endIconRes;
            dialog.listener = listener;
            return dialog;
        }
    }
}
