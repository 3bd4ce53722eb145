/*
 * Holds a fixed table of six int IDs in one public static array.
 */
package app.download;

public final class StyleIds {
    public static final int[] ids = { 2130968633, 2130969384, 2130969424, 2130969495, 2130969649, 2130969757 };
}
