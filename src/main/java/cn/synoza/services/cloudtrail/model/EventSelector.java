package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;

public class EventSelector implements Serializable, Cloneable {
    private String readWriteType;

    /**
     * @param readWriteType read-write type.
     * @see #getReadWriteType()
     * @see #withReadWriteType(String)
     * @see ReadWriteType
     */
    public void setReadWriteType(String readWriteType) {
        this.readWriteType = readWriteType;
    }

    /**
     * @param readWriteType read-write type.
     * @see #getReadWriteType()
     * @see #withReadWriteType(String)
     * @see ReadWriteType
     */
    public void setReadWriteType(ReadWriteType readWriteType) {
        this.withReadWriteType(readWriteType);
    }

    /**
     * Gets the value of read-write type. Returns <code>null</code> if not present.
     * @return the value of read-write type.
     * @see #setReadWriteType(String)
     * @see #withReadWriteType(String)
     * @see ReadWriteType
     */
    public String getReadWriteType() {
        return readWriteType;
    }

    /**
     * @param readWriteType read-write type.
     * @see #getReadWriteType()
     * @see #setReadWriteType(String)
     * @see ReadWriteType
     */
    public EventSelector withReadWriteType(String readWriteType) {
        setReadWriteType(readWriteType);
        return this;
    }

    /**
     * @param readWriteType read-write type.
     * @see #getReadWriteType()
     * @see #setReadWriteType(String)
     * @see ReadWriteType
     */
    public EventSelector withReadWriteType(ReadWriteType readWriteType) {
        this.readWriteType = readWriteType.toString();
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getReadWriteType() != null) sb.append("ReadWriteType: ").append(getReadWriteType()).append(",");
        sb.append("}");
        return sb.toString();
    }
}
