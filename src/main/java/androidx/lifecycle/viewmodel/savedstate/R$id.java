/*
 * Holds two view-tree resource id constants; the view model store owner id equals the ktx class
 * value.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131231376;
    public static final int view_tree_view_model_store_owner = 2131231377;

    private R$id() {
    }
}
