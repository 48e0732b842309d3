package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: onCreateView keeps the view from createContentView in rootView and
 * then runs setupView, the same pair of hooks as DialogFragmentBase.
 */
public abstract class BaseFragment<T> extends Fragment {
    public T viewModel;
    public View rootView;

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void setupView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createContentView(inflater, container, savedInstanceState);
        setupView();
        return rootView;
    }

    /**
     * An action sent by the host screen (1 is its add button). Fragments with no action ignore it.
     */
    public void onAction(int action, Object data) {
    }
}
