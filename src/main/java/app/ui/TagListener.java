package app.ui;

/**
 * Registered with a TagRegistry; it declares no members of its own.
 */
public interface TagListener {
}
