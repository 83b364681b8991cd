/*
 * Four drag directions as plain enum constants with no behavior.
 */
package app.swipe.direction;

public enum DragDirection{
    DragToUp,
    DragToBottom,
    DragToLeft,
    DragToRight;
}
