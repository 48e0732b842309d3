package app.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuEventListener {
    /** Invoked when a menu item is highlighted */
    public void onMenuItemHighlighted(MenuBuilder menu, @NonNull MenuItem item);

    /**
     * Invoked when an item of the given menu is selected.
     */
    public void onMenuItemSelected(MenuBuilder menu, @NonNull MenuItem item);
}
