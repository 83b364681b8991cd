/*
 * Empty generic interface that carries only a type parameter.
 */
package app.util.marker;

public interface TypeMarker<R> {
}
