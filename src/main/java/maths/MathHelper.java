package maths;

public final class MathHelper {

    /**
     * base moved by fraction of the span from `from` to `to`; blend(end, start, t, start) runs from
     * start at t 0 to end at t 1.
     */
    public static float blend(float to, float from, float fraction, float base) {
        return base + (to - from) * fraction;
    }
}
