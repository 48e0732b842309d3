/*
 * Persisted note holding text, a selected flag and a creation time. NoteCursor stores it and
 * writes the assigned id back through setId.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class Note {
    /**
     * Stays 0 until NoteCursor.put assigns one.
     */
    private @Id
    long id;
    private String text;//内容
    private boolean isSelect;//是否被选择了
    private Date createAt;

    public Note() {
    }

    public Date getCreateAt() {
        return createAt;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Called by NoteCursor.put after each store, so the next put updates rather than inserts.
     */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Note{" +
                "id=" + id +
                ", text='" + text + '\'' +
                ", isSelect=" + isSelect +
                ", createAt=" + createAt +
                '}';
    }

    /**
     * There is no id parameter, so a note built here is always new when first put.
     */
    public Note(String text, boolean isSelect, Date createAt) {
        this.text = text;
        this.isSelect = isSelect;
        this.createAt = createAt;
    }
}
