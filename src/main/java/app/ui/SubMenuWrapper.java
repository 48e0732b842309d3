/*
 * Every SubMenu call here delegates to the wrapped support sub-menu, and each setter returns this
 * wrapper rather than the support object, so chained calls stay on the platform type. Menu-level
 * behavior comes from MenuWrapperBase, which receives the same sub-menu.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

/**
 * Exposes a SupportSubMenu through the platform SubMenu interface.
 */
public class SubMenuWrapper extends MenuWrapperBase implements SubMenu {
    /**
     * Kept with its SupportSubMenu type so sub-menu calls need no cast.
     */
    public final SupportSubMenu wrapped;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        // The same object goes to the superclass and to this field.
        this.wrapped = subMenu;
    }

    @Override // android.view.SubMenu
    public void clearHeader() {
        this.wrapped.clearHeader();
    }

    @Override // android.view.SubMenu
    public MenuItem getItem() {
        // The support item goes through the base's getMenuItemWrapper instead of being returned as
        // is.
        return getMenuItemWrapper(this.wrapped.getItem());
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(int iconRes) {
        this.wrapped.setHeaderIcon(iconRes);
        // Returning this, not anything from the wrapped sub-menu, keeps callers on the wrapper.
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(int titleRes) {
        this.wrapped.setHeaderTitle(titleRes);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderView(View view) {
        // Header setters only forward; the wrapper keeps no header state of its own.
        this.wrapped.setHeaderView(view);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(int iconRes) {
        this.wrapped.setIcon(iconRes);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(Drawable icon) {
        this.wrapped.setHeaderIcon(icon);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(CharSequence title) {
        this.wrapped.setHeaderTitle(title);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(Drawable icon) {
        this.wrapped.setIcon(icon);
        return this;
    }
}
