/*
 * Shows one drink record in a dialog built on a list-item layout: cup icon, capacity, unit, time
 * and date. The delete and confirm icons report clicks to an optional DrinkActionListener.
 * Instances are made through DrinkRecordDialogBuilder, which copies its fields onto a new dialog.
 * setupView reads binding, so createContentView must run first. drinkRecord must be set before
 * then too, or the dialog closes with a toast.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

public class DrinkRecordDialog extends DialogFragmentBase {
    public DrinkRecord drinkRecord;
    public ListItemBinding binding;
    public DrinkActionListener listener;
    //设置icon显示
    public boolean showActions = true;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates from the base class's context field rather than the passed inflater, with no
        // parent, so the root is returned unattached.
        binding = ListItemBinding.inflate(LayoutInflater.from(context));
        return binding.getRootView();
    }

    private void onDeleteClicked(View v) {
        if (listener != null) {
            // Deletion never closes the dialog here; dismissing is left to the listener, and with
            // no listener the click does nothing.
            listener.onDelete(this);
        }
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm(this);
        } else {
            // With no listener, confirm just closes the dialog.
            dismiss();
        }
    }

    @Override
    public void setupView() {
        if (drinkRecord == null) {
            Toast.makeText(activity, "Your drink record data is error, please check!", Toast.LENGTH_SHORT)
                    .show();
            // Uses the state-loss variant so the dialog can still be closed if its state was
            // already saved.
            dismissAllowingStateLoss();
        } else {
            // Takes the icon from the record's cup config target when both exist. A missing
            // config, missing target or failed icon lookup leaves null, which falls back to
            // CUP_SYS_1 below.
            CupIcon cupIcon = drinkRecord.getCupConfig() == null || drinkRecord.getCupConfig().getTarget() == null
                    ? null : CupIcon.getIcon(drinkRecord.getCupConfig().getTarget().getIcon());
            if (cupIcon == null) {
                cupIcon = CupIcon.CUP_SYS_1;
            }
            binding.secondIcon.setImageResource(cupIcon.resId);
            binding.secondText.setText(String.valueOf(drinkRecord.getCupCapacity()));
            binding.firstText.setText(drinkRecord.getCupCapUnit());
            binding.thirdText.setText(DateFormatter.format(drinkRecord.getTime(), DateFormatter.TIME_FORMAT));
            binding.label.setText(DateFormatter.format(drinkRecord.getTime(), DateFormatter.DATE_FORMAT));
            // showActions only controls whether the delete icon is visible. Both click listeners
            // are attached either way, and the confirm icon is always shown.
            if (showActions){
                binding.thirdIcon.setVisibility(View.VISIBLE);
            } else {
                binding.thirdIcon.setVisibility(View.GONE);
            }
            binding.thirdIcon.setOnClickListener(this::onDeleteClicked);
            binding.firstIcon.setOnClickListener(this::onConfirmClicked);
        }
    }

    /**
     * Both callbacks receive the dialog itself so the listener can dismiss it or read it.
     */
    public interface DrinkActionListener {
        void onDelete(DialogFragmentBase dialog);
        void onConfirm(DialogFragmentBase dialog);
    }

    /**
     * Holds the values until build(). showActions defaults to true, matching the dialog's own
     * default.
     */
    public static class DrinkRecordDialogBuilder {
        public DrinkRecord drinkRecord;
        public DrinkActionListener listener;
        public boolean showActions = true;
        public DrinkRecordDialogBuilder() {
        }

        public DrinkRecordDialogBuilder drinkRecord(DrinkRecord drinkRecord) {
            this.drinkRecord = drinkRecord;
            return this;
        }

        public DrinkRecordDialogBuilder listener(DrinkActionListener listener) {
            this.listener = listener;
            return this;
        }

        public DrinkRecordDialogBuilder showActions(boolean showActions) {
            this.showActions = showActions;
            return this;
        }

        public DrinkRecordDialog build() {
            DrinkRecordDialog dialog = new DrinkRecordDialog();
            dialog.drinkRecord = this.drinkRecord;
            dialog.listener = this.listener;
            dialog.showActions = this.showActions;
            return dialog;
        }
    }
}
