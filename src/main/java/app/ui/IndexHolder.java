/*
 * Mutable int box that callers can share and update by reference.
 */
package app.ui;

public class IndexHolder
{
    public int value;

    public IndexHolder(int value)
    {
        this.value = value;
    }
}
