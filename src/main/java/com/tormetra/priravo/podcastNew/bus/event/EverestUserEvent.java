/*
 * Empty event type; its class alone identifies the event on a bus.
 */
package com.tormetra.priravo.podcastNew.bus.event;

public class EverestUserEvent {

}
