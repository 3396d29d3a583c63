package com.emc.sra;

/*
 * Simple convenience enum type. Storage devices
 * either exist at the source site or the target
 * site.
 */
public enum SiteLocation {
    /**
     * Every device is at one of these two sites.
     */
    SOURCE, TARGET
}
