/*
 * Carries no data, so only its type tells it apart from other events.
 */
package com.yd.tgk.event;

public class ReadMessageEvent {
}
