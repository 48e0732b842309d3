/*
 * Interface for querying tags and related tags, and registering listeners.
 */
package app.ui;

import java.util.List;

public interface TagRegistry
{
    boolean isEnabled(String tag);

    boolean hasTag(String tag);

    void addListener(TagListener listener);

    List<String> tagsFor(String tag);
}
