/*
 * Immutable event with an int code, an optional payload and optional text, built by EventBusUtil
 * and handed to the base screens.
 */
package com.ld.cool_library.util.event;

/**
 * An event: its code, and the payload or text it carries.
 */
public class EventModel {
    private final int code;
    private final Object data;
    private final String message;

    public EventModel(int code) {
        // Both data and message are null here, so a code-only event returns null from getData and
        // getMessage.
        this(code, null, null);
    }

    public EventModel(int code, Object data) {
        this(code, data, null);
    }

    public EventModel(int code, Object data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
