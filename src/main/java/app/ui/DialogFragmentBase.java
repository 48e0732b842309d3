/*
 * Base dialog fragment that holds back showing while it is paused and stretches its window over
 * the whole screen. Subclasses supply createContentView and setupView. onCreateView calls them in
 * that order and keeps the result in rootView. showSafely only marks showPending while paused.
 * onResume's flushPendingShow clears paused and performs the deferred show before super.onResume
 * runs. show commits its own transaction with a back-stack entry and swallows
 * IllegalStateException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;

public abstract class DialogFragmentBase extends DialogFragment {

    public boolean paused = false;
    public boolean showPending = false;

    public View rootView;

    /**
     * Clears paused before checking showPending, so the deferred showSafely call takes the show
     * path rather than queuing again.
     */
    public void flushPendingShow() {
        paused = false;
        if (showPending) {
            showPending = false;
            showSafely();
        }
    }

    /**
     * Throws if the dialog or activity is null; its only caller, onStart, catches
     * RuntimeException.
     */
    public void applyFullWidth() {
        Window window = getDialog().getWindow();

        // A transparent window background leaves only the content view visible.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = getActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Both width and height are set to MATCH_PARENT, so the window fills the screen in both
        // directions.
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
    }

    public final void showSafely() {
        if (paused) {
            showPending = true;
        } else {
            // Shows with a fixed tag through getFragmentManager.
            show(getFragmentManager(), "SimpleDialogFragment");
        }
    }

    public Activity activity;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes an Activity context; any other context throws ClassCastException here.
        this.activity = (Activity) context;
        this.context = context;
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createContentView(inflater, container, savedInstanceState);
        setupView();
        return rootView;
    }

    public abstract void setupView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Any runtime failure in super.onStart or the resize is only logged, and the dialog keeps
        // its default window.
        try {
            super.onStart();
            applyFullWidth();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause, so showSafely calls from now until onResume are deferred.
        paused = true;
    }

    @Override
    public void onResume() {
        flushPendingShow();
        super.onResume();
    }

    @Override
    public void show(FragmentManager mgr, String tag) {
        try {
            FragmentTransaction transaction = mgr.beginTransaction();
            // Adding to the back stack lets Back pop the dialog as a fragment transaction.
            transaction.add(this, tag).addToBackStack(null);
            transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


}
