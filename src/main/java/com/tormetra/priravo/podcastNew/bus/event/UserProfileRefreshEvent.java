package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Fired when you have updated any part of user profile and want to notify others
 */
public class UserProfileRefreshEvent {
}
