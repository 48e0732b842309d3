package app.ui;

import androidx.fragment.app.Fragment;

/**
 * A fragment that the fragment component injects with the app's preferences.
 */
public class PreferencesFragment extends Fragment {
    public AppPreferences preferencesModel;
}
