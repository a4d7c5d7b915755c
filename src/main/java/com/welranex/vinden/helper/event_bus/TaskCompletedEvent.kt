/*
 * Pairs a TaskType with a payload of generic type T; as a plain class it has no value equality.
 */
package com.welranex.vinden.helper.event_bus

class TaskCompletedEvent<T> (
    val taskType: TaskType,
    val data: T
)
