package app.dispatch

import queue.TaskRing

abstract class TaskEventLoop : DispatcherBase() {
  var taskQueue: TaskRing? = null
  var useCount: Long = 0L
  var shutdownPending: Boolean = false


  fun enqueueTask(task: DispatchTask<*>) {
    val queue = taskQueue
      ?: TaskRing().also {
          taskQueue = it
        }
    queue.addLast(task)
  }

  fun runNextTask(): Boolean {
    val queue = taskQueue ?: return false
    // Returns false both when no queue was ever created and when it is empty.
    val task = queue.removeFirstOrNull() as DispatchTask<*>? ?: return false
    task.run()
    return true
  }


  // Unconfined users are counted in the upper 32 bits, all others in the lower bits
  fun incrementUseCount(unconfined: Boolean) {
    // Unconfined users add 1 shl 32, so they count in the upper 32 bits and leave the lower bits
    // untouched.
    val delta = if (unconfined) 1L shl 32 else 1L
    useCount += delta
    if (!unconfined) {
      shutdownPending = true
    }
  }



  fun decrementUseCount(unconfined: Boolean) {
    // Removes the unit that incrementUseCount added for this kind of user. Shutdown runs only once
    // the total reaches zero or below and a non-unconfined user was counted.
    useCount -= if (unconfined) 1L shl 32 else 1L
    if (useCount > 0) return
    if (shutdownPending) {
        shutdown()
    }

  }

  open fun shutdown() {}
}
