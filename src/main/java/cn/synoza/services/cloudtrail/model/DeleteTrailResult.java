package cn.synoza.services.cloudtrail.model;

import java.io.Serializable;

/**
 * The answer carries nothing but its response headers.
 */
public class DeleteTrailResult extends AbstractResult implements Serializable, Cloneable {
}
