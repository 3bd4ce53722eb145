package kg;

/**
 * Adds no members. It only narrows uf.d_2 under this name.
 */
public interface e_2<T> extends uf.d_2<T> {
}
