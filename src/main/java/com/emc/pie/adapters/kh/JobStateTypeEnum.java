/*
 * Job lifecycle states with codes 1 to 7 and labels; getType returns the code as a Long, while
 * toString and getName both return the label, so COMPLETED_WITH_PROBLEMS prints "Completed with
 * problems" rather than its constant name.
 */
package com.emc.pie.adapters.kh;

public enum JobStateTypeEnum {
    QUEUED(1, "Queued"),
    RUNNING(2, "Running"),
    SUSPENDED(3, "Suspended"),
    COMPLETED(4, "Completed"),
    FAILED(5, "Failed"),
    ROLLINGBACK(6, "Rolling back"),
    COMPLETED_WITH_PROBLEMS(7, "Completed with problems");

    private int type;
    private String name;

    JobStateTypeEnum(int type, String name)
    {
        this.type = type;
        this.name = name;
    }

    public Long getType()
    {
        return new Long(type);
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
