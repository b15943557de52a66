/*
 * Has no fields or methods, so its type alone is the signal.
 */
package com.yd.tgk.event;

public class TaskEvent {
}
