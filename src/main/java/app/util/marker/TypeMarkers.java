/*
 * Exposes one shared raw Marker instance, an empty TypeMarker implementation.
 */
package app.util.marker;

public final class TypeMarkers<R> {
    public static final Marker INSTANCE = new Marker<>();

    public static final class Marker<R> implements TypeMarker<R> {
    }
}
