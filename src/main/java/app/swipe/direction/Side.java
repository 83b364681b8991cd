/*
 * The four sides, left, right, top and bottom, as enum constants.
 */
package app.swipe.direction;

public enum Side{
    Left,
    Right,
    Top,
    Bottom;
}
