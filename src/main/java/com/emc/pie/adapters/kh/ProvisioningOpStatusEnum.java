/*
 * Operational status values, each pairing a numeric code with a display label. Codes 0 to 20 run
 * without gaps, then a second range starts at 0x8000 (32768). getType returns the code as a Long
 * and toString returns the label.
 */
package com.emc.pie.adapters.kh;

public enum ProvisioningOpStatusEnum {

    UNKNOWN(0, "Unknown"),
    OTHER(1, "Other"),
    OK(2, "OK"),
    DEGRADED(3, "Degraded"),
    STRESSED(4, "Stressed"),
    PREDICTIVE_FAILURE(5, "Predictive Failure"),
    ERROR(6, "Error"),
    NON_RECOVERABLE_ERROR(7, "Non-Recoverable Error"),
    STARTING(8, "Starting"),
    STOPPING(9, "Stopping"),
    STOPPED(10, "Stopped"),
    IN_SERVICE(11, "In Service "),
    NO_CONTACT(12, "No Contact "),
    LOST_COMMUNICATION(13, "Lost Communication "),
    ABORTED(14, "Aborted "),
    DORMANT(15, "Dormant"),
    SUPPORTING_ENTITY_IN_ERROR(16, "Supporting Entity in Error"),
    COMPLETED(17, "Completed"),
    POWER_MODE(18, "Power Mode"),
    TEMP_UNMOUNTED(19, "Temp Unmounted"),
    PERM_UNMOUNTED(20, "Perm Unmounted"),

    // Extended operational status values
    SUPPRESS_ELEMENT(0x8000, "Suppress Element"),
    /**
     * Codes in this range are written in hexadecimal, so getType returns 32769 here and 32778 for
     * UNDER_CONSTRUCTION (0x800A).
     */
    CAPACITY_PERCENT_LOW(0x8001, "Capacity Percent Low"),
    CAPACITY_PERCENT_FULL(0x8002, "Capacity Percent Full"),
    PROTECTION_SPACE_LOW(0x8003, "Protection Space Low"),
    PROTECTION_SPACE_FULL(0x8004, "Protection Space Full"),
    DATA_INCONSISTENCY_DETECTED(0x8005, "Data inconsistency detected"),
    ELEMENT_MISSING(0x8006, "Element Missing"),
    OUTDATED(0x8007, "Outdated"),
    SNAP_INCOMPLETE(0x8008, "Snap Incomplete"),
    INCONSISTENT_SNAP_PROMOTION(0x8009, "Inconsistent Snap Promotion"),
    UNDER_CONSTRUCTION(0x800A, "Under Construction");

    /**
     * Raw code; values are unique across both ranges, and none falls between 21 and 32767.
     */
    private int status;
    private String name;

    ProvisioningOpStatusEnum(int i, String name)
    {
        this.status = i;
        this.name = name;
    }

    /**
     * Widens the int code to a Long; the largest code here is 32778, well inside int range.
     */
    public Long getType()
    {
        return new Long(this.status);
    }

    public String getName()
    {
        return this.name;
    }

    @Override
    public String toString()
    {
        return this.name;
    }

}
