package com.tormetra.priravo.podcastNew.bus.event;

/**
 * To notify when notification is received.
 * The receiver can perform the desired task like fetching data.
 */

public class NotificationReceivedEvent {

}
