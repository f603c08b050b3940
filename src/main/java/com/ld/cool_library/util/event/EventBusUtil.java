package com.ld.cool_library.util.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts {@link EventModel}s on the default EventBus; the base screens receive them in
 * onReceiveEvent.
 */
public class EventBusUtil {
    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendModel(int code) {
        EventBus.getDefault().post(new EventModel(code));
    }

    public static void sendModel(int code, Object data) {
        EventBus.getDefault().post(new EventModel(code, data));
    }

    /**
     * The text is read back with getMessage() (and getData()).
     */
    public static void sendModel(int code, String message) {
        EventBus.getDefault().post(new EventModel(code, message, message));
    }
}
