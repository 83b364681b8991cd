package app.dispatch

/**
 * Base of the dispatchers; TaskEventLoop adds the task queue and use counting.
 */
abstract class DispatcherBase
