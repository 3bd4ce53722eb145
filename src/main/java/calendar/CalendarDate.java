/*
 * Value object for one calendar day: a Date with day name, day text and description, compared,
 * hashed and printed over all four fields. The no-argument constructor uses the current time,
 * empty name and description, and day "0".
 */
package calendar;

import java.util.Date;
import java.util.Objects;

public final class CalendarDate {

    public Date date;
    public String dayName;
    public String day;
    public String desc;




    public CalendarDate() {

        this(new Date(), "", "0", "");

    }



    public CalendarDate(Date date, String dayName, String day, String desc) {

        this.date = date;
        this.dayName = dayName;
        this.day = day;
        this.desc = desc;

    }



    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) o;
        // Objects.equals treats two nulls as equal; fields are compared in declaration order and
        // the first difference returns false.
        if (!Objects.equals(date, other.date)) {
            return false;
        }
        if (!Objects.equals(dayName, other.dayName)) {
            return false;
        }
        if (!Objects.equals(day, other.day)) {
            return false;
        }
        if (!Objects.equals(desc, other.desc)) {
            return false;
        }
        return true;

    }



    @Override
    public int hashCode() {

        // Folds the fields in the same order as equals with multiplier 31, so equal objects hash
        // equally.
        int result = date.hashCode() * 31;
        result = (result + dayName.hashCode()) * 31;
        result = (result + day.hashCode()) * 31;
        return desc.hashCode() + result;

    }



    @Override
    public String toString() {

        return new StringBuilder("Dates(date=").append(date).append(", dayName=").append(dayName)
                .append(", day=").append(day).append(", desc=").append(desc).append(')').toString();

    }

}
