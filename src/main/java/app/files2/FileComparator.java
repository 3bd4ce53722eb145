/*
 * Orders File objects with directories ahead of regular files, and otherwise by name ignoring
 * case; entries that are neither, such as missing paths, compare by name only.
 */
package app.files2;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        if (o1 == o2)
            return 0;
        if (((File)o1).isDirectory() && ((File)o2).isFile())
            return -1;
        if (((File)o1).isFile() && ((File)o2).isDirectory())
            return 1;

        return ((File)o1).getName().compareToIgnoreCase(((File)o2).getName());
    }

}
