// Stand-in for the library type that DataHolder's kind 3 holds as width and height (library not identified).
package edges;

public class Dimension {
}
