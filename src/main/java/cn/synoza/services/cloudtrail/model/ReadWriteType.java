/*
 * Lists the three read/write filters, each holding a string that toString returns and that
 * fromValue maps back to its constant.
 */
package cn.synoza.services.cloudtrail.model;

public enum ReadWriteType
{
    ReadOnly("ReadOnly"),
    WriteOnly("WriteOnly"),
    All("All");

    private String value;

    ReadWriteType(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }

    /**
     * Use this in place of valueOf.
     *
     * @param value real value
     * @return ReadWriteType corresponding to the value
     */
    public static ReadWriteType fromValue(String value)
    {
        // Null or empty input is rejected before the search.
        if (value == null || "".equals(value))
        {
            throw new IllegalArgumentException("Value cannot be null or empty!");
        }

        // Matches the stored value exactly and case-sensitively, so "readonly" finds nothing and
        // reaches the throw below.
        for (ReadWriteType enumEntry : ReadWriteType.values())
        {
            if (enumEntry.toString().equals(value))
            {
                return enumEntry;
            }
        }

        throw new IllegalArgumentException("Cannot create enum from " + value + " value!");
    }
}
