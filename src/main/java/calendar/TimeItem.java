/*
 * Value object wrapping one time string, with equality, hashing and text form based on that string
 * alone; the no-argument constructor uses an empty string.
 */
package calendar;

import java.util.Objects;

public final class TimeItem {

    public String time;




    public TimeItem() {

        this("");

    }



    public TimeItem(String time) {

        this.time = time;

    }



    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeItem)) {
            return false;
        }
        TimeItem other = (TimeItem) o;
        if (!Objects.equals(time, other.time)) {
            return false;
        }
        return true;

    }



    @Override
    public int hashCode() {

        // Delegates to the string's hash so items equal by time also hash equally.
        return time.hashCode();

    }



    @Override
    public String toString() {

        return new StringBuilder("Times(time=").append(time).append(')').toString();

    }

}
