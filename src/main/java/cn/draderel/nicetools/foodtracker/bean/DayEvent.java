/*
 * Parcelable record of a dated event with a timestamp, an arbitrary parcelable payload, a quantity
 * and a label. Events sort by their date field, not by timestamp. writeToParcel and the parcel
 * constructor must keep the same field order: timestamp, payload, quantity, label, date. CREATOR
 * uses that constructor to rebuild events.
 */
package cn.draderel.nicetools.foodtracker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DayEvent implements Parcelable, Comparable<DayEvent> {
    public static final Parcelable.Creator<DayEvent> CREATOR = new Parcelable.Creator<DayEvent>() {
        @Override
        public DayEvent createFromParcel(Parcel parcel) {
            return new DayEvent(parcel);
        }

        @Override
        public DayEvent[] newArray(int size) {
            return new DayEvent[size];
        }
    };
    public Date date;
    public String label;
    public Parcelable payload;
    public int quantity;
    public long timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    public DayEvent() {
    }

    @Override
    public int compareTo(DayEvent dayEvent) {
        // Requires non-null dates on both sides; a null date throws NullPointerException even
        // though parceling allows it. For example, dates at 1000 and 2000 ms give -1.
        if (this.date.getTime() == dayEvent.getDate().getTime()) {
            return 0;
        }
        return this.date.getTime() > dayEvent.getDate().getTime() ? 1 : -1;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getLabel() {
        return this.label;
    }

    public Parcelable getPayload() {
        return this.payload;
    }

    public Date getDate() {
        return this.date;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.timestamp);
        parcel.writeParcelable(this.payload, flags);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.label);
        // -1 marks a missing date
        parcel.writeLong(this.date != null ? this.date.getTime() : -1L);
    }

    public DayEvent(long timestamp, Parcelable payload, int quantity, String label, Date date) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.quantity = quantity;
        this.label = label;
        this.date = date;
    }

    public DayEvent(Parcel parcel) {
        this.timestamp = parcel.readLong();
        // Uses DayEvent's class loader to find the payload's concrete class while reading.
        this.payload = parcel.readParcelable(DayEvent.class.getClassLoader());
        this.quantity = parcel.readInt();
        this.label = parcel.readString();
        long time = parcel.readLong();
        // The marker -1 comes back as null, so a real date exactly 1 ms before the epoch would
        // also read back as null.
        this.date = time == -1 ? null : new Date(time);
    }
}
