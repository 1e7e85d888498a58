package com.cytavex.android.obiletpartnerapp.presentation.constant;

import com.cytavex.android.obiletpartnerapp.R;

/**
 * The kind of an alert's message; each holds the string resource of its title.
 */
public enum MessageType {
    PLAIN(R.string.message_type_plain),
    INFO(R.string.message_type_info),
    ERROR(R.string.message_type_error),
    WARNING(R.string.message_type_warning),
    SUCCESS(R.string.message_type_success);

    /**
     * A resource id that can change between builds, so store the constant's name, not this value.
     */
    private final int value;

    MessageType(final int value) {
        this.value = value;
    }

    /**
     * Returns the string resource id of the title.
     */
    public int getValue() {
        return value;
    }
}
