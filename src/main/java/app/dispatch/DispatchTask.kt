package app.dispatch

/**
 * A unit of work queued on a TaskEventLoop; T is the type of the result it delivers.
 */
abstract class DispatchTask<in T> : Runnable
