/*
 * Lifecycle states of an adapter, with a failure outcome for both opening and closing.
 */
package com.emc.pie.commons.adapters;

public enum PlatformAdapterStates {

    OPEN,

    OPENING,

    ERROR_ON_OPEN,

    CLOSED,

    CLOSING,

    ERROR_ON_CLOSE,

    TERMINATED;

}
