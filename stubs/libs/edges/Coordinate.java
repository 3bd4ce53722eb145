// Stand-in for the library type that DataHolder's kind 3 holds as x and y (library not identified).
package edges;

public class Coordinate {
}
