package app.ui;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A view that displays a MenuBuilder. Each of its items is shown through a MenuItemView.
 */
public interface MenuView {
    /** Initializes the menu view. */
    void initialize(MenuBuilder menu);

    /** Interface for the items of this menu view. */
    interface MenuItemView {
        /** Initializes the item view. */
        void initialize(MenuItemImpl itemData, int menuType);
        /** Returns the item data that this item view displays. */
        MenuItemImpl getItemData();
        /** Returns whether the item view should display condensed titles. */
        boolean prefersCondensedTitle();
    }
}
